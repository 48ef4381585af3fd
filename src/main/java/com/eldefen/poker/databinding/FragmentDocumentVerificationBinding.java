/*
 * Exposes every view of the document verification screen as a public final field for the fragment
 * to drive. inflate hands the layout to inflateInternal, which builds this binding; its public
 * constructor has mapBindings sort the tree into a 34-slot array using the id map, and the private
 * constructor casts each slot into its field. The view model passes through setVariable and
 * setViewModel into a field read back by getViewModel. No dirty bit is set for it, and
 * executeBindings writes nothing to the views.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldefen.poker.BR;
import com.eldefen.poker.R;
import com.eldefen.poker.view.fragments.DocumentVerificationViewModel;

/**
 * Binds fragment_document_verification: PAN, a KYC document (type, number, both sides, or Aadhaar) and a
 * selfie, each with the state shown once verified. The view model is only held.
 */
public class FragmentDocumentVerificationBinding extends ViewDataBinding {
  @NonNull
  public final Button btKycContinue;

  @NonNull
  public final Button btPAN;

  @NonNull
  public final Button btStartVerification;

  @NonNull
  public final Button btSubmitSelfie;

  @NonNull
  public final Button btTakeSelfie;

  @NonNull
  public final Button btUploadKycDoc;

  @NonNull
  public final Button btUploadPan;

  @NonNull
  public final LinearLayout clKYCContainer;

  @NonNull
  public final LinearLayout clKYCVerifiedContainer;

  @NonNull
  public final LinearLayout clPANContainer;

  @NonNull
  public final LinearLayout clPANVerifiedContainer;

  @NonNull
  public final LinearLayout clSELFIEContainer;

  @NonNull
  public final LinearLayout clSelfieVerifiedContainer;

  @NonNull
  public final EditText etDOBAsPerPAN;

  @NonNull
  public final EditText etEnterPanNumber;

  @NonNull
  public final EditText etKYCEnterDocNumber;

  @NonNull
  public final EditText etNameAsPerPAN;

  @NonNull
  public final ImageView ivPreKycBack;

  @NonNull
  public final ImageView ivPreKycFront;

  @NonNull
  public final ImageView ivPrePan;

  @NonNull
  public final ImageView ivUserImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvInsMsg;

  @NonNull
  public final AppCompatSpinner spDocType;

  @NonNull
  public final Button tvBackDocImage;

  @NonNull
  public final TextView tvDocError;

  @NonNull
  public final TextView tvKYCVeriValue;

  @NonNull
  public final TextView tvKycNumValue;

  @NonNull
  public final TextView tvKycTypeValue;

  @NonNull
  public final TextView tvPANNumValue;

  @NonNull
  public final TextView tvPANVeriValue;

  @NonNull
  public final TextView tvPanNoError;

  @NonNull
  public final TextView tvSelfieVeriValue;

  /**
   * Stays null until setViewModel or setVariable with BR.viewModel supplies one; getViewModel
   * returns whatever was last stored, including null.
   */
  @Nullable
  protected DocumentVerificationViewModel mViewModel;

  @Nullable
  public DocumentVerificationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * root and attachToRoot follow LayoutInflater: with attachToRoot false, root only supplies
   * layout params and the returned binding's root is not yet added to it.
   */
  @NonNull
  public static FragmentDocumentVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateInternal(inflater, R.layout.fragment_document_verification, root, attachToRoot, null);
  }

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets the slot its field is cast from in the private constructor, 1 through 33. The
    // ScrollView root takes slot 0, hence the array size 34 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btKycContinue, 1);
    sViewsWithIds.put(R.id.btPAN, 2);
    sViewsWithIds.put(R.id.btStartVerification, 3);
    sViewsWithIds.put(R.id.btSubmitSelfie, 4);
    sViewsWithIds.put(R.id.btTakeSelfie, 5);
    sViewsWithIds.put(R.id.btUploadKycDoc, 6);
    sViewsWithIds.put(R.id.btUploadPan, 7);
    sViewsWithIds.put(R.id.clKYCContainer, 8);
    sViewsWithIds.put(R.id.clKYCVerifiedContainer, 9);
    sViewsWithIds.put(R.id.clPANContainer, 10);
    sViewsWithIds.put(R.id.clPANVerifiedContainer, 11);
    sViewsWithIds.put(R.id.clSELFIEContainer, 12);
    sViewsWithIds.put(R.id.clSelfieVerifiedContainer, 13);
    sViewsWithIds.put(R.id.etDOBAsPerPAN, 14);
    sViewsWithIds.put(R.id.etEnterPanNumber, 15);
    sViewsWithIds.put(R.id.etKYCEnterDocNumber, 16);
    sViewsWithIds.put(R.id.etNameAsPerPAN, 17);
    sViewsWithIds.put(R.id.ivPreKycBack, 18);
    sViewsWithIds.put(R.id.ivPreKycFront, 19);
    sViewsWithIds.put(R.id.ivPrePan, 20);
    sViewsWithIds.put(R.id.ivUserImage, 21);
    sViewsWithIds.put(R.id.progressBar, 22);
    sViewsWithIds.put(R.id.rvInsMsg, 23);
    sViewsWithIds.put(R.id.spDocType, 24);
    sViewsWithIds.put(R.id.tvBackDocImage, 25);
    sViewsWithIds.put(R.id.tvDocError, 26);
    sViewsWithIds.put(R.id.tvKYCVeriValue, 27);
    sViewsWithIds.put(R.id.tvKycNumValue, 28);
    sViewsWithIds.put(R.id.tvKycTypeValue, 29);
    sViewsWithIds.put(R.id.tvPANNumValue, 30);
    sViewsWithIds.put(R.id.tvPANVeriValue, 31);
    sViewsWithIds.put(R.id.tvPanNoError, 32);
    sViewsWithIds.put(R.id.tvSelfieVeriValue, 33);
  }

  @NonNull
  private final ScrollView mboundView0;

  /**
   * Starts as all ones, so the binding reads as pending from the first instant; the constructor's
   * invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentDocumentVerificationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }

  private FragmentDocumentVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    // A view whose type in the layout differs from the cast here fails with ClassCastException
    // when the binding is built, before the fragment touches any field.
    this.btKycContinue = (Button) bindings[1];
    this.btPAN = (Button) bindings[2];
    this.btStartVerification = (Button) bindings[3];
    this.btSubmitSelfie = (Button) bindings[4];
    this.btTakeSelfie = (Button) bindings[5];
    this.btUploadKycDoc = (Button) bindings[6];
    this.btUploadPan = (Button) bindings[7];
    this.clKYCContainer = (LinearLayout) bindings[8];
    this.clKYCVerifiedContainer = (LinearLayout) bindings[9];
    this.clPANContainer = (LinearLayout) bindings[10];
    this.clPANVerifiedContainer = (LinearLayout) bindings[11];
    this.clSELFIEContainer = (LinearLayout) bindings[12];
    this.clSelfieVerifiedContainer = (LinearLayout) bindings[13];
    this.etDOBAsPerPAN = (EditText) bindings[14];
    this.etEnterPanNumber = (EditText) bindings[15];
    this.etKYCEnterDocNumber = (EditText) bindings[16];
    this.etNameAsPerPAN = (EditText) bindings[17];
    this.ivPreKycBack = (ImageView) bindings[18];
    this.ivPreKycFront = (ImageView) bindings[19];
    this.ivPrePan = (ImageView) bindings[20];
    this.ivUserImage = (ImageView) bindings[21];
    this.progressBar = (ProgressBar) bindings[22];
    this.rvInsMsg = (RecyclerView) bindings[23];
    this.spDocType = (AppCompatSpinner) bindings[24];
    // tvBackDocImage is held as a Button, so the layout must declare a Button there; code using it
    // as a TextView still works, since Button extends TextView.
    this.tvBackDocImage = (Button) bindings[25];
    this.tvDocError = (TextView) bindings[26];
    this.tvKYCVeriValue = (TextView) bindings[27];
    this.tvKycNumValue = (TextView) bindings[28];
    this.tvKycTypeValue = (TextView) bindings[29];
    this.tvPANNumValue = (TextView) bindings[30];
    this.tvPANVeriValue = (TextView) bindings[31];
    this.tvPanNoError = (TextView) bindings[32];
    this.tvSelfieVeriValue = (TextView) bindings[33];
    this.mboundView0 = (ScrollView) bindings[0];
    // Clears the root's tag after mapBindings has used it; setRootTag then tags the root with this
    // binding, which lets the binding be found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites the flags with 0x2, so hasPendingBindings reports true until the scheduled
      // executeBindings clears them.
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
    // Matching BR.viewModel returns true even for a null value, and a value of another type fails
    // at the cast. Any other id returns false, so an unknown variable is reported rather than
    // stored.
    if (BR.viewModel == variableId) {
      setViewModel((DocumentVerificationViewModel) variable);
      return true;
    }
    return false;
  }

  /**
   * Stores the reference without touching mDirtyFlags or calling requestRebind, so setting it
   * schedules no pass and changes no view.
   */
  public void setViewModel(@Nullable DocumentVerificationViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No expressions are bound, so a pass consists of clearing the flags.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
