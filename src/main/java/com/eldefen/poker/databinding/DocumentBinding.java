/*
 * Declares a binding with one text view and a DocumentModel variable. Subclasses implement
 * setDocument to take the model, which may be null, and can keep it in mDocument.
 */
package com.eldefen.poker.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.eldefen.poker.model.DocumentModel;

public abstract class DocumentBinding extends ViewDataBinding {
    /**
     * Visible to subclasses and this package; set through setDocument.
     */
    protected DocumentModel mDocument;
    @NonNull
    public final TextView tvDocumentsText;

    protected DocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvDocumentsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDocumentsText = tvDocumentsText;
    }

    public abstract void setDocument(@Nullable DocumentModel document);
}
