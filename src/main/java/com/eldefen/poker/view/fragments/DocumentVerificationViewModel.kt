package com.eldefen.poker.view.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.model.AadharKycRequest
import com.eldefen.poker.model.SelfieInsData
import com.eldefen.poker.network.Resource
import com.eldefen.poker.repository.PokerApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import javax.inject.Inject

/**
 * Each operation below owns one LiveData. It sets Resource.Loading, then forwards every value the
 * repository flow emits, in order. The work runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared.
 */
@HiltViewModel
class DocumentVerificationViewModel @Inject constructor (
 private val repository: PokerApiRepository
 ): BaseViewModel() {

    private val _selfieInstructions: MutableLiveData<List<SelfieInsData>> = MutableLiveData()
    val selfieInstructions: MutableLiveData<List<SelfieInsData>> get() = _selfieInstructions
    /**
     * This list itself is posted, not a copy, so entries appended later show up in the list
     * observers already hold.
     */
    private val selfieInstructionsData: MutableList<SelfieInsData> = mutableListOf()

    private val _mutableLiveDataKycChecked = MutableLiveData<Resource<*>>()
    val liveDataKycChecked: MutableLiveData<Resource<*>> = _mutableLiveDataKycChecked
    private val _panStatusChecked = MutableLiveData<Resource<*>>()
    val panStatusChecked: MutableLiveData<Resource<*>> = _panStatusChecked
    private val _aadharStatusChecked = MutableLiveData<Resource<*>>()
    val aadharStatusChecked: MutableLiveData<Resource<*>> = _aadharStatusChecked
    private val _passportStatusChecked = MutableLiveData<Resource<*>>()
    val passportStatusChecked: MutableLiveData<Resource<*>> = _passportStatusChecked
    private val _voterStatusChecked = MutableLiveData<Resource<*>>()
    val voterStatusChecked: MutableLiveData<Resource<*>> = _voterStatusChecked
    private val _dlStatusChecked = MutableLiveData<Resource<*>>()
    val dlStatusChecked: MutableLiveData<Resource<*>> = _dlStatusChecked
    private val _selfieStatusChecked = MutableLiveData<Resource<*>>()
    val selfieStatusChecked: MutableLiveData<Resource<*>> = _selfieStatusChecked
    private val _uploadDocumentStatus = MutableLiveData<Resource<*>>()
    val uploadDocumentStatus: MutableLiveData<Resource<*>> = _uploadDocumentStatus
    private val _validateData = MutableLiveData<Resource<*>>()
    val validateData: MutableLiveData<Resource<*>> = _validateData

    // Fills the selfie guideline list and publishes it
    fun loadSelfieInstructions() {
        selfieInstructionsData.add(
            SelfieInsData(
                "The background of photograph should be of light colour.",
            )
        )
        selfieInstructionsData.add(
            SelfieInsData(
                "Photograph should be captured in proper light. » The photo should capture the full face, front view. The eyes must be open and clearly visible and must not be covered by hairs or eyeglass frames. » There should not be any distracting shadows on the face."
            )
        )
        selfieInstructionsData.add(
            SelfieInsData(
                "The photograph should be in color and should not be blurred."
            )
        )
        selfieInstructionsData.add(
            SelfieInsData(
                "The expression on the face should look natural."
            )
        )
        // postValue may be called from any thread. Observers receive the list later on the main
        // thread, and if several posts land before then, only the last is delivered.
        _selfieInstructions.postValue(selfieInstructionsData)

    }

    fun uploadSelfie(authtoken: String, selfieData: RequestBody) {
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, so setValue is allowed here. Observers
            // see Loading before the first emission.
            _selfieStatusChecked.value = Resource.Loading()
            // collect suspends until the flow completes. Calling this again while a call is still
            // running starts a second collector on the same LiveData, so their values can
            // interleave.
            repository.uploadKycDetails(authtoken, selfieData).collect {
                _selfieStatusChecked.value = it
            }
        }
    }

    fun uploadFront(authtoken: String, frontData: RequestBody) {
        viewModelScope.launch {
            _uploadDocumentStatus.value = Resource.Loading()
            repository.uploadSelfie(authtoken, frontData).collect {
                _uploadDocumentStatus.value = it
            }
        }
    }

    fun verifyAadhar(authtoken: String, aadharData: AadharKycRequest) {
        viewModelScope.launch {
            _validateData.value = Resource.Loading()
            repository.doAadharKyc(authtoken, aadharData).collect {
                _validateData.value = it
            }
        }
    }

    fun uploadDlImage(authtoken: String, dlData: RequestBody) {
        viewModelScope.launch {
            _dlStatusChecked.value = Resource.Loading()
            repository.uploadPanDetails(authtoken, dlData).collect {
                _dlStatusChecked.value = it
            }
        }
    }

    /**
     * passportData is passed straight through to getKycDetails.
     */
    fun verifyPassport(authtoken: String, passportData: Boolean) {
        viewModelScope.launch {
            _passportStatusChecked.value = Resource.Loading()
            repository.getKycDetails(authtoken, passportData).collect {
                _passportStatusChecked.value = it
            }
        }
    }

    fun fetchFront(authtoken: String) {
        viewModelScope.launch {
            _mutableLiveDataKycChecked.value = Resource.Loading()
            repository.getKycDocumentList(authtoken).collect {
                _mutableLiveDataKycChecked.value = it
            }
        }
    }

    fun verifyPan(authtoken: String) {
        viewModelScope.launch {
            _panStatusChecked.value = Resource.Loading()
            repository.getKycStatus(authtoken).collect {
                _panStatusChecked.value = it
            }
        }
    }

    fun checkAadharStatus(authtoken: String) {
        viewModelScope.launch {
            _aadharStatusChecked.value = Resource.Loading()
            repository.getPanDetails(authtoken).collect {
                _aadharStatusChecked.value = it
            }
        }
    }

    fun checkVoterStatus(authtoken: String) {
        viewModelScope.launch {
            _voterStatusChecked.value = Resource.Loading()
            repository.getSelfieDetails(authtoken).collect {
                _voterStatusChecked.value = it
            }
        }
    }
}
