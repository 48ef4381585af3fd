/*
 * Links the Aadhaar upload layout's views to the fields of AadharUploadBinding and keeps the
 * included toolbar binding in step with this one: invalidating, checking for pending work and
 * executing a pass each reach the header too. No variables are bound, so each pass only clears the
 * flag and flushes the header.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.eldefen.poker.R;

/**
 * Binds activity_aadhar_upload; it takes no variables.
 */
public class ActivityAadharUploadBinding extends AadharUploadBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the root at 0, the included common_toolbar_layout at 1 (its binding is stored
    // there), and the WebView at 2, found by id.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"common_toolbar_layout"}, new int[] {1}, new int[] {R.layout.common_toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.wvAadharUpload, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAadharUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAadharUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (WebView) bindings[2],
        (CommonToolbarLayoutBinding) bindings[1]);
    // Registers the header as contained, so its rebind requests go through this binding.
    setContainedBinding(this.header);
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
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the header alone still counts as pending.
    if (header.hasPendingBindings()) {
      return true;
    }
    return false;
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
    // The header's bindings run in the same pass, right after this binding clears its own flag.
    executeBindingsOn(header);
  }
}
