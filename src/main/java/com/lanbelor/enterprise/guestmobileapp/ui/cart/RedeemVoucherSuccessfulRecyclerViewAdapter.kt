/*
 * Shows successful voucher redemptions in a list, one row per entry, each with its label, amount
 * and an icon chosen from its code; a null list is treated as empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutRedeemSuccessBinding
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.RedeemVoucherSuccessfulData
import com.lanbelor.enterprise.guestmobileapp.utils.getIconBasedOnKey

class RedeemVoucherSuccessfulRecyclerViewAdapter(
    private val data: List<RedeemVoucherSuccessfulData>?,
) : RecyclerView.Adapter<RedeemVoucherSuccessfulViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RedeemVoucherSuccessfulViewHolder {
        // Passing false leaves attaching the row to RecyclerView itself.
        val binding = LayoutRedeemSuccessBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return RedeemVoucherSuccessfulViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RedeemVoucherSuccessfulViewHolder, position: Int) {
        val binding = holder.binding

        // Positions stay below getItemCount, so get is in range here, and a null list means no row
        // is ever bound.
        binding.tvRedeemMessage.text = data?.get(position)?.label
        binding.tvRedeemAmount.text = data?.get(position)?.amount
        binding.ivVoucher.setImageResource(getIconBasedOnKey(data?.get(position)?.code))
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
