/*
 * Binds one selectable string row: a single TextView in slot 0 that shows the item and reports a
 * tap to the listener with that item. Dirty bits are 0x1 for the item, 0x2 for the listener and
 * 0x4 for a full invalidation; each setter sets its bit and requests a rebind.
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
import com.eldefen.poker.interfaces.StringActionListener;

/**
 * Binds change_username_item to its item and listener.
 */
public class ChangeUsernameItemBinding extends StringItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // There is no id table: the root TextView is the only bound view, so mapBindings needs one
    // slot.
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ChangeUsernameItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ChangeUsernameItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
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
    if (BR.item == variableId) {
      setItem((String) variable);
      return true;
    }
    if (BR.listener == variableId) {
      setListener((StringActionListener) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable String item) {
    this.mItem = item;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable StringActionListener listener) {
    this.mListener = listener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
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
    String item = mItem;
    StringActionListener listener = mListener;
    // 0x5 refreshes the text only for a new item or a full pass; a listener change alone skips it,
    // since 0x2 & 0x5 = 0.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView0, item);
    }
    // 0x7 rebuilds the click listener on any change because the lambda captures both item and
    // listener. A tap therefore reports the item from the last pass, and a null listener removes
    // the handler.
    if ((dirtyFlags & 0x7L) != 0) {
      this.mboundView0.setOnClickListener(listener == null ? null : v -> listener.onAction(item));
    }
  }
}
