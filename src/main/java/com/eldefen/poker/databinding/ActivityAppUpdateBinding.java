/*
 * Maps the app-update layout's twelve id'd views onto public fields, which the screen's code sets
 * by hand; nothing is bound from expressions. The constructor fills the fields once from
 * mapBindings, and the dirty-flag methods only track that one initial pass.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldefen.poker.R;

/**
 * Binds activity_app_update: the offer, the release notes, and the download's progress; it takes no variables.
 */
public class ActivityAppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button acTvAppCancel;

  @NonNull
  public final Button acTvAppInstall;

  @NonNull
  public final TextView layout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvReleaseNotes;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvDownloading;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final ImageView updateIcon;

  @NonNull
  public final TextView updateMessage;

  @NonNull
  public final TextView updateTitle;

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets its slot index. Field names need not match the ids: rvReleaseNotes is
    // R.id.rvRelease in slot 5, and updateTitle is R.id.actvAppUpdate in slot 12.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.acTvAppCancel, 1);
    sViewsWithIds.put(R.id.acTvAppInstall, 2);
    sViewsWithIds.put(R.id.layout, 3);
    sViewsWithIds.put(R.id.progressBar, 4);
    sViewsWithIds.put(R.id.rvRelease, 5);
    sViewsWithIds.put(R.id.actvCurrentVersion, 6);
    sViewsWithIds.put(R.id.actvNewVersion, 7);
    sViewsWithIds.put(R.id.actvAppUpdating, 8);
    sViewsWithIds.put(R.id.actvAppUpdatePercent, 9);
    sViewsWithIds.put(R.id.aciv_setting_icon, 10);
    sViewsWithIds.put(R.id.actvWhatIsNew, 11);
    sViewsWithIds.put(R.id.actvAppUpdate, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityAppUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots: the root at 0 plus the twelve ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityAppUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.acTvAppCancel = (Button) bindings[1];
    this.acTvAppInstall = (Button) bindings[2];
    this.layout = (TextView) bindings[3];
    this.progressBar = (ProgressBar) bindings[4];
    this.rvReleaseNotes = (RecyclerView) bindings[5];
    this.tvCurrentVersion = (TextView) bindings[6];
    // Slots 8 and 7: actvAppUpdating feeds tvDownloading and actvNewVersion feeds tvNewVersion, so
    // the order of assignment does not follow slot order.
    this.tvDownloading = (TextView) bindings[8];
    this.tvNewVersion = (TextView) bindings[7];
    this.tvProgress = (TextView) bindings[9];
    this.updateIcon = (ImageView) bindings[10];
    this.updateMessage = (TextView) bindings[11];
    this.updateTitle = (TextView) bindings[12];
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root carries a tag that data binding added so mapBindings could find it; the tag is
    // cleared once mapped, and setRootTag then stores this binding on the root for later lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag; with no variables, it stands for a full rebind.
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
    // There are no variables, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There is nothing to bind; clearing the flag is what makes hasPendingBindings report false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
}
