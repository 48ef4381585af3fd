/*
 * Binds the profile screen's root, the included common toolbar layout and the tab strip, and keeps
 * the toolbar's binding in step with its own. invalidateAll, hasPendingBindings and
 * executeBindings each forward to that contained binding, so refreshing this object also refreshes
 * the header. The poker view model is stored through setVariable or setPokerViewModel but read by
 * no bind pass.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.tabs.TabLayout;

import com.eldefen.poker.BR;
import com.eldefen.poker.R;
import com.eldefen.poker.myprofile.MyProfileActivityViewModel;

/**
 * Binds activity_my_profile; the nav host below the tabs is found by its id, not through the binding.
 */
public class ActivityMyProfileBinding extends MyProfileBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: 0 is the root, 1 the toolbar included directly in the root, and 2 the tab
    // layout. Slot 1 receives the include's binding rather than its view, which is why it is cast
    // to CommonToolbarLayoutBinding below.
    sIncludes = new IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"common_toolbar_layout"}, new int[] {1}, new int[] {R.layout.common_toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tlMyProOptions, 2);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMyProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityMyProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (CommonToolbarLayoutBinding) bindings[1],
        (TabLayout) bindings[2]);
    // Marks the header as contained in this binding, so a rebind the header requests is routed
    // through this one.
    setContainedBinding(this.headerMyProfile);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidating the header too keeps its first pass and every full refresh aligned with this
    // binding's.
    headerMyProfile.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (headerMyProfile.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.pokerViewModel == variableId) {
      setPokerViewModel((MyProfileActivityViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPokerViewModel(@Nullable MyProfileActivityViewModel pokerViewModel) {
    this.mPokerViewModel = pokerViewModel;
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
    // The header's pending bindings run after this binding's own flags are cleared.
    executeBindingsOn(headerMyProfile);
  }
}
