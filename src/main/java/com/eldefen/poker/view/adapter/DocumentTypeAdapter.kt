/*
 * Feeds DocumentModel entries to a spinner-style ArrayAdapter using a data-bound layout. getView
 * and getDropDownView both go through createView. createView ignores convertView, inflates a fresh
 * binding on every call and sets the document on it. LayoutIds holds the one layout resource used
 * in the constructor and in createView.
 */
package com.eldefen.poker.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import com.eldefen.poker.LayoutResources
import com.eldefen.poker.databinding.DocumentBinding
import com.eldefen.poker.model.DocumentModel

class DocumentTypeAdapter(context: Context, docs: List<DocumentModel>) : ArrayAdapter<DocumentModel>(
    context,
    LayoutIds.getLayoutResId(),
    docs
) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(parent, position)
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return createView(parent, position)
    }

    private fun createView(parent: ViewGroup, position: Int): View {
        // The cast throws if getItem yields null, so position must fall inside the list given at
        // construction.
        val document = getItem(position) as DocumentModel
        val binding: DocumentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            LayoutIds.getLayoutResId(),
            parent,
            false
        )
        binding.setDocument(document)
        return binding.root
    }

    /**
     * Holds a single layout id so the constructor and createView cannot drift apart.
     */
    private abstract class LayoutIds {
        companion object LayoutIdsCompanion {
            private val layoutResId = LayoutResources.doc_type_spinner_layout
            fun getLayoutResId() = layoutResId
        }
    }
}
