/*
 * Exposes the splash layout's ProgressBar and a TextView as final fields, filled by
 * SplashScreenBindingImpl from its mapped slots; it holds no variables.
 */
package com.eldefen.poker.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The splash screen's views: the start-up progress bar and its percentage.
 */
public abstract class SplashScreenBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Mapped from the id tvLoadingPercentage, not from an id named after this field.
   */
  @NonNull
  public final TextView tvProgress;

  protected SplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar,
      TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }
}
