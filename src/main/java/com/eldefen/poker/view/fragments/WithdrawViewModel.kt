/*
 * Backs a withdrawal screen with six LiveData channels, each fed by one method that launches a
 * coroutine in viewModelScope, posts Loading, then forwards every Resource the matching repository
 * flow emits. The methods share only the repository and do not depend on one another, so they can
 * be called in any order. A null token is sent to the repository as an empty string. Two
 * overlapping calls of one method both write to the same LiveData, in whichever order their flows
 * emit.
 */
package com.eldefen.poker.view.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldefen.poker.base.BaseResponse
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.model.AddBankRequest
import com.eldefen.poker.model.SetBankDefaultRequest
import com.eldefen.poker.network.Resource
import com.eldefen.poker.repository.PokerApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel and injects the repository.
 */
@HiltViewModel
class WithdrawViewModel @Inject constructor(
    private val repository: PokerApiRepository
) : BaseViewModel() {

    private val _kycStatusResult = MutableLiveData<Resource<BaseResponse>>()
    /**
     * This is the same instance as the private field, so observers receive every value the methods
     * below set.
     */
    val kycStatusResults: MutableLiveData<Resource<BaseResponse>> = _kycStatusResult

    private val _bankListResult = MutableLiveData<Resource<BaseResponse>>()
    val bankListResults: MutableLiveData<Resource<BaseResponse>> = _bankListResult

    private val _ifscResult = MutableLiveData<Resource<BaseResponse>>()
    val ifscResults: MutableLiveData<Resource<BaseResponse>> = _ifscResult

    private val _addBankResult = MutableLiveData<Resource<BaseResponse>>()
    val addBankResults: MutableLiveData<Resource<BaseResponse>> = _addBankResult

    private val _setDefaultResult = MutableLiveData<Resource<BaseResponse>>()
    val setDefaultResults: MutableLiveData<Resource<BaseResponse>> = _setDefaultResult

    private val _profileResult = MutableLiveData<Resource<BaseResponse>>()
    val profileResults: MutableLiveData<Resource<BaseResponse>> = _profileResult

    fun addBank(token: String?, request: AddBankRequest) {
        viewModelScope.launch {
            // Loading is set before collection starts, so observers see a pending state before the
            // first emission; viewModelScope runs on the main dispatcher, which setting value
            // requires.
            _addBankResult.value = Resource.Loading()
            // Collection lasts until the flow completes or viewModelScope is cancelled when the
            // ViewModel is cleared.
            repository.addBank(token.orEmpty(), request).collect {
                _addBankResult.value = it
            }
        }
    }

    fun loadBanks(token: String?) {
        viewModelScope.launch {
            _bankListResult.value = Resource.Loading()
            repository.getAddedBankList(token.orEmpty()).collect {
                _bankListResult.value = it
            }
        }
    }

    fun loadProfile(token: String?) {
        viewModelScope.launch {
            _profileResult.value = Resource.Loading()
            repository.getProfilePerDetData(token.orEmpty()).collect {
                _profileResult.value = it
            }
        }
    }

    /** The KYC status: a withdrawal needs the PAN and the KYC verified. */
    fun checkWithdrawStatus(token: String?) {
        viewModelScope.launch {
            _kycStatusResult.value = Resource.Loading()
            repository.getKycStatus(token.orEmpty()).collect {
                _kycStatusResult.value = it
            }
        }
    }

    fun setDefaultBank(token: String?, request: SetBankDefaultRequest) {
        viewModelScope.launch {
            _setDefaultResult.value = Resource.Loading()
            repository.setBankDefault(token.orEmpty(), request).collect {
                _setDefaultResult.value = it
            }
        }
    }

    fun verifyIfsc(token: String?, ifscCode: String) {
        viewModelScope.launch {
            _ifscResult.value = Resource.Loading()
            // The IFSC code is passed on unchanged, with no trimming or format check here.
            repository.verifyIfscCode(token.orEmpty(), ifscCode).collect {
                _ifscResult.value = it
            }
        }
    }
}
