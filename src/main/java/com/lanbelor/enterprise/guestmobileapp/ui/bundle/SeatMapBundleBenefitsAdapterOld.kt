/*
 * Binds a fixed list of bundle feature entries to rows of the seat map bundle benefit layout.
 * onCreateViewHolder inflates one row binding, and onBindViewHolder fills that row's title and
 * icon from the entry at its position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.bundle

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSeatMapBundleBenefitBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo
import com.lanbelor.enterprise.guestmobileapp.utils.getIconBasedOnKey

class SeatMapBundleBenefitsAdapterOld(
    private val benefits: List<FlightResponseBundleFeaturesInfo>
) : RecyclerView.Adapter<SeatMapBundleBenefitsAdapterOld.BundleBenefitsTitlesViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleBenefitsTitlesViewHolder {
        return BundleBenefitsTitlesViewHolder(
            ItemSeatMapBundleBenefitBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: BundleBenefitsTitlesViewHolder, position: Int) {
        // RecyclerView passes positions from 0 to getItemCount minus one. The index stays in
        // bounds because the list never changes.
        holder.binding.txtBenefitName.text = benefits[position].title

        // getIconBasedOnKey picks the drawable from the entry's id, and
        // FS.Resources_setImageResource sets it on the icon view.
        FS.Resources_setImageResource(
            holder.binding.ivBenefitIcon,
            getIconBasedOnKey(benefits[position].id)
        )
    }

    override fun getItemCount() = benefits.size

    class BundleBenefitsTitlesViewHolder(val binding: ItemSeatMapBundleBenefitBinding) :
        RecyclerView.ViewHolder(binding.root)
}
