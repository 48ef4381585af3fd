/*
 * Abstract binding for custom_term_and_condition_layout that exposes a WebView, a Button and a
 * TextView as final fields and holds no variables.
 */
package com.eldefen.poker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.R;

/**
 * The page-description sheet (the terms and conditions): the page in a WebView and two controls that close it.
 */
public abstract class PageDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView closeIcon;

  @NonNull
  public final WebView webView;

  protected PageDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button closeButton,
      TextView closeIcon,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.webView = webView;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater: with attachToRoot true the sheet is added
   * to root, otherwise root only supplies layout params.
   */
  @NonNull
  public static PageDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.custom_term_and_condition_layout, root, attachToRoot, null);
  }
}
