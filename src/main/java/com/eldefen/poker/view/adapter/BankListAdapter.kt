/*
 * Shows bank accounts in a RecyclerView, highlighting the default account and coloring the status
 * text by status. setBanks swaps in a new list and redraws every row. onBindViewHolder fills each
 * row through BankViewHolder.bind and attaches a tap handler that passes the account's userBankId,
 * as a string, to the listener.
 */
package com.eldefen.poker.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.eldefen.poker.ColorResources
import com.eldefen.poker.databinding.BankItemBinding
import com.eldefen.poker.interfaces.StringResultListener
import com.eldefen.poker.model.BankListResponse

class BankListAdapter(
    private val listener: StringResultListener,
    private var context: Context
) : RecyclerView.Adapter<BankListAdapter.BankViewHolder>() {

    /**
     * Replaced, not mutated, by setBanks, and read by position in both onBindViewHolder and the
     * tap handler.
     */
    private var banks = mutableListOf<BankListResponse>()

    class BankViewHolder(internal val binding: BankItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(bank: BankListResponse, listener: StringResultListener, position: Int, context: Context) {
            binding.bank = bank
            binding.listener = listener
            // Applies the bound values now rather than on the next frame, so the row shows this
            // bank before it is drawn.
            binding.executePendingBindings()

            // toBoolean ignores case, so "True" or "TRUE" counts as default, as does "1"; null,
            // "0" or "yes" give false.
            val isDefault = bank.isDefault?.toBoolean() == true ||
                    bank.isDefault == "true" || bank.isDefault.equals("1")

            // Both branches set a color, so a recycled row never keeps the previous row's
            // highlight.
            if (isDefault) {
                binding.container.setBackgroundColor(Color.parseColor("#4B3C3C"))
            } else {
                binding.container.setBackgroundColor(Color.parseColor("#000000"))
            }

            // Status must match exactly; "Verified", null or any other value falls to gold_dark.
            when (bank.status) {
                "rejected" -> binding.statusText.setTextColor(ContextCompat.getColor(context, ColorResources.error_color))
                "verified" -> binding.statusText.setTextColor(ContextCompat.getColor(context, ColorResources.new_user_validation_green))
                else -> binding.statusText.setTextColor(ContextCompat.getColor(context, ColorResources.gold_dark))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val binding = BankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        holder.bind(banks[position], listener, position, context)

        // The lambda captures the position from bind time and reads banks when tapped.
        holder.binding.container.setOnClickListener {
            listener.onResult(banks[position].userBankId.toString())
        }
    }

    override fun getItemCount(): Int = banks.size

    /**
     * toMutableList makes a new list, so later changes to the caller's list reach the adapter only
     * through another setBanks call.
     */
    fun setBanks(givenBanks: List<BankListResponse>) {
        this.banks.clear()  // ✅ Clear the previous list
        this.banks = givenBanks.toMutableList()  // ✅ Replace with new data
        notifyDataSetChanged()  // ✅ Refresh UI
    }
}
