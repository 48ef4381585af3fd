/*
 * Shows a list of SelfieInsData items, each bound through data binding to one row layout.
 * setSelfieIns replaces the whole list and redraws it.
 */
package com.eldefen.poker.view.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eldefen.poker.databinding.SelfieInsItemBinding;
import com.eldefen.poker.model.SelfieInsData;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SelfieInsAdapter extends RecyclerView.Adapter {

    /**
     * Replaced as a whole by setSelfieIns and never edited in place.
     */
    private List<SelfieInsData> selfieInsList = new ArrayList();

    public static final class SelfieInsViewHolder extends RecyclerView.ViewHolder {

        private final SelfieInsItemBinding binding;

        public SelfieInsViewHolder(SelfieInsItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public final void bind(SelfieInsData selfieInsData) {
            this.binding.setSelfieInsData(selfieInsData);
            // Applies the new data at once, so a recycled row doesn't keep showing its previous
            // item for a frame.
            this.binding.executePendingBindings();
        }
    }

    public final void setSelfieIns(List<SelfieInsData> newData) {
        // toMutableList copies the given list, so later changes to the caller's list don't reach
        // the adapter until setSelfieIns runs again.
        this.selfieInsList = CollectionsKt.toMutableList(newData);
        // Every row is rebound, since no per-item difference is worked out.
        notifyDataSetChanged();
    }

    public void bindItem(SelfieInsViewHolder holder, int position) {
        holder.bind(selfieInsList.get(position));
    }

    @Override
    public SelfieInsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the RecyclerView's layout
        // params, and RecyclerView attaches it itself.
        SelfieInsItemBinding itemBinding = SelfieInsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SelfieInsViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SelfieInsViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        return this.selfieInsList.size();
    }
}
