/*
 * Holds typed references to the four input views of the custom-note layout: three EditTexts and
 * one AppCompatSpinner. A subclass sets them once through the protected constructor, and outer
 * bindings expose them as a nested object.
 */
package com.eldefen.poker.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

public abstract class CustomNoteBinding extends ViewDataBinding {
    @NonNull
    public final EditText etCustomNote;
    @NonNull
    public final EditText etCustomNoteCategory;
    @NonNull
    public final AppCompatSpinner etCustomNoteCategoryValue;
    @NonNull
    public final EditText etCustomNoteValue;

    /**
     * Arguments are assigned to their same-named final fields in order, so two EditTexts passed in
     * swapped order compile but swap the references.
     */
    protected CustomNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etCustomNote, EditText etCustomNoteCategory,
            AppCompatSpinner etCustomNoteCategoryValue, EditText etCustomNoteValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etCustomNote = etCustomNote;
        this.etCustomNoteCategory = etCustomNoteCategory;
        this.etCustomNoteCategoryValue = etCustomNoteCategoryValue;
        this.etCustomNoteValue = etCustomNoteValue;
    }
}
