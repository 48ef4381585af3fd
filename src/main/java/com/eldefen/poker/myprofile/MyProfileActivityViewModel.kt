/*
 * View model injected by Hilt with the API repository and bound to the profile layout as
 * pokerViewModel. It holds a tab-index and a home-dialog LiveData pair, both private, each
 * read-only view backed by its mutable field.
 */
package com.eldefen.poker.myprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.eldefen.poker.base.BaseViewModel
import com.eldefen.poker.repository.PokerApiRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MyProfileActivityViewModel @Inject constructor(private val repository: PokerApiRepository): BaseViewModel() {

    private val _selectedTabIndex = MutableLiveData<Int>()
    private val selectedTabIndex: LiveData<Int> = _selectedTabIndex

    private val _showGoToHomeDialog = MutableLiveData<Boolean>()
    private val showGoToHomeDialog: LiveData<Boolean> = _showGoToHomeDialog



}
