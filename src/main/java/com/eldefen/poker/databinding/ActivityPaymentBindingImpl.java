/*
 * Gives typed access to the payment activity's views without any data variables. The constructor
 * asks mapBindings to collect the root and eight id'd views into a nine-slot array, passes them to
 * the parent by cast, tags the root and marks the binding dirty. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock. Invalidation sets the flag and
 * requests a rebind, while executeBindings only clears it, so binding never changes view content.
 */
package com.eldefen.poker.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.R;

public class ActivityPaymentBindingImpl extends ActivityPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root layout,
        // so ids start at 1, and the highest slot, 8, is why the array size passed below is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.topText, 2);
        sViewsWithIds.put(R.id.txnAmountId, 3);
        sViewsWithIds.put(R.id.txnTokenId, 4);
        sViewsWithIds.put(R.id.orderId, 5);
        sViewsWithIds.put(R.id.txnProcessBtn, 6);
        sViewsWithIds.put(R.id.environmentCheckbox, 7);
        sViewsWithIds.put(R.id.midId, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityPaymentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // picks the slot its id was mapped to. For example, environmentCheckbox was put at 7, so
        // bindings[7] goes first as a CheckBox. A view of another type under that id throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[7]
            , (EditText) bindings[8]
            , (EditText) bindings[5]
            , (ProgressBar) bindings[1]
            , (TextView) bindings[2]
            , (EditText) bindings[3]
            , (Button) bindings[6]
            , (EditText) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since the layout has no variables or
            // expressions to push into views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
