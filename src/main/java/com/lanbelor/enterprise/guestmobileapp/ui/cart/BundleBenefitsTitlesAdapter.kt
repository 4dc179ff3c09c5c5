/*
 * Shows each bundle feature as a row with its title and an icon chosen by getIconBasedOnKey from
 * the feature id. Unlike the image-only adapter, this one needs a non-null list, so it can index
 * the list directly.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemBundleBenefitTitleBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo
import com.lanbelor.enterprise.guestmobileapp.utils.getIconBasedOnKey

/**
 * The list is non-null, so getItemCount is simply its size and an empty list shows no rows.
 */
class BundleBenefitsTitlesAdapter(private val benefits: List<FlightResponseBundleFeaturesInfo>) :
    RecyclerView.Adapter<BundleBenefitsTitlesAdapter.BundleBenefitsTitlesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleBenefitsTitlesViewHolder {
        return BundleBenefitsTitlesViewHolder(
            ItemBundleBenefitTitleBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BundleBenefitsTitlesViewHolder, position: Int) {
        // The position always lies within range, since RecyclerView binds only positions below
        // getItemCount.
        holder.binding.benefitName.text = benefits[position].title

        // The id is looked up the same way as in BundleBenefitsImagesAdapter, so a feature gets
        // the same icon in both lists.
        val image = getIconBasedOnKey(benefits[position].id)
        holder.binding.ivBenefit.setImageResource(image)
    }

    override fun getItemCount(): Int = benefits.size

    class BundleBenefitsTitlesViewHolder(val binding: ItemBundleBenefitTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
