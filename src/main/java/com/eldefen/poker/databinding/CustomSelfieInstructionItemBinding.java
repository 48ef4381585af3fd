/*
 * Shows one selfie guideline's instruction text in the item's root TextView. The setter, called
 * directly or through setVariable with BR.selfieInsData, stores the model in the inherited field,
 * sets bit 0x1 and requests a rebind. executeBindings then copies and clears the flags under the
 * lock and writes the text when that bit or the invalidate-all bit 0x2 is set.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldefen.poker.BR;
import com.eldefen.poker.model.SelfieInsData;

/**
 * Binds custom_selfie_instruction_item to its guideline.
 */
public class CustomSelfieInstructionItemBinding extends SelfieInsItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CustomSelfieInstructionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private CustomSelfieInstructionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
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
    if (BR.selfieInsData == variableId) {
      setSelfieInsData((SelfieInsData) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setSelfieInsData(@Nullable SelfieInsData selfieInsData) {
    this.mSelfieInsData = selfieInsData;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selfieInsData);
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
      // Copying and clearing under the lock means a setter that runs after this point sets its bit
      // afresh and gets its own pass.
      mDirtyFlags = 0;
    }
    SelfieInsData selfieInsData = mSelfieInsData;
    String instruction = null;
    // Mask 0x3 covers both bits. After the constructor the flags are 0x2, so the first pass writes
    // the text even with no data set, and a later setSelfieInsData makes them 0x1.
    if ((dirtyFlags & 0x3L) != 0) {
      // A null model leaves instruction null, which clears the TextView's text.
      if (selfieInsData != null) {
        instruction = selfieInsData.getInstruction();
      }
      TextViewBindingAdapter.setText(this.mboundView0, instruction);
    }
  }
}
