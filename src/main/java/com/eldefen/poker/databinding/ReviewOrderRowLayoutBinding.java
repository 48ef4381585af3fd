/*
 * Binds review_order_row_layout as an OrderDetailsItemBinding, mapping its three ids into slots
 * that become keyInput, removeButton and valueInput. The constructor casts each slot to the
 * field's type, keeps the LinearLayout root, clears its tag, registers the binding and invalidates
 * it; executeBindings only clears the dirty flags since no expression is bound.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldefen.poker.R;

/**
 * Binds review_order_row_layout; it takes no variables.
 */
public class ReviewOrderRowLayoutBinding extends OrderDetailsItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must match the casts in the private constructor: 1 is the key field, 2 is
    // ivDeleteOrderItem cast to TextView for removeButton, 3 is the value field; slot 0 is kept
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etReviewOrderKey, 1);
    sViewsWithIds.put(R.id.ivDeleteOrderItem, 2);
    sViewsWithIds.put(R.id.etReviewOrderValue, 3);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ReviewOrderRowLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, the root plus the three mapped ids; adding an id means raising this count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReviewOrderRowLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (EditText) bindings[1],
        (TextView) bindings[2],
        (EditText) bindings[3]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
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
