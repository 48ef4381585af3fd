/*
 * Shows an editable list of key/value order rows, each with two text inputs and a remove button,
 * and keeps the backing list of OrderDetails in step with what is typed. Each view holder owns one
 * key watcher and one value watcher. bindRow points both watchers at the row's position before it
 * fills the inputs. Every keystroke then replaces that row's OrderDetails with a new one carrying
 * the edited half. Rows are added with addEmptyRow and removed from each holder's button, after
 * which all rows are rebound so watcher positions and button visibility match the new list.
 */
package com.eldefen.poker.view.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.payu.base.models.OrderDetails;
import com.eldefen.poker.databinding.OrderDetailsItemBinding;

import java.util.ArrayList;

public final class OrderDetailsAdapter extends RecyclerView.Adapter {
    private OrderDetailsItemBinding binding;
    /**
     * Raw list of OrderDetails shared by the adapter, both watchers and the remove handler;
     * entries are replaced with new objects, not changed in place.
     */
    private final ArrayList orderDetails = new ArrayList();

    public OrderDetailsAdapter() {
        // Starts with one filled row, so a fresh list shows a single row with its remove button
        // hidden.
        orderDetails.add(new OrderDetails("Milk", "1"));
    }

    public final void addEmptyRow() {
        this.orderDetails.add(new OrderDetails("", ""));
        // Only the appended last index is announced, so existing rows keep their views; with one
        // row before the call, the new row lands at index 1.
        notifyItemInserted(this.orderDetails.size() - 1);
    }

    /**
     * Writes text typed into a row's key input back to the list while keeping that row's stored
     * value.
     */
    public final class KeyTextWatcher implements TextWatcher {
        /**
         * Index into orderDetails of the row this watcher serves; it is reset on every bind
         * because a holder is reused for different rows.
         */
        private int position;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            OrderDetails orderDetails = (OrderDetails) OrderDetailsAdapter.getOrderDetailsOf(OrderDetailsAdapter.this).get(this.position);
            // A new OrderDetails takes the typed key and the stored value, and set swaps it in at
            // the same index; for row 0 holding Milk/1, typing Milko stores Milko/1.
            OrderDetails newDetail = new OrderDetails(charSequence.toString(), orderDetails.getValue());
            OrderDetailsAdapter.getOrderDetailsOf(OrderDetailsAdapter.this).set(this.position, newDetail);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        public final void setPosition(int position) {
            this.position = position;
        }
    }

    /**
     * Mirror of KeyTextWatcher for the value input: it keeps the stored key and replaces the
     * value.
     */
    public final class ValueTextWatcher implements TextWatcher {
        private int position;

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            OrderDetails orderDetails = (OrderDetails) OrderDetailsAdapter.getOrderDetailsOf(OrderDetailsAdapter.this).get(this.position);
            // For row 0 holding Milk/1, typing 12 in the value input stores Milk/12.
            OrderDetails newDetail = new OrderDetails(orderDetails.getKey(), charSequence.toString());
            OrderDetailsAdapter.getOrderDetailsOf(OrderDetailsAdapter.this).set(this.position, newDetail);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        public final void setPosition(int position) {
            this.position = position;
        }
    }

    @Override
    public OrderDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The field is overwritten by each new holder; each row works through the binding its own
        // holder keeps.
        binding = OrderDetailsItemBinding.inflate(LayoutInflater.from(parent.getContext()));
        // Each holder gets its own pair of watchers, so setting positions on one row never moves
        // another row's watchers.
        return new OrderDetailsViewHolder(binding, new KeyTextWatcher(), new ValueTextWatcher());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes OrderDetailsViewHolder instances.
        bindRow((OrderDetailsViewHolder)holder, position);
    }

    public void bindRow(OrderDetailsViewHolder holder, int position) {
        // Positions are updated before setText so the watchers write to the right row
        holder.getKeyWatcher().setPosition(position);
        OrderDetailsItemBinding itemBinding = holder.getRowBinding();
        // setText fires the key watcher, which stores a fresh OrderDetails with the same text, so
        // binding leaves the list contents equal.
        itemBinding.keyInput.setText(((OrderDetails) this.orderDetails.get(position)).getKey());
        holder.getValueWatcher().setPosition(position);
        itemBinding.valueInput.setText(((OrderDetails) this.orderDetails.get(position)).getValue());
        // The remove button shows only while more than one row exists; with two rows both show it,
        // and with one it is hidden.
        if (this.orderDetails.size() > 1) {
            itemBinding.removeButton.setVisibility(View.VISIBLE);
            return;
        }
        itemBinding.removeButton.setVisibility(View.GONE);
    }

    /**
     * Holds one row's binding and its two watchers, and wires that row's remove button.
     */
    public final class OrderDetailsViewHolder extends RecyclerView.ViewHolder {
        private final OrderDetailsItemBinding rowBinding;
        private KeyTextWatcher keyWatcher;
        private ValueTextWatcher valueWatcher;

        public OrderDetailsViewHolder(OrderDetailsItemBinding binding, KeyTextWatcher keyTextWatcher, ValueTextWatcher valueTextWatcher) {
            super(binding.getRoot());
            this.rowBinding = binding;
            binding.removeButton.setOnClickListener((v) ->{
                // A second tap while the row is being removed finds no position.
                if (OrderDetailsViewHolder.this.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                ArrayList orderDetailsOfObj = OrderDetailsAdapter.getOrderDetailsOf(OrderDetailsAdapter.this);
                if (orderDetailsOfObj != null) {
                    // The entry is dropped at the holder's current position; for rows Milk/1 and
                    // Eggs/2, tapping the second row's button removes index 1.
                    orderDetailsOfObj.remove(OrderDetailsViewHolder.this.getAdapterPosition());
                }
                OrderDetailsAdapter.this.notifyItemRemoved(OrderDetailsViewHolder.this.getAdapterPosition());
                // The other rows are rebound: their watchers take their new positions and the
                // remove button its visibility for the new row count.
                OrderDetailsAdapter.this.notifyItemRangeChanged(0, OrderDetailsAdapter.this.orderDetails.size());
            });
            this.keyWatcher = keyTextWatcher;
            this.valueWatcher = valueTextWatcher;
            // Watchers are attached once here, not on each bind, so a recycled holder keeps
            // exactly one watcher per input and only their positions change.
            binding.keyInput.addTextChangedListener(keyTextWatcher);
            binding.valueInput.addTextChangedListener(valueTextWatcher);
        }

        public final OrderDetailsItemBinding getRowBinding() {
            return this.rowBinding;
        }

        public final KeyTextWatcher getKeyWatcher() {
            return this.keyWatcher;
        }

        public final ValueTextWatcher getValueWatcher() {
            return this.valueWatcher;
        }
    }

    /**
     * Static accessor the inner classes use to reach the list; it returns the live list, not a
     * copy.
     */
    public static final ArrayList getOrderDetailsOf(OrderDetailsAdapter orderDetailsAdapter) {
        return orderDetailsAdapter.orderDetails;
    }

    /**
     * Returns the live list, so callers see the rows as currently typed.
     */
    public final ArrayList getOrderDetails() {
        return this.orderDetails;
    }

    @Override
    public int getItemCount() {
        // An empty list still reports one item; a list of three reports three.
        return (this.orderDetails == null || this.orderDetails.isEmpty()) ? 1 : this.orderDetails.size();
    }
}
