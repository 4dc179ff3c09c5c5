package com.lanbelor.enterprise.guestmobileapp.ui.bundle

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSeatmapUpsellBenefitsBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo
import com.lanbelor.enterprise.guestmobileapp.utils.getIconBasedOnKey

/**
 * SeatMapBundleBenefitsAdapter is a RecyclerView adapter to display the bundle benefits.
 * It receives a list of bundle benefits to display and inflates the item_seatmap_upsell_benefits
 * layout for each. It shows each benefit title in the view and sets the icon image with the drawable
 * associated with the id.
 */
class SeatMapBundleBenefitsAdapter(
    private val benefits: List<FlightResponseBundleFeaturesInfo>
) : RecyclerView.Adapter<SeatMapBundleBenefitsAdapter.BundleBenefitsTitlesViewHolder>() {

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleBenefitsTitlesViewHolder {
        return BundleBenefitsTitlesViewHolder(
            ItemSeatmapUpsellBenefitsBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BundleBenefitsTitlesViewHolder, position: Int) {
        // The list is fixed at construction and nothing notifies changes, so position always
        // indexes benefits within getItemCount.
        holder.binding.txtBenefitName.text = benefits[position].title

        // The icon is looked up by benefit id through getIconBasedOnKey and set via the FS call.
        FS.Resources_setImageResource(
            holder.binding.ivBenefitIcon,
            getIconBasedOnKey(benefits[position].id)
        )
    }

    override fun getItemCount() = benefits.size

    class BundleBenefitsTitlesViewHolder(val binding: ItemSeatmapUpsellBenefitsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
