/*
 * Shows each upsell feature as an icon and name tile, and sends every tile tap to one optional
 * listener without saying which tile was tapped. A null list is treated as empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemBundleUpsellBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.MyTripsFeatures
import com.lanbelor.enterprise.guestmobileapp.utils.getIconBasedOnKey

class BundleUpSellAdapter(
    private val upsellLists: List<MyTripsFeatures>?,
    private val listener: UpSellListener? = null
) :
    RecyclerView.Adapter<BundleUpSellAdapter.BundleUpsellViewHolder>() {

    class BundleUpsellViewHolder(val binding: ItemBundleUpsellBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BundleUpsellViewHolder {
        val binding = ItemBundleUpsellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BundleUpsellViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BundleUpsellViewHolder, position: Int) {
        with(holder.binding) {
            // The icon is chosen from the feature id; a null list or id reaches getIconBasedOnKey
            // as null.
            ivBundleUpsell.setImageResource(getIconBasedOnKey(upsellLists?.get(position)?.id))
            // The last space becomes a line break, so a two-word name like "Extra Bag" wraps onto
            // two lines.
            tvBundleName.text = upsellLists?.get(position)?.description?.replaceLastOccurrence(" ", "\n")
            upsellLayout.setOnClickListener {
                listener?.onUpSellClicked()
            }
        }
    }

    override fun getItemCount() = upsellLists?.size ?: 0
}
