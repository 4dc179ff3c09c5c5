/*
 * Adapts a fixed list of bundle feature entries to RecyclerView rows, each with an icon and a text
 * label. onCreateViewHolder inflates a row binding that the view holder keeps, and
 * onBindViewHolder fills it from the entry at the given position. The adapter never changes the
 * list, so the item count is always its size.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.databinding.ItemOptionBenefitsBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo
import com.lanbelor.enterprise.guestmobileapp.utils.getIconBasedOnKey
import com.lanbelor.enterprise.guestmobileapp.utils.textInsideBracket

class BundleUpsellBenefitsAdapter(
    private val benefits: List<FlightResponseBundleFeaturesInfo>
) : RecyclerView.Adapter<BundleUpsellBenefitsAdapter.BundleBenefitsViewHolder>() {
    inner class BundleBenefitsViewHolder(val binding: ItemOptionBenefitsBinding):
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleBenefitsViewHolder {
        /**
         * attachToParent is false because RecyclerView adds the row view itself.
         */
        val binding = ItemOptionBenefitsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BundleBenefitsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BundleBenefitsViewHolder, position: Int) {
        with(holder.binding) {
            // The title is followed directly by the subtitle passed through textInsideBracket,
            // with no separator added here.
            benefitName.text = SpannableStringBuilder()
                .append(benefits[position].title)
                .append(benefits[position].subTitle.textInsideBracket())
            // The icon resource is chosen from the entry id, not from its position.
            ivBenefit.setImageResource(getIconBasedOnKey(benefits[position].id))
        }
    }

    override fun getItemCount(): Int {
        return benefits.size
    }
}
