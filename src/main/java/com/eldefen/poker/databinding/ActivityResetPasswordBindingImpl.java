/*
 * Connects the two password fields to the reset-password view model: each bind pass attaches one
 * text watcher per field, whose on-change callback calls the model's matching method. Dirty bit
 * 0x1 marks a new view model and 0x2 a full invalidation; setViewModel and invalidateAll set them,
 * and executeBindings reads both before rewiring the watchers. No other view is written by a bind
 * pass.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldefen.poker.BR;
import com.eldefen.poker.R;
import com.eldefen.poker.viewmodel.ResetPasswordViewModel;

/**
 * Binds activity_reset_password; both fields hand their text to ResetPasswordViewModel, which sends it.
 */
public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.etConfirmPassword, 1);
    sViewsWithIds.put(R.id.etNewPassword, 2);
    sViewsWithIds.put(R.id.ivEyeIconCP, 3);
    sViewsWithIds.put(R.id.ivEyeIconNP, 4);
    sViewsWithIds.put(R.id.progressBar, 5);
    sViewsWithIds.put(R.id.tvConfirmPasswordError, 6);
    sViewsWithIds.put(R.id.tvNewPasswordError, 7);
    sViewsWithIds.put(R.id.tvSubmit, 8);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (EditText) bindings[1],
        (EditText) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (ProgressBar) bindings[5],
        (TextView) bindings[6],
        (TextView) bindings[7],
        (Button) bindings[8]);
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
    if (BR.viewModel == variableId) {
      setViewModel((ResetPasswordViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ResetPasswordViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // The bit is set under the lock before requestRebind, so the scheduled pass sees the new
      // model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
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
      // Snapshot and clear happen in one locked step. A setter that runs during the pass sets its
      // bit again and requests another rebind, so no change is lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ResetPasswordViewModel viewModel = mViewModel;
    TextViewBindingAdapter.OnTextChanged onNewPasswordChanged = null;
    TextViewBindingAdapter.OnTextChanged onConfirmPasswordChanged = null;
    // 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
    // watchers are attached; after setViewModel alone the flags are 0x1 and the same branch runs.
    if ((dirtyFlags & 0x3L) != 0) {
      if (viewModel != null) {
        onNewPasswordChanged = viewModel::onNewPasswordChanged;
        onConfirmPasswordChanged = viewModel::onConfirmPasswordChanged;
      }
      // With a null model both callbacks stay null, and setTextWatcher removes the watcher it
      // added earlier instead of adding one. With a model, the new watcher replaces the old one,
      // so a replaced model stops receiving text.
      TextViewBindingAdapter.setTextWatcher(this.etNewPassword, null, onNewPasswordChanged, null, null);
      TextViewBindingAdapter.setTextWatcher(this.etConfirmPassword, null, onConfirmPasswordChanged, null, null);
    }
  }
}
