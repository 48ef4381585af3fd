package com.eldefen.poker.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The Aadhaar upload screen: its header and the web page of the KYC provider.
 */
public abstract class AadharUploadBinding extends ViewDataBinding {
  @NonNull
  public final WebView aadharWV;

  @NonNull
  public final CommonToolbarLayoutBinding header;

  protected AadharUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView aadharWV,
      CommonToolbarLayoutBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aadharWV = aadharWV;
    this.header = header;
  }
}
