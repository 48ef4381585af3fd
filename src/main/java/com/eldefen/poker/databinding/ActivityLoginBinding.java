/*
 * Binds the login layout, which holds a username-and-password form and a mobile-number OTP form,
 * and sends each field's text changes to the matching LoginViewModel callback. The other views are
 * exposed as fields for the activity to drive by hand. Setting the view model marks bit 0x1 and
 * schedules a pass; executeBindings reads and clears the flags, then installs or clears the three
 * text watchers together.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldefen.poker.BR;
import com.eldefen.poker.R;
import com.eldefen.poker.viewmodel.LoginViewModel;

/**
 * Binds activity_login: sign-in by username and password, or by an OTP sent to a mobile number. The three
 * fields hand their text to LoginViewModel, which sends what they hold.
 */
public class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clLoginViaOTP;

  @NonNull
  public final LinearLayout clLoginViaUserName;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivEyeIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final Button tvGetOTP;

  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvLoginViaOTP;

  @NonNull
  public final TextView tvLoginViaUserName;

  @NonNull
  public final TextView tvSignUp;

  @Nullable
  protected LoginViewModel mViewModel;

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Fourteen ids fill slots 1 to 14; mapBindings is told 15 so the root fits at slot 0.
    sViewsWithIds.put(R.id.clLoginViaOTP, 1);
    sViewsWithIds.put(R.id.clLoginViaUserName, 2);
    sViewsWithIds.put(R.id.etMobileNumber, 3);
    sViewsWithIds.put(R.id.etPassword, 4);
    sViewsWithIds.put(R.id.etUserName, 5);
    sViewsWithIds.put(R.id.ivEyeIcon, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.tvErrorMsg, 8);
    sViewsWithIds.put(R.id.tvForgetPassword, 9);
    sViewsWithIds.put(R.id.tvGetOTP, 10);
    sViewsWithIds.put(R.id.tvLogin, 11);
    sViewsWithIds.put(R.id.tvLoginViaOTP, 12);
    sViewsWithIds.put(R.id.tvLoginViaUserName, 13);
    sViewsWithIds.put(R.id.tvSignUp, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll narrows them to 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityLoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // Each cast relies on the view type the layout has at that slot; if the layout's type changes,
    // this line throws ClassCastException.
    this.clLoginViaOTP = (LinearLayout) bindings[1];
    this.clLoginViaUserName = (LinearLayout) bindings[2];
    this.etMobileNumber = (EditText) bindings[3];
    this.etPassword = (EditText) bindings[4];
    this.etUserName = (EditText) bindings[5];
    this.ivEyeIcon = (ImageView) bindings[6];
    this.progressBar = (ProgressBar) bindings[7];
    this.tvErrorMsg = (TextView) bindings[8];
    this.tvForgetPassword = (TextView) bindings[9];
    this.tvGetOTP = (Button) bindings[10];
    // tvLogin and tvGetOTP are Buttons, unlike the other tv-prefixed views, which are TextViews.
    this.tvLogin = (Button) bindings[11];
    this.tvLoginViaOTP = (TextView) bindings[12];
    this.tvLoginViaUserName = (TextView) bindings[13];
    this.tvSignUp = (TextView) bindings[14];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 means rebind everything and 0x1 means the viewModel variable changed; both fall inside
      // the 0x3 mask that executeBindings tests.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any other id, so the caller knows the variable was not taken; the cast
    // throws if a value that is not a LoginViewModel arrives with id 7.
    if (BR.viewModel == variableId) {
      setViewModel((LoginViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable LoginViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of the binding's own viewModel property, then asks for a rebind, which
    // runs on the next frame.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Copied to a local so the whole pass uses one view model, even if setViewModel runs
    // meanwhile.
    LoginViewModel viewModel = mViewModel;
    TextViewBindingAdapter.OnTextChanged onUserNameTextChanged = null;
    TextViewBindingAdapter.OnTextChanged onPasswordTextChanged = null;
    TextViewBindingAdapter.OnTextChanged onSignUpUserTextChanged = null;
    // All three watchers are refreshed together, because one flag covers the view model they all
    // come from. With a null view model, each callback stays null and setTextWatcher removes the
    // watcher the field had.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        onUserNameTextChanged = viewModel::onUserNameTextChanged;
        onPasswordTextChanged = viewModel::onPasswordTextChanged;
        onSignUpUserTextChanged = viewModel::onSignUpUserTextChanged;
      }
      TextViewBindingAdapter.setTextWatcher(this.etUserName, null, onUserNameTextChanged, null, null);
      TextViewBindingAdapter.setTextWatcher(this.etPassword, null, onPasswordTextChanged, null, null);
      // The mobile-number field, which the OTP form uses, reports to onSignUpUserTextChanged.
      TextViewBindingAdapter.setTextWatcher(this.etMobileNumber, null, onSignUpUserTextChanged, null, null);
    }
  }
}
