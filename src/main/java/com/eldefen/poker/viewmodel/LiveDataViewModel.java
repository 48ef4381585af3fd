/*
 * Android ViewModel holding one private MutableLiveData, created with no initial value.
 */
package com.eldefen.poker.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class LiveDataViewModel extends ViewModel {
  private final MutableLiveData liveData = new MutableLiveData<>();
}
