/*
 * Methods exposed to page JavaScript through @JavascriptInterface. setToken stores a token that
 * getFromAndroid returns (null before any set), and receiveAngularData logs each event name and
 * posts it to angularData for observers.
 */
package com.eldefen.poker;

import android.content.Context;
import android.util.Log;
import android.webkit.JavascriptInterface;

import androidx.lifecycle.MutableLiveData;

public class AndroidJsBridge {
  String token;
  MutableLiveData<String> angularData = new MutableLiveData<>();
  Context context;

  AndroidJsBridge(Context context) {
    this.context = context;
  }

  @JavascriptInterface
  public void receiveAngularData(String eventName) {
    Log.e("AngularEventName", eventName.toString());
    // Uses postValue because bridge calls arrive off the main thread.
    angularData.postValue(eventName);

    Log.e("Event",angularData.toString());
  }

  @JavascriptInterface
  public void share(String message) {
  }

  @JavascriptInterface
  public String getFromAndroid() {
    return token;
  }

  @JavascriptInterface
  public void setToken(String token) {
    this.token = token;
  }
}
