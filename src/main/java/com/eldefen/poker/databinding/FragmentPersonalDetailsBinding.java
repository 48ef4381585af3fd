/*
 * Exposes the personal-details screen's twenty views as public final fields for the fragment to
 * read and update. inflate goes through inflateInternal into the public constructor, which has
 * mapBindings collect the tree into a 21-slot array keyed by the id map. The private constructor
 * casts slots 1 to 20 into fields and keeps slot 0, the ScrollView root, privately. setViewModel
 * and setVariable with BR.viewModel only fill the field read by getViewModel; executeBindings
 * binds nothing and only clears the pending flags.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.BR;
import com.eldefen.poker.R;
import com.eldefen.poker.view.fragments.PersonalDetailsViewModel;

/**
 * Binds fragment_personal_details: the profile's name and mobile, email and alternate-number checks, the
 * number to call, the username, and the change/set password form. The view model is only held.
 */
public class FragmentPersonalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btCPSubmit;

  @NonNull
  public final Button btSubmitUserName;

  @NonNull
  public final Button btVerifyAltMobNo;

  @NonNull
  public final Button btVerifyEmail;

  @NonNull
  public final CheckBox cbAlternateNo;

  @NonNull
  public final CheckBox cbPreferredNo;

  @NonNull
  public final EditText etAlternateMobNo;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etCurrentPassword;

  @NonNull
  public final EditText etEnterNewUsername;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etUserEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvConfPasswordError;

  @NonNull
  public final TextView tvCurrentPasswordError;

  @NonNull
  public final TextView tvErrorUserName;

  @NonNull
  public final TextView tvNewPasswordError;

  @NonNull
  public final TextView tvSetChangePwdTitle;

  @NonNull
  public final TextView tvUserMobNo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Null until a view model is supplied; getViewModel hands back the latest value, null included.
   */
  @Nullable
  protected PersonalDetailsViewModel mViewModel;

  @Nullable
  public PersonalDetailsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root is used only for
   * layout params. Either way the returned binding holds the same fields.
   */
  @NonNull
  public static FragmentPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_personal_details, root, attachToRoot, null);
  }

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers must agree with the casts in the private constructor; the root is not listed
    // because mapBindings places it in slot 0.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btCPSubmit, 1);
    sViewsWithIds.put(R.id.btSubmitUserName, 2);
    sViewsWithIds.put(R.id.btVerifyAltMobNo, 3);
    sViewsWithIds.put(R.id.btVerifyEmail, 4);
    sViewsWithIds.put(R.id.cbAlternateNo, 5);
    sViewsWithIds.put(R.id.cbPreferredNo, 6);
    sViewsWithIds.put(R.id.etAlternateMobNo, 7);
    sViewsWithIds.put(R.id.etConfirmPassword, 8);
    sViewsWithIds.put(R.id.etCurrentPassword, 9);
    sViewsWithIds.put(R.id.etEnterNewUsername, 10);
    sViewsWithIds.put(R.id.etNewPassword, 11);
    sViewsWithIds.put(R.id.etUserEmail, 12);
    sViewsWithIds.put(R.id.progressBar, 13);
    sViewsWithIds.put(R.id.tvConfPasswordError, 14);
    sViewsWithIds.put(R.id.tvCurrentPasswordError, 15);
    sViewsWithIds.put(R.id.tvErrorUserName, 16);
    sViewsWithIds.put(R.id.tvNewPasswordError, 17);
    sViewsWithIds.put(R.id.tvSetChangePwdTitle, 18);
    sViewsWithIds.put(R.id.tvUserMobNo, 19);
    sViewsWithIds.put(R.id.tvUserName, 20);
  }

  @NonNull
  private final ScrollView mboundView0;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentPersonalDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 is the highest slot, 20 for tvUserName, plus one for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentPersonalDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.btCPSubmit = (Button) bindings[1];
    this.btSubmitUserName = (Button) bindings[2];
    this.btVerifyAltMobNo = (Button) bindings[3];
    this.btVerifyEmail = (Button) bindings[4];
    // Both check boxes must be CheckBox in the layout; a mismatched type throws ClassCastException
    // here while the screen is inflated.
    this.cbAlternateNo = (CheckBox) bindings[5];
    this.cbPreferredNo = (CheckBox) bindings[6];
    this.etAlternateMobNo = (EditText) bindings[7];
    this.etConfirmPassword = (EditText) bindings[8];
    this.etCurrentPassword = (EditText) bindings[9];
    this.etEnterNewUsername = (EditText) bindings[10];
    this.etNewPassword = (EditText) bindings[11];
    this.etUserEmail = (EditText) bindings[12];
    this.progressBar = (ProgressBar) bindings[13];
    this.tvConfPasswordError = (TextView) bindings[14];
    this.tvCurrentPasswordError = (TextView) bindings[15];
    this.tvErrorUserName = (TextView) bindings[16];
    this.tvNewPasswordError = (TextView) bindings[17];
    this.tvSetChangePwdTitle = (TextView) bindings[18];
    this.tvUserMobNo = (TextView) bindings[19];
    this.tvUserName = (TextView) bindings[20];
    this.mboundView0 = (ScrollView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after every field is set, so the first scheduled pass sees a fully built binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the initial all-ones value with 0x2, the only bit any method here ever sets.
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
    // Only BR.viewModel is accepted; the cast throws if the value is of another type, and null is
    // stored as is.
    if (BR.viewModel == variableId) {
      setViewModel((PersonalDetailsViewModel) variable);
      return true;
    }
    return false;
  }

  public void setViewModel(@Nullable PersonalDetailsViewModel viewModel) {
    // No dirty bit or requestRebind follows, so the views are not refreshed by this call.
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared in one step under the lock, because there is nothing to read from
    // them.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
