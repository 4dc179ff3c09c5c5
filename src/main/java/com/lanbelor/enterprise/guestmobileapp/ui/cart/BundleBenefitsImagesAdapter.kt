/*
 * Shows one icon per bundle feature in a RecyclerView, with no text. Each feature's id goes to
 * getIconBasedOnKey, and the drawable resource it returns is set on the row's image. A null list
 * gives zero items.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemBundleBenefitImageBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo
import com.lanbelor.enterprise.guestmobileapp.utils.getIconBasedOnKey

class BundleBenefitsImagesAdapter(
    private val benefits: List<FlightResponseBundleFeaturesInfo>?
) : RecyclerView.Adapter<BundleBenefitsImagesAdapter.BundleBenefitsImagesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleBenefitsImagesViewHolder {
        return BundleBenefitsImagesViewHolder(
            ItemBundleBenefitImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BundleBenefitsImagesViewHolder, position: Int) {
        // The id may be null here and is passed as is; the icon chosen for it is up to
        // getIconBasedOnKey.
        holder.binding.ivBenefitImage.setImageResource(getIconBasedOnKey(benefits?.get(position)?.id))
    }

    /**
     * A null list gives 0, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int = benefits?.size ?: 0

    class BundleBenefitsImagesViewHolder(val binding: ItemBundleBenefitImageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
