/*
 * Backs the document verification screens. Each network method launches a coroutine in
 * viewModelScope that first sets one LiveData to Resource.Loading and then forwards every Resource
 * emitted by the matching PokerApiRepository flow into it, so observers see a loading state
 * followed by the repository's results. Every request kind has its own LiveData, so different
 * requests run and report independently. The selfie guideline list is built locally without any
 * repository call.
 */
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

@HiltViewModel
class DocumentVerificationViewModel @Inject constructor (
 private val repository: PokerApiRepository
 ): BaseViewModel() {

    private val _selfieInstructions: MutableLiveData<List<SelfieInsData>> = MutableLiveData()
    val selfieInstructions: MutableLiveData<List<SelfieInsData>> get() = _selfieInstructions
    /**
     * loadSelfieInstructions appends to this list, and the list lasts as long as the view model.
     * Entries added by one call remain for the next, and this same list object is what gets
     * posted.
     */
    private val selfieInstructionsData: MutableList<SelfieInsData> = mutableListOf()

    /**
     * In each pair below, the public property is the same MutableLiveData object, not a read-only
     * view. Its star-projected Resource means observers must check the state subclass and cast the
     * payload themselves.
     */
    private val _documentTypes = MutableLiveData<Resource<*>>()
    val documentTypes: MutableLiveData<Resource<*>> = _documentTypes
    private val _kycStatus = MutableLiveData<Resource<*>>()
    val kycStatus: MutableLiveData<Resource<*>> = _kycStatus
    private val _panDetails = MutableLiveData<Resource<*>>()
    val panDetails: MutableLiveData<Resource<*>> = _panDetails
    private val _kycDetails = MutableLiveData<Resource<*>>()
    val kycDetails: MutableLiveData<Resource<*>> = _kycDetails
    private val _selfieDetails = MutableLiveData<Resource<*>>()
    val selfieDetails: MutableLiveData<Resource<*>> = _selfieDetails
    private val _panUpload = MutableLiveData<Resource<*>>()
    val panUpload: MutableLiveData<Resource<*>> = _panUpload
    private val _kycUpload = MutableLiveData<Resource<*>>()
    val kycUpload: MutableLiveData<Resource<*>> = _kycUpload
    private val _selfieUpload = MutableLiveData<Resource<*>>()
    val selfieUpload: MutableLiveData<Resource<*>> = _selfieUpload
    private val _aadharKyc = MutableLiveData<Resource<*>>()
    val aadharKyc: MutableLiveData<Resource<*>> = _aadharKyc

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
        // postValue hands the list to the main thread later, so observers receive it after this
        // method returns rather than synchronously.
        _selfieInstructions.postValue(selfieInstructionsData)

    }

    fun uploadKycDetails(authtoken: String, kycData: RequestBody) {
        viewModelScope.launch {
            // Setting value directly is allowed because viewModelScope runs on the main
            // dispatcher. Loading is published before the flow starts, so the UI shows progress
            // even when the first emission is slow.
            _kycUpload.value = Resource.Loading()
            // collect suspends until the repository flow completes. It is cancelled along with
            // viewModelScope when the view model is cleared, so no emission reaches kycUpload
            // after that.
            repository.uploadKycDetails(authtoken, kycData).collect {
                _kycUpload.value = it
            }
        }
    }

    fun uploadSelfie(authtoken: String, selfieData: RequestBody) {
        viewModelScope.launch {
            _selfieUpload.value = Resource.Loading()
            repository.uploadSelfie(authtoken, selfieData).collect {
                _selfieUpload.value = it
            }
        }
    }

    /**
     * This request takes a typed AadharKycRequest instead of a prepared RequestBody. Its results
     * reach aadharKyc through the same loading-then-forward steps.
     */
    fun verifyAadhar(authtoken: String, aadharData: AadharKycRequest) {
        viewModelScope.launch {
            _aadharKyc.value = Resource.Loading()
            repository.doAadharKyc(authtoken, aadharData).collect {
                _aadharKyc.value = it
            }
        }
    }

    fun uploadPanDetails(authtoken: String, panData: RequestBody) {
        viewModelScope.launch {
            _panUpload.value = Resource.Loading()
            repository.uploadPanDetails(authtoken, panData).collect {
                _panUpload.value = it
            }
        }
    }

    /**
     * hasKyc is passed straight through to getKycDetails.
     */
    fun loadKycDetails(authtoken: String, hasKyc: Boolean) {
        viewModelScope.launch {
            _kycDetails.value = Resource.Loading()
            repository.getKycDetails(authtoken, hasKyc).collect {
                _kycDetails.value = it
            }
        }
    }

    fun loadDocumentTypes(authtoken: String) {
        viewModelScope.launch {
            // If this is called again while an earlier call is still collecting, both coroutines
            // write to documentTypes, and whichever emits last sets the value observers see.
            _documentTypes.value = Resource.Loading()
            repository.getKycDocumentList(authtoken).collect {
                _documentTypes.value = it
            }
        }
    }

    fun loadKycStatus(authtoken: String) {
        viewModelScope.launch {
            _kycStatus.value = Resource.Loading()
            repository.getKycStatus(authtoken).collect {
                _kycStatus.value = it
            }
        }
    }

    fun loadPanDetails(authtoken: String) {
        viewModelScope.launch {
            _panDetails.value = Resource.Loading()
            repository.getPanDetails(authtoken).collect {
                _panDetails.value = it
            }
        }
    }

    fun loadSelfieDetails(authtoken: String) {
        viewModelScope.launch {
            _selfieDetails.value = Resource.Loading()
            repository.getSelfieDetails(authtoken).collect {
                _selfieDetails.value = it
            }
        }
    }
}
