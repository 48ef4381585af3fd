/*
 * Binds the signup layout to a SignupViewModel in both directions. The mobile-number and
 * referral-code edit texts show the view model's user-input and signup-code observable fields, and
 * typing writes back into those fields and forwards each change to the view model's handlers. All
 * pending work lives in the mDirtyFlags bit set: 0x1 means the user-input field changed, 0x2 the
 * signup-code field changed, 0x4 a new view model was set, and 0x8 a full invalidate was
 * requested. setViewModel, the field-change callbacks and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears them, updating only the views those bits
 * touch.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.BR;
import com.eldefen.poker.ViewIds;
import com.eldefen.poker.viewmodel.SignupViewModel;

public class SignupBindingImpl extends SignupBindingBase {
  /**
   * Null because the layout includes no other bound layouts.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Maps each view id to its slot in the 20-slot bindings array. Slots 0 to 2 are missing from
    // this map; they hold the root layout and the two edit texts, the views whose tags the
    // constructor clears after mapping.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.ivLogo, 3);
    sViewsWithIds.put(ViewIds.tvSignUp, 4);
    sViewsWithIds.put(ViewIds.tvMobNo, 5);
    sViewsWithIds.put(ViewIds.tvErrorMobNo, 6);
    sViewsWithIds.put(ViewIds.clEnterRefCode, 7);
    sViewsWithIds.put(ViewIds.clRefCodeClick, 8);
    sViewsWithIds.put(ViewIds.tvHaveRefCode, 9);
    sViewsWithIds.put(ViewIds.tvRefCode, 10);
    sViewsWithIds.put(ViewIds.tvRCErrorMsg, 11);
    sViewsWithIds.put(ViewIds.clReferralCode, 12);
    sViewsWithIds.put(ViewIds.cbRCTermCondition, 13);
    sViewsWithIds.put(ViewIds.tvRCTermMsg, 14);
    sViewsWithIds.put(ViewIds.tvRCShowTermCondition, 15);
    sViewsWithIds.put(ViewIds.btRCGetOtp, 16);
    sViewsWithIds.put(ViewIds.tvAlredyAccText, 17);
    sViewsWithIds.put(ViewIds.btLoginNow, 18);
    sViewsWithIds.put(ViewIds.pbLoader, 19);
  }

  /**
   * Both watchers are created lazily in executeBindings and reused across view models, with only
   * their target replaced.
   */
  private SignupCodeTextWatcher signupCodeListener;

  private UserInputTextWatcher userInputListener;

  /**
   * Runs when the etMobNo text changes. It stores the current text in viewModel.getUserInput(),
   * and does nothing if the view model or that field is null. Setting the field fires its change
   * callback, which marks bit 0x1 and leads to another setText with the same text.
   */
  private androidx.databinding.InverseBindingListener etMobNoTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange(){
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMobNo);
      // localize variables for thread safety
      // viewModel
      SignupViewModel viewModel = SignupBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getUserInput()
      androidx.databinding.ObservableField viewModelFieldObservable = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelFieldObservable = viewModel.getUserInput();

        viewModelJavaLangObjectNull = (viewModelFieldObservable) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModelFieldObservable.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Same pattern as the mobile-number listener, but it writes the etRefCode text into
   * viewModel.getSignupCodeInput().
   */
  private androidx.databinding.InverseBindingListener etRefCodeTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange(){
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etRefCode);
      // localize variables for thread safety
      // viewModel
      SignupViewModel viewModel = SignupBindingImpl.this.viewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.getSignupCodeInput()
      androidx.databinding.ObservableField viewModelRefcodeFieldObservable = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelRefcodeFieldObservable = viewModel.getSignupCodeInput();

        viewModelJavaLangObjectNull = (viewModelRefcodeFieldObservable) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModelRefcodeFieldObservable.set(callbackArg_0);
        }
      }
    }
  };
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x8 before
   * any binding runs.
   */
  private long mDirtyFlags = -1L;

  private final ConstraintLayout rootLayout;

  public SignupBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Asks mapBindings for 20 slots, indexes 0 to 19, matching the highest index (19, pbLoader) in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private SignupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count 2 matches the two observable fields that executeBindings registers in
    // slots 0 and 1. Each view is cast from its fixed slot; for example, btLoginNow comes from
    // slot 18, the index given to ViewIds.btLoginNow.
    super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatButton) bindings[18], (android.widget.TextView) bindings[16], (androidx.appcompat.widget.AppCompatCheckBox) bindings[13], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.constraintlayout.widget.ConstraintLayout) bindings[8], (androidx.constraintlayout.widget.ConstraintLayout) bindings[12], (android.widget.EditText) bindings[1], (android.widget.EditText) bindings[2], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (android.widget.ProgressBar) bindings[19], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[4]);
    // Clears the tags of the tagged views once they have been mapped into the slots.
    this.etMobNo.setTag(null);
    this.etRefCode.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Sets 0x8, so the first rebind runs every block of executeBindings.
    this.invalidateAll();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the user-input field and 1 is the signup-code field, matching the
    // updateRegistration slots used in executeBindings. Any other id returns false.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelFirstObservable((androidx.databinding.ObservableField)object, fieldId);
      case 1:
        return onChangeViewModelSecondObservable((androidx.databinding.ObservableField)object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelFirstObservable(androidx.databinding.ObservableField ViewModelFirstObservable,
      int fieldId) {
    // Only fieldId 0 marks the value as changed. Any other id returns false, leaving the dirty
    // flags untouched.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSecondObservable(
      androidx.databinding.ObservableField ViewModelSecondObservable, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Any variable id other than BR.viewModel is rejected with false and leaves the binding
    // unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((SignupViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(SignupViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(13);
    // Sets bit 0x4 first, so the rebind refreshes both text fields and both watchers for the new
    // view model.
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are read and cleared under the lock, so a change that arrives while views are
    // being updated sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field names
    String viewModelSecondObservable = null;
    SignupCodeTextWatcher viewModelSignupCodeTextWatcher = null;
    UserInputTextWatcher viewModelUserInputTextWatcher = null;
    String viewModelFirstObservable = null;
    // localize variables for thread safety
    // viewModel
    SignupViewModel viewModel = this.viewModel;


    if ((dirtyFlags & 0xfL) != 0) {



      // 0xd is 0x1, 0x4 and 0x8 combined. If only the user-input field changed, the flags are 0x1:
      // 0x1 & 0xd runs this block, while 0x1 & 0xe and 0x1 & 0xc are both 0 and skip the others. A
      // new view model, 0x4, passes all three masks.
      if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.ObservableField viewModelFieldObservable = null;
        // read viewModel.getUserInput()
        if (viewModel != null) {

          viewModelFieldObservable = viewModel.getUserInput();
        }
        // Runs even when the view model is null; registering null drops the previous field's
        // observer, so a replaced view model no longer triggers rebinds.
        updateRegistration(0, viewModelFieldObservable);

        if (viewModelFieldObservable != null) {
          // read viewModel.getUserInput().get()
          viewModelFirstObservable = (String) viewModelFieldObservable.get();
        }
      }
      // 0xe is 0x2, 0x4 and 0x8 combined, so it covers a signup-code change, a new view model or a
      // full invalidate.
      if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.ObservableField viewModelRefcodeFieldObservable = null;
        // read viewModel.getSignupCodeInput()
        if (viewModel != null) {

          viewModelRefcodeFieldObservable = viewModel.getSignupCodeInput();
        }
        updateRegistration(1, viewModelRefcodeFieldObservable);

        if (viewModelRefcodeFieldObservable != null) {
          // read viewModel.getSignupCodeInput().get()
          viewModelSecondObservable = (String) viewModelRefcodeFieldObservable.get();
        }
      }
      // 0xc covers a new view model or a full invalidate. With a null view model both watchers
      // stay null, and no change handler is installed.
      if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

        // the watchers are created once and rebound to the current view model
        if (this.signupCodeListener == null) {
          this.signupCodeListener = new SignupCodeTextWatcher();
        }
        // viewModel is non-null here, so setValue returns the watcher itself rather than null.
        viewModelSignupCodeTextWatcher = this.signupCodeListener.setValue(viewModel);

        if (this.userInputListener == null) {
          this.userInputListener = new UserInputTextWatcher();
        }
        viewModelUserInputTextWatcher = this.userInputListener.setValue(viewModel);
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMobNo, viewModelFirstObservable);
    }
    if ((dirtyFlags & 0xcL) != 0) {

      // The inverse listeners are installed even when the watchers are null, so typing still
      // writes back whenever a view model is present.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMobNo, null, viewModelUserInputTextWatcher, null, etMobNoTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRefCode, null, viewModelSignupCodeTextWatcher, null, etRefCodeTextAttrChanged);
    }
    if ((dirtyFlags & 0xeL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRefCode, viewModelSecondObservable);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, discarding other pending bits. That loses nothing, since 0x8 is
      // in all three masks and every block runs.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Forwards each text change on etRefCode to onSignupCodeChanged on whichever view model was last
   * passed to setValue.
   */
  public static class SignupCodeTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {

    private com.eldefen.poker.viewmodel.SignupViewModel value;
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      value.onSignupCodeChanged(s, start, before ,count);
    }
    public SignupCodeTextWatcher setValue(com.eldefen.poker.viewmodel.SignupViewModel value) {
      this.value = value;
      // Returns null for a null view model, so no watcher is attached.
      return value == null ? null : this;
    }
  }
  /**
   * Forwards each etMobNo text change to onUserInputChanged, with the same setValue contract.
   */
  public static class UserInputTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {

    private com.eldefen.poker.viewmodel.SignupViewModel value;
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
      value.onUserInputChanged(s, start, before ,count);
    }
    public UserInputTextWatcher setValue(com.eldefen.poker.viewmodel.SignupViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
  }
}
