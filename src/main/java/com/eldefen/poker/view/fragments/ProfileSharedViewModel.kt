/*
 * Holds profile details and a prefetched verification result as nullable LiveData for any code
 * that obtains this view model.
 */
package com.eldefen.poker.view.fragments

import androidx.lifecycle.MutableLiveData
import com.eldefen.poker.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProfileSharedViewModel : BaseViewModel() {
    private val _profileDetails = MutableLiveData<ProfilePersonalDetailsResponse?>()
    /**
     * Exposes the same mutable object as the private field, so callers can set values as well as
     * observe them.
     */
    val profileDetails: MutableLiveData<ProfilePersonalDetailsResponse?> = _profileDetails

    private val _prefetchedVerification = MutableLiveData<VerifyresResponse?>()
    val prefetchedVerification: MutableLiveData<VerifyresResponse?> = _prefetchedVerification
}
