/*
 * Gives typed access to the custom-note layout, whose root is a LinearLayout with four id'd
 * children. The constructor has mapBindings collect views into a five-slot array, passes the
 * children to the parent by cast, clears the root's tag, sets the root tag to this binding, then
 * marks itself dirty. mDirtyFlags is shared by invalidateAll, hasPendingBindings and
 * executeBindings under the instance lock. Binding only clears it, because no variables are
 * declared.
 */
package com.eldefen.poker.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.R;

public class CustomNoteBindingImpl extends CustomNoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 4 follow view ids, leaving 0 for the root, which is why 5 is passed as
        // the array size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_custom_note_category, 1);
        sViewsWithIds.put(R.id.et_custom_note_category_value, 2);
        sViewsWithIds.put(R.id.et_custom_note, 3);
        sViewsWithIds.put(R.id.et_custom_note_value, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public CustomNoteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private CustomNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot of its id, not its position. et_custom_note is at 3, so
        // bindings[3] becomes the first argument, etCustomNote, and et_custom_note_category at 1
        // becomes the second.
        super(bindingComponent, root, 0
            , (EditText) bindings[3]
            , (EditText) bindings[1]
            , (AppCompatSpinner) bindings[2]
            , (EditText) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero flag makes hasPendingBindings true until executeBindings clears it.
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
        // Returning false tells callers that no variable id is accepted, whatever value is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
