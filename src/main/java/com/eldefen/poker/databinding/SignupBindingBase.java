/*
 * Holds typed references to the views of the signup layout and to the SignupViewModel it binds to.
 * SignupBindingImpl resolves the views from the inflated root and passes them up through the
 * constructor, which forwards the binding component, root and local field count to ViewDataBinding
 * before storing each view in a final field. The viewModel field stays null until the abstract
 * setViewModel, implemented in SignupBindingImpl, assigns it.
 */
package com.eldefen.poker.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.viewmodel.SignupViewModel;

public abstract class SignupBindingBase extends ViewDataBinding {
  public final AppCompatButton btLoginNow;

  public final TextView btRCGetOtp;

  public final AppCompatCheckBox cbRCTermCondition;

  public final ConstraintLayout clEnterRefCode;

  public final ConstraintLayout clRefCodeClick;

  public final ConstraintLayout clReferralCode;

  /**
   * The mobile-number edit text. SignupBindingImpl passes bindings slot 1 here and keeps the text
   * in two-way sync with the view model's user-input field.
   */
  public final EditText etMobNo;

  /**
   * The referral-code edit text, taken from bindings slot 2 and synced with the view model's
   * signup-code field.
   */
  public final EditText etRefCode;

  public final AppCompatImageView ivLogo;

  public final ProgressBar pbLoader;

  public final TextView tvAlredyAccText;

  public final TextView tvErrorMobNo;

  public final TextView tvHaveRefCode;

  public final TextView tvMobNo;

  public final TextView tvRCErrorMsg;

  public final TextView tvRCShowTermCondition;

  public final TextView tvRCTermMsg;

  public final TextView tvRefCode;

  public final TextView tvSignUp;

  /**
   * SignupBindingImpl copies this into a local variable before each use, both in its listeners and
   * in executeBindings. It is null until setViewModel runs, and every reader checks for that.
   */
  protected SignupViewModel viewModel;

  /**
   * The parameter order is not the order of the binding slots. SignupBindingImpl casts each slot
   * to match this exact parameter list, so reordering parameters here breaks that call.
   */
  protected SignupBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btLoginNow, TextView btRCGetOtp, AppCompatCheckBox cbRCTermCondition,
      ConstraintLayout clEnterRefCode, ConstraintLayout clRefCodeClick,
      ConstraintLayout clReferralCode, EditText etMobNo, EditText etRefCode,
      AppCompatImageView ivLogo, ProgressBar pbLoader, TextView tvAlredyAccText,
      TextView tvErrorMobNo, TextView tvHaveRefCode, TextView tvMobNo, TextView tvRCErrorMsg,
      TextView tvRCShowTermCondition, TextView tvRCTermMsg, TextView tvRefCode, TextView tvSignUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLoginNow = btLoginNow;
    this.btRCGetOtp = btRCGetOtp;
    this.cbRCTermCondition = cbRCTermCondition;
    this.clEnterRefCode = clEnterRefCode;
    this.clRefCodeClick = clRefCodeClick;
    this.clReferralCode = clReferralCode;
    this.etMobNo = etMobNo;
    this.etRefCode = etRefCode;
    this.ivLogo = ivLogo;
    this.pbLoader = pbLoader;
    this.tvAlredyAccText = tvAlredyAccText;
    this.tvErrorMobNo = tvErrorMobNo;
    this.tvHaveRefCode = tvHaveRefCode;
    this.tvMobNo = tvMobNo;
    this.tvRCErrorMsg = tvRCErrorMsg;
    this.tvRCShowTermCondition = tvRCShowTermCondition;
    this.tvRCTermMsg = tvRCTermMsg;
    this.tvRefCode = tvRefCode;
    this.tvSignUp = tvSignUp;
  }

  public abstract void setViewModel(SignupViewModel viewModel);
}
