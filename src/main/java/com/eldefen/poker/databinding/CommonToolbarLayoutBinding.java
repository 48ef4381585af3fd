/*
 * Wraps the toolbar header's views so callers reach them as fields. The public constructor has
 * mapBindings walk the inflated tree into a three-slot array, and the private constructor casts
 * each slot to its view. The layout takes no variables, so a rebind only clears the pending flag.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.R;

/**
 * Binds common_toolbar_layout, the header included by the profile screens: back button and title.
 */
public class CommonToolbarLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView imageButton;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView pokerAnteTV;

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. The header itself is the root and takes
    // slot 0, which is why the array length passed to mapBindings is 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageButton, 1);
    sViewsWithIds.put(R.id.pokerAnteTV, 2);
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public CommonToolbarLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CommonToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.imageButton = (TextView) bindings[1];
    this.llHeader = (LinearLayout) bindings[0];
    this.pokerAnteTV = (TextView) bindings[2];
    // Clears the root's tag once mapBindings has placed the root in slot 0; setRootTag then tags
    // the root with this binding instead.
    this.llHeader.setTag(null);
    setRootTag(root);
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
