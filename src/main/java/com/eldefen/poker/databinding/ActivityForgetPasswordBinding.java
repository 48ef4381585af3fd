/*
 * Binds the forgot-password layout and routes every text change in its input field to the view
 * model set on it. setViewModel marks a flag and schedules a rebind; executeBindings then installs
 * the text watcher, or clears it when no view model is set. mDirtyFlags, guarded by the binding's
 * own monitor, carries what changed between those calls.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.eldefen.poker.viewmodel.ForgetPasswordViewModel;

/**
 * Binds activity_forget_password; the input field hands its text to ForgetPasswordViewModel, which looks
 * the user up by it.
 */
public class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button getOtpButton;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView signUpText;

  @Nullable
  protected ForgetPasswordViewModel mViewModel;

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Field names follow the slot, not the id: inputField is R.id.etUserNameUserMobile in slot 4,
    // and getOtpButton is R.id.tvGetOTP in slot 3.
    sViewsWithIds.put(R.id.tvBack, 1);
    sViewsWithIds.put(R.id.tvErrorMsg, 2);
    sViewsWithIds.put(R.id.tvGetOTP, 3);
    sViewsWithIds.put(R.id.etUserNameUserMobile, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.tvSignUp, 6);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityForgetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityForgetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.backButton = (TextView) bindings[1];
    this.errorText = (TextView) bindings[2];
    this.getOtpButton = (Button) bindings[3];
    this.inputField = (EditText) bindings[4];
    this.progressBar = (ProgressBar) bindings[5];
    this.signUpText = (TextView) bindings[6];
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 marks the viewModel variable and 0x2 a full invalidation; starting at 0x2 makes the
      // first pass run even before a view model is set.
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
    // Only BR.viewModel (7) is accepted; a variable of another type fails the cast with
    // ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((ForgetPasswordViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable ForgetPasswordViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Informs observers of the binding itself, then schedules executeBindings for the next frame
    // instead of binding now.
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
      // The flags are read and cleared under the lock, so a change that arrives during the pass
      // sets fresh bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ForgetPasswordViewModel viewModel = mViewModel;
    TextViewBindingAdapter.OnTextChanged onUserTextChanged = null;
    // Trace: construction leaves 0x2 and setViewModel adds 0x1, giving 0x3; the mask is non-zero,
    // so the watcher is installed again. Passing a null callback removes any watcher installed
    // before.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        onUserTextChanged = viewModel::onUserTextChanged;
      }
      TextViewBindingAdapter.setTextWatcher(this.inputField, null, onUserTextChanged, null, null);
    }
  }
}
