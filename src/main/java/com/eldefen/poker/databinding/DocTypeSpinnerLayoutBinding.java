/*
 * Puts a document's name into the spinner row's TextView, which DocumentBinding holds as
 * tvDocumentsText and which is also the root. setDocument, reached directly or via setVariable
 * with BR.document, stores the model, marks bit 0x1 and asks for a rebind. executeBindings reads
 * the name and sets the text when that bit or the invalidate-all bit 0x2 is set.
 */
package com.eldefen.poker.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.eldefen.poker.BR;
import com.eldefen.poker.model.DocumentModel;

/**
 * Binds doc_type_spinner_layout, one row of the document-type spinner, to its document's name.
 */
public class DocTypeSpinnerLayoutBinding extends DocumentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = 0xffffffffffffffffL;

  public DocTypeSpinnerLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private DocTypeSpinnerLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root is slot 0 and the only view, so it is passed straight up as tvDocumentsText.
    super(bindingComponent, root, 0, (TextView) bindings[0]);
    this.tvDocumentsText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 stands for a full refresh, kept apart from bit 0x1 so that both the setter's mark
      // and this one fall under mask 0x3.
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
    if (BR.document == variableId) {
      setDocument((DocumentModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setDocument(@Nullable DocumentModel document) {
    this.mDocument = document;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.document);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DocumentModel document = mDocument;
    String documentName = null;
    if ((dirtyFlags & 0x3L) != 0) {
      // With no document, documentName stays null and the row's text is cleared.
      if (document != null) {
        documentName = document.getDocumentName();
      }
      TextViewBindingAdapter.setText(this.tvDocumentsText, documentName);
    }
  }
}
