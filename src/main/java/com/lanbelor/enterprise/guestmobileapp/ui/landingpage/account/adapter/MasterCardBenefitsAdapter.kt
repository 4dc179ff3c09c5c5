/*
 * Shows benefit strings in a recycler view, one text row per entry. A null list counts as empty,
 * so no rows are created. The list is set only through the constructor, since nothing in this
 * class reassigns it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemMastercardBenefitRowBinding

class MasterCardBenefitsAdapter(private var benefitsList: List<String>? = mutableListOf()) :
    RecyclerView.Adapter<MasterCardBenefitsAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemMastercardBenefitRowBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MasterCardBenefitsAdapter.ViewHolder {
        val binding = ItemMastercardBenefitRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return benefitsList?.size?:0
    }

    override fun onBindViewHolder(holder: MasterCardBenefitsAdapter.ViewHolder, position: Int) {
        // Rows exist only when the list is non-null, so the blank fallback is reached only if the
        // list is null.
        val benefitText = benefitsList?.get(position) ?: ""
        holder.binding.tvMastercardBenefit.text = benefitText
    }
}
