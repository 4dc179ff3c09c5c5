/*
 * Lists the benefit titles of a bundle upsell in a RecyclerView, one row per
 * FlightResponseBundleFeaturesInfo in the list given at construction. Each row binds only the
 * benefit's title into its label.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemBundleUpsellBenefitsBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo

class BundleUpsellSeatBenefitsAdapter(
    private val benefits: List<FlightResponseBundleFeaturesInfo>
) : RecyclerView.Adapter<BundleUpsellSeatBenefitsAdapter.BundleBenefitsViewHolder>() {

    inner class BundleBenefitsViewHolder(val binding: ItemBundleUpsellBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleBenefitsViewHolder {
        val binding = ItemBundleUpsellBenefitsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BundleBenefitsViewHolder(binding)
    }

    /**
     * The position indexes the constructor list directly, and that list is never replaced here, so
     * the count and the indices stay in step.
     */
    override fun onBindViewHolder(holder: BundleBenefitsViewHolder, position: Int) {
        holder.binding.benefitName.text = benefits[position].title
    }

    override fun getItemCount(): Int {
        return benefits.size
    }
}
