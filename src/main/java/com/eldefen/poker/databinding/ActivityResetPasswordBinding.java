/*
 * Abstract base for the reset-password binding: it stores eight views as final fields and the
 * current view model. It leaves setViewModel to the subclass, which decides how a new model
 * reaches the views. getViewModel returns whatever was last stored, or null before any model is
 * set.
 */
package com.eldefen.poker.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.viewmodel.ResetPasswordViewModel;

/**
 * The reset-password screen: new password, its confirmation, their eye toggles and errors.
 */
public abstract class ActivityResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final ImageView ivEyeIconCP;

  @NonNull
  public final ImageView ivEyeIconNP;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvConfirmPasswordError;

  @NonNull
  public final TextView tvNewPasswordError;

  @NonNull
  public final Button tvSubmit;

  /**
   * Null until a model is set; the subclass setter writes it.
   */
  @Nullable
  protected ResetPasswordViewModel mViewModel;

  /**
   * A subclass passes the views in this order. Two EditText, two ImageView and two TextView
   * parameters share types, so a swapped pair still compiles.
   */
  protected ActivityResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirmPassword,
      EditText etNewPassword,
      ImageView ivEyeIconCP,
      ImageView ivEyeIconNP,
      ProgressBar progressBar,
      TextView tvConfirmPasswordError,
      TextView tvNewPasswordError,
      Button tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.ivEyeIconCP = ivEyeIconCP;
    this.ivEyeIconNP = ivEyeIconNP;
    this.progressBar = progressBar;
    this.tvConfirmPasswordError = tvConfirmPasswordError;
    this.tvNewPasswordError = tvNewPasswordError;
    this.tvSubmit = tvSubmit;
  }

  public abstract void setViewModel(@Nullable ResetPasswordViewModel viewModel);

  @Nullable
  public ResetPasswordViewModel getViewModel() {
    return mViewModel;
  }
}
