/*
 * Binds release_note through BulletItemBinding, whose root view is itself the TextView handed up
 * as slot 0. The constructor maps that single slot, clears the tag on bulletText, registers the
 * binding on the root and invalidates it; with no expressions bound, executeBindings only zeroes
 * the dirty flags.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds release_note; it takes no variables.
 */
public class ReleaseNoteBinding extends BulletItemBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ReleaseNoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ReleaseNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, cast to TextView, so the layout's root must be a TextView or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0,
        (TextView) bindings[0]);
    this.bulletText.setTag(null);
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

  /**
   * Accepts no variable; every id returns false.
   */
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
