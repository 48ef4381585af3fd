/*
 * Gives typed access to the payment-status layout's views without data variables. The constructor
 * has mapBindings place the root and sixteen id'd views into a seventeen-slot array, passes the
 * sixteen to the parent by cast, resets the root's tag, sets the root tag to this binding, and
 * marks itself dirty. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock. Invalidation sets the flag and schedules a rebind, and the rebind only
 * clears the flag.
 */
package com.eldefen.poker.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.R;

public class PaymentStatusBindingImpl extends PaymentStatusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 through 16 go to view ids, with 0 kept for the root, so the array passed to
        // mapBindings has 17 entries. A new id needs both a new slot here and a larger size below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lLayout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvPaymentStatus, 3);
        sViewsWithIds.put(R.id.ivPaymentStatusImg, 4);
        sViewsWithIds.put(R.id.tvPaymentMessage, 5);
        sViewsWithIds.put(R.id.tvDepositFundsTitle, 6);
        sViewsWithIds.put(R.id.tvDepositFunds, 7);
        sViewsWithIds.put(R.id.tvYourBalanceTitle, 8);
        sViewsWithIds.put(R.id.tvYourBalance, 9);
        sViewsWithIds.put(R.id.tvTransactionId, 10);
        sViewsWithIds.put(R.id.tvDateTime, 11);
        sViewsWithIds.put(R.id.tvPlayNow, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.tvQuery, 14);
        sViewsWithIds.put(R.id.tvEmailLink, 15);
        sViewsWithIds.put(R.id.tvQueryFail, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PaymentStatusBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private PaymentStatusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slots are picked out of sequence.
        // ivBack was mapped to 2 and is passed first, tvQueryFail at 16 is thirteenth, and
        // tvYourBalanceTitle at 8 is last. A view of another class under one of these ids throws
        // ClassCastException while constructing.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[13]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[8]
            );
        // Slot 0 holds the layout root, which must be a ConstraintLayout for this cast to succeed.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This value differs from the other bindings' 0x1, but only its being nonzero is
                // tested, in hasPendingBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted, so every call reports false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. No view is changed, so repeated calls have no
            // visible effect.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
