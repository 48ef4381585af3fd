/*
 * Shows strings as bullet rows, each prefixed with a filled square. Items arrive through
 * ListAdapter.submitList, and BulletDiffCallback compares the old and new lists so that only
 * changed rows are rebound.
 */
package com.eldefen.poker.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.eldefen.poker.databinding.BulletItemBinding

class BulletListAdapter(
    private val activity: Activity
) : ListAdapter<String, BulletListAdapter.BulletViewHolder>(BulletDiffCallback()) {

    inner class BulletViewHolder(private val binding: BulletItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindText(text: String) {
            // The square and a space go before the text, so "Valid ID" renders as "■ Valid ID".
            binding.bulletText.text = "\u25A0 $text"
        }

    }

    /**
     * Strings compare by value for both identity and content, so equal strings are the same item,
     * and edited text shows as a removal plus an insertion.
     */
    class BulletDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BulletViewHolder {
        val binding = BulletItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BulletViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BulletViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindText(item)
    }
}
