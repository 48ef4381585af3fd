/*
 * Shows a list of strings, each row bound through data binding to its string and to one listener
 * passed in at construction and shared by every row. setItems replaces the whole list and redraws
 * every row.
 */
package com.eldefen.poker.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldefen.poker.databinding.StringItemBinding;
import com.eldefen.poker.interfaces.StringActionListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StringListAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty and is swapped for a fresh copy on each setItems call.
     */
    private List<String> items;
    /**
     * One listener for all rows, fixed for the adapter's lifetime.
     */
    private final StringActionListener listener;

    public static final class StringViewHolder extends RecyclerView.ViewHolder {

        private final StringItemBinding binding;

        public StringViewHolder(StringItemBinding itemBinding) {
            super(itemBinding.getRoot());

            this.binding = itemBinding;
        }

        public final void bind(String item, StringActionListener listener) {
            // The listener is bound before the item and is the same instance for all rows; both
            // are applied at once, so a recycled row shows its new string in this frame.
            this.binding.setListener(listener);
            this.binding.setItem(item);
            this.binding.executePendingBindings();
        }
    }

    public StringListAdapter(StringActionListener listener) {
        this.listener = listener;
        this.items = new ArrayList();
    }

    public final void setItems(List<String> newItems) {
        // toMutableList copies newItems, so the caller can keep changing its own list without
        // affecting the rows.
        this.items = CollectionsKt.toMutableList(newItems);
        // Rebinds every row; an empty newItems simply leaves the list with nothing to show.
        notifyDataSetChanged();
    }

    public void bindItem(StringViewHolder holder, int position) {
        // Passes the adapter's single listener to the row along with that row's string.
        holder.bind(items.get(position), listener);
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, so the row gets the RecyclerView's layout
        // params.
        StringItemBinding itemBinding = StringItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StringViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((StringViewHolder) holder, position);
    }
}
