package com.lanbelor.enterprise.guestmobileapp.ui.cart

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemBundleBenefitBinding

/** A row of the bundle's benefits in the cart, holding its binding. */
class BundleBenefitViewHolder(val binding: ItemBundleBenefitBinding) : RecyclerView.ViewHolder(binding.root)
