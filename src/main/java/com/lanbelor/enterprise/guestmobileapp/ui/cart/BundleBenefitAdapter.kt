/*
 * Binds each benefit string to the benefitName text of one row. A null list shows no rows because
 * the count falls back to zero.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemBundleBenefitBinding

class BundleBenefitAdapter(private val benefits:List<String>?):RecyclerView.Adapter<BundleBenefitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleBenefitViewHolder {
        return BundleBenefitViewHolder(ItemBundleBenefitBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        ))
    }

    override fun onBindViewHolder(holder: BundleBenefitViewHolder, position: Int) {
        // The list is non-null whenever this runs, since getItemCount gives 0 for null.
        holder.binding.benefitName.text=benefits?.get(position)
    }

    override fun getItemCount(): Int = benefits?.size?:0
}
