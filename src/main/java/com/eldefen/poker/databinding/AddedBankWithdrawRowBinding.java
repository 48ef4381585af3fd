/*
 * Shows one saved bank in the withdraw list by copying four values from the bank model into text
 * views whenever the bank changes. The row's root layout takes slot 0, the status text slot 1, and
 * the bank name, account number and IFSC views slots 2 to 4. Dirty bit 0x1 marks a new bank and
 * 0x4 a full invalidation; the listener is stored but sets no bit and is read by no bind pass.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldefen.poker.BR;
import com.eldefen.poker.R;
import com.eldefen.poker.interfaces.StringResultListener;
import com.eldefen.poker.model.BankListResponse;

/**
 * Binds added_bank_withdraw_row to its bank.
 */
public class AddedBankWithdrawRowBinding extends BankItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvAccountStatusValue, 1);
    sViewsWithIds.put(R.id.tvBankNameValue, 2);
    sViewsWithIds.put(R.id.tvAccountNoValue, 3);
    sViewsWithIds.put(R.id.tvIfscCodeValue, 4);
  }

  @NonNull
  private final TextView mboundView2;

  @NonNull
  private final TextView mboundView3;

  @NonNull
  private final TextView mboundView4;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public AddedBankWithdrawRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AddedBankWithdrawRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root and status views go to the base class fields container and statusText; the other
    // three stay private here.
    super(bindingComponent, root, 0,
        (LinearLayout) bindings[0],
        (TextView) bindings[1]);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView4 = (TextView) bindings[4];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    if (BR.bank == variableId) {
      setBank((BankListResponse) variable);
      return true;
    }
    if (BR.listener == variableId) {
      setListener((StringResultListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setBank(@Nullable BankListResponse bank) {
    this.mBank = bank;
    synchronized (this) {
      // Setting the bit before requestRebind lets the scheduled pass see the new bank.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bank);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable StringResultListener listener) {
    // Only stored; changing the listener schedules no rebind.
    this.mListener = listener;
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
      // Read and cleared in one locked step, so a setBank during the pass marks the flags again
      // and triggers another pass.
      mDirtyFlags = 0;
    }
    BankListResponse bank = mBank;
    String bankName = null;
    String accountNumber = null;
    String ifscCode = null;
    String status = null;
    // 0x5 matches a new bank or a full invalidation; for example, after setBank the flags are 0x1,
    // and 0x1 & 0x5 = 1.
    if ((dirtyFlags & 0x5L) != 0) {
      if (bank != null) {
        bankName = bank.getBankName();
        accountNumber = bank.getAccountNumber();
        ifscCode = bank.getIfscCode();
        status = bank.getStatus();
      }
      // A null bank leaves all four values null, so the row's texts are cleared rather than
      // keeping the previous bank's values.
      TextViewBindingAdapter.setText(this.mboundView2, bankName);
      TextViewBindingAdapter.setText(this.mboundView3, accountNumber);
      TextViewBindingAdapter.setText(this.mboundView4, ifscCode);
      TextViewBindingAdapter.setText(this.statusText, status);
    }
  }
}
