/*
 * Binds the withdraw screen's layout by finding its views once and passing them to the base class.
 * The static table maps each view id to a slot in the array that mapBindings fills from the
 * inflated tree. The private constructor casts each slot to its view type, then tags the root and
 * marks the binding dirty. A view model can be set but is only stored; executeBindings writes
 * nothing to the views and just clears the flags.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.eldefen.poker.BR;
import com.eldefen.poker.ViewIds;
import com.eldefen.poker.view.fragments.WithdrawViewModel;

/**
 * Binding for the fragment_withdraw layout. It binds no variables and only exposes the views it
 * finds by id.
 */
public class FragmentWithdrawBindingImpl extends FragmentWithdrawBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
	 * slots 1 to 31.
	 */
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout mRootView;
	/**
	 * Pending-work bits: -1 makes a new binding report pending, invalidateAll sets 2, and
	 * executeBindings clears them to 0, each under this object's lock.
	 */
	private long mDirtyFlags = -1L;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIds.toolbar, 1);
		sViewsWithIds.put(ViewIds.clLayout, 2);
		sViewsWithIds.put(ViewIds.ivBack, 3);
		sViewsWithIds.put(ViewIds.tvTitle, 4);
		sViewsWithIds.put(ViewIds.svScrollView, 5);
		sViewsWithIds.put(ViewIds.clAddBankDetails, 6);
		sViewsWithIds.put(ViewIds.tvAccountName, 7);
		sViewsWithIds.put(ViewIds.etAccountName, 8);
		sViewsWithIds.put(ViewIds.tvNoteText, 9);
		sViewsWithIds.put(ViewIds.tvBankAccountNumber, 10);
		sViewsWithIds.put(ViewIds.etBankAccountNumber, 11);
		sViewsWithIds.put(ViewIds.tvReEnterBankAccountNumber, 12);
		sViewsWithIds.put(ViewIds.etReEnterBankAccountNumber, 13);
		sViewsWithIds.put(ViewIds.tvIfscCode, 14);
		sViewsWithIds.put(ViewIds.clIfsc, 15);
		sViewsWithIds.put(ViewIds.etIfscCode, 16);
		sViewsWithIds.put(ViewIds.btVerify, 17);
		sViewsWithIds.put(ViewIds.tvBankName, 18);
		sViewsWithIds.put(ViewIds.etBankName, 19);
		sViewsWithIds.put(ViewIds.tvBranchName, 20);
		sViewsWithIds.put(ViewIds.etBranchName, 21);
		sViewsWithIds.put(ViewIds.tvAddBank, 22);
		sViewsWithIds.put(ViewIds.tvTermConditionDesc, 23);
		sViewsWithIds.put(ViewIds.clBankListContainer, 24);
		sViewsWithIds.put(ViewIds.clAddOtherBankAccount, 25);
		sViewsWithIds.put(ViewIds.rvAddedBankList, 26);
		sViewsWithIds.put(ViewIds.pbLoader, 27);
		sViewsWithIds.put(ViewIds.clKycNotVerified, 28);
		sViewsWithIds.put(ViewIds.ivTick, 29);
		sViewsWithIds.put(ViewIds.tvKYCVerified, 30);
		sViewsWithIds.put(ViewIds.tvClickHere, 31);
	}

	public FragmentWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
		// The array size 32 is one root slot plus the 31 table entries; a new view with an id
		// needs both a table entry and a cast below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2;
		}
		requestRebind();
	}
	private FragmentWithdrawBindingImpl(DataBindingComponent bindingContext, View root, Object[] bindings) {
		// The casts must follow the order and types of the base constructor's parameters, and a
		// slot holding another view type throws ClassCastException. The 0 means no observable
		// fields are registered.
		super(bindingContext, root,
		0
		, (AppCompatImageButton) bindings[17], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[24], (ConstraintLayout) bindings[15], (ConstraintLayout) bindings[28], (ConstraintLayout) bindings[2], (EditText) bindings[8], (EditText) bindings[11], (TextView) bindings[19], (TextView) bindings[21], (EditText) bindings[16], (EditText) bindings[13], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[29], (ProgressBar) bindings[27], (RecyclerView) bindings[26], (ScrollView) bindings[5], (Toolbar) bindings[1], (AppCompatTextView) bindings[7], (AppCompatButton) bindings[22], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[20], (Button) bindings[31], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[30], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[23], (AppCompatTextView) bindings[4]
		);
		this.mRootView = (ConstraintLayout) bindings[0];
		// Clears the root's layout tag, then setRootTag stores this binding on the root so it can
		// be looked up from the view.
		this.mRootView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only the viewModel id is accepted and other ids return false; a non-null value that is
		// not a WithdrawViewModel fails the cast.
		if (BR.viewModel == variableId) {
			setViewModel((WithdrawViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
	@Override
	public void setViewModel(WithdrawViewModel ViewModel) {
		// Only stores the model: the dirty flags stay as they are and no rebind is requested.
		this.mViewModel = ViewModel;
	}

}
