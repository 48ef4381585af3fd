/*
 * Fills the OTP bottom sheet's view fields, which live in BottomSheetOtpBinding. mapBindings walks
 * the sheet's tree into a twenty-slot array, and the private constructor casts slots 1 to 19 in
 * the order the superclass constructor takes them, keeping only the root LinearLayout itself. With
 * no variables and no observed fields, invalidateAll and executeBindings just set and clear one
 * flag bit.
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

import com.eldefen.poker.R;

/**
 * Binds custom_profile_verify_mob_bs_layout; it takes no variables.
 */
public class CustomProfileVerifyMobBsLayoutBinding extends BottomSheetOtpBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Index values here must match the casts passed to super below: slot 5, from R.id.etOTP1, is
    // the fifth view argument and must be an EditText. The root takes slot 0, so the array needs
    // 20 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.btClose, 2);
    sViewsWithIds.put(R.id.tvDidNotReceiveOTP, 3);
    sViewsWithIds.put(R.id.btOkay, 4);
    sViewsWithIds.put(R.id.etOTP1, 5);
    sViewsWithIds.put(R.id.etOTP2, 6);
    sViewsWithIds.put(R.id.etOTP3, 7);
    sViewsWithIds.put(R.id.etOTP4, 8);
    sViewsWithIds.put(R.id.etOTP5, 9);
    sViewsWithIds.put(R.id.etOTP6, 10);
    sViewsWithIds.put(R.id.clVerifyOTPContainer, 11);
    sViewsWithIds.put(R.id.tvMessage, 12);
    sViewsWithIds.put(R.id.tvSubTitle, 13);
    sViewsWithIds.put(R.id.progressBar, 14);
    sViewsWithIds.put(R.id.tvResend, 15);
    sViewsWithIds.put(R.id.tvSubmit, 16);
    sViewsWithIds.put(R.id.ivSuccessIcon, 17);
    sViewsWithIds.put(R.id.clResponseMessage, 18);
    sViewsWithIds.put(R.id.tvVerifyMobHeader, 19);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CustomProfileVerifyMobBsLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private CustomProfileVerifyMobBsLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is fixed by the superclass constructor; reordering either this list or the id
    // map puts a view in the wrong field or throws ClassCastException at the cast.
    super(bindingComponent, root, 0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[3],
        (Button) bindings[4],
        (EditText) bindings[5],
        (EditText) bindings[6],
        (EditText) bindings[7],
        (EditText) bindings[8],
        (EditText) bindings[9],
        (EditText) bindings[10],
        (LinearLayout) bindings[11],
        (TextView) bindings[12],
        (TextView) bindings[13],
        (ProgressBar) bindings[14],
        (TextView) bindings[15],
        (Button) bindings[16],
        (ImageView) bindings[17],
        (LinearLayout) bindings[18],
        (TextView) bindings[19]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind sees every field assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from code here, so clearing the flag is the whole pass, and
    // hasPendingBindings then returns false.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
