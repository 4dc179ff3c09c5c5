package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.LayoutRedeemSuccessBinding

/** A redeemed voucher or credit row in the cart, holding its binding. */
class RedeemVoucherSuccessfulViewHolder(val binding: LayoutRedeemSuccessBinding) : RecyclerView.ViewHolder(binding.root)
