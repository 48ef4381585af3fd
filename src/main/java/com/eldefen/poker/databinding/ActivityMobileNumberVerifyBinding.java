/*
 * Holds the views of the mobile-number OTP screen as final fields, filled once from the slot array
 * that mapBindings builds from the id table. The view model is stored through setVariable or
 * setViewModel, but no bind pass reads it. What remains is the dirty-flag cycle of
 * ViewDataBinding: invalidateAll marks a pass pending and schedules it, hasPendingBindings reports
 * it, and executeBindings clears the flag without touching any view.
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

import com.eldefen.poker.BR;
import com.eldefen.poker.R;
import com.eldefen.poker.viewmodel.VerifyMobileViewModel;

/**
 * Binds activity_mobile_number_verify: the six OTP boxes, resend and its countdown. The activity reads the
 * boxes itself, so the view model is only held.
 */
public class ActivityMobileNumberVerifyBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOtp1;

  @NonNull
  public final EditText etOtp2;

  @NonNull
  public final EditText etOtp3;

  @NonNull
  public final EditText etOtp4;

  @NonNull
  public final EditText etOtp5;

  @NonNull
  public final EditText etOtp6;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button tvOTPVerify;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvTimer;

  @Nullable
  protected VerifyMobileViewModel mViewModel;

  @Nullable
  public VerifyMobileViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the bindings array; slot 0 is the root layout, so the ids take
    // slots 1 to 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etOTP1, 1);
    sViewsWithIds.put(R.id.etOTP2, 2);
    sViewsWithIds.put(R.id.etOTP3, 3);
    sViewsWithIds.put(R.id.etOTP4, 4);
    sViewsWithIds.put(R.id.etOTP5, 5);
    sViewsWithIds.put(R.id.etOTP6, 6);
    sViewsWithIds.put(R.id.progressBar, 7);
    sViewsWithIds.put(R.id.tvBack, 8);
    sViewsWithIds.put(R.id.tvChange, 9);
    sViewsWithIds.put(R.id.tvError, 10);
    sViewsWithIds.put(R.id.tvMessage, 11);
    sViewsWithIds.put(R.id.tvOTPVerify, 12);
    sViewsWithIds.put(R.id.tvResend, 13);
    sViewsWithIds.put(R.id.tvDidNotReceiveOTP, 14);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMobileNumberVerifyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 is the array size, the root slot plus fourteen mapped ids; mapping an id to slot 15 or
    // higher needs this count raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ActivityMobileNumberVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields means no observable is registered, which is why onFieldChange can
    // return false.
    super(bindingComponent, root, 0);
    // The casts assume the layout holds a view of the matching type under each id; otherwise
    // construction fails with a ClassCastException.
    this.etOtp1 = (EditText) bindings[1];
    this.etOtp2 = (EditText) bindings[2];
    this.etOtp3 = (EditText) bindings[3];
    this.etOtp4 = (EditText) bindings[4];
    this.etOtp5 = (EditText) bindings[5];
    this.etOtp6 = (EditText) bindings[6];
    this.progressBar = (ProgressBar) bindings[7];
    this.tvBack = (TextView) bindings[8];
    this.tvChange = (TextView) bindings[9];
    this.tvError = (TextView) bindings[10];
    this.tvMessage = (TextView) bindings[11];
    this.tvOTPVerify = (Button) bindings[12];
    this.tvResend = (TextView) bindings[13];
    this.tvTimer = (TextView) bindings[14];
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag left over from mapping; setRootTag then stores this binding on the
    // root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Only BR.viewModel is accepted; any other id returns false, telling the caller the layout has
    // no such variable.
    if (BR.viewModel == variableId) {
      setViewModel((VerifyMobileViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable VerifyMobileViewModel viewModel) {
    // Only stores the reference: no dirty bit, notification or rebind follows, so a new view model
    // changes no view.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
