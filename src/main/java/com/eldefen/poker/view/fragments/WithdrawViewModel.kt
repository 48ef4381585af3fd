package com.eldefen.poker.view.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.model.AddBankRequest
import com.eldefen.poker.model.SetBankDefaultRequest
import com.eldefen.poker.network.Resource
import com.eldefen.poker.repository.PokerApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Each action posts Loading to its own LiveData and then every value the repository flow emits.
 * viewModelScope runs on the main thread, which setting value requires, and stops collecting when
 * the ViewModel is cleared.
 */
@HiltViewModel
class WithdrawViewModel @Inject constructor(
    private val repository: PokerApiRepository
) : BaseViewModel() {

    private val _withdrawResult = MutableLiveData<Resource>()
    val withdrawResult: MutableLiveData<Resource> = _withdrawResult

    private val _bankListResult = MutableLiveData<Resource>()
    val bankListResult: MutableLiveData<Resource> = _bankListResult

    private val _transferResult = MutableLiveData<Resource>()
    val transferResult: MutableLiveData<Resource> = _transferResult

    private val _addBankResult = MutableLiveData<Resource>()
    val addBankResult: MutableLiveData<Resource> = _addBankResult

    private val _setDefaultResult = MutableLiveData<Resource>()
    val setDefaultResult: MutableLiveData<Resource> = _setDefaultResult

    private val _deleteResult = MutableLiveData<Resource>()
    val deleteResult: MutableLiveData<Resource> = _deleteResult

    fun addBank(token: String, request: AddBankRequest) {
        viewModelScope.launch {
            // Loading is posted before collecting so observers see it even if the flow emits
            // nothing. A repeat call starts a second coroutine without cancelling the first, so
            // both can write to the same LiveData in any order.
            _addBankResult.value = Resource.Loading()
            repository.addBank(token, request).collect {
                _addBankResult.value = it
            }
        }
    }

    fun loadBanks(token: String) {
        viewModelScope.launch {
            _bankListResult.value = Resource.Loading()
            repository.getKycStatus(token).collect {
                _bankListResult.value = it
            }
        }
    }

    fun deleteBank(token: String) {
        viewModelScope.launch {
            _withdrawResult.value = Resource.Loading()
            repository.getProfilePerDetData(token).collect {
                _withdrawResult.value = it
            }
        }
    }

    fun checkWithdrawStatus(token: String) {
        viewModelScope.launch {
            _setDefaultResult.value = Resource.Loading()
            repository.getAddedBankList(token).collect {
                _setDefaultResult.value = it
            }
        }
    }

    fun setDefaultBank(token: String, request: SetBankDefaultRequest) {
        viewModelScope.launch {
            _deleteResult.value = Resource.Loading()
            repository.setBankDefault(token, request).collect {
                _deleteResult.value = it
            }
        }
    }

    fun withdraw(token: String, ifscCode: String) {
        viewModelScope.launch {
            _transferResult.value = Resource.Loading()
            repository.verifyIfscCode(token, ifscCode).collect {
                _transferResult.value = it
            }
        }
    }
}
