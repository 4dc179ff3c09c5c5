/*
 * Renders a fare-comparison list in a RecyclerView from a fixed list of BundleFeatureMap rows.
 * getItemViewType turns each row's itemViewType into its enum ordinal, and onCreateViewHolder maps
 * that ordinal back to either a feature-row holder or a header holder. onBindViewHolder then
 * passes each row, and whether it is at the last position, to the holder's bind. Both holders
 * share one abstract bind signature, so the adapter never checks which holder it has.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemRestrictionBundleHeaderBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemRestrictionFeatureBinding
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BundleFeatureMap
import com.lanbelor.enterprise.guestmobileapp.domain.flights.BundleFeatureViewType

/**
 * Positions index straight into items, so list order is display order and its size is the item
 * count.
 */
class BaseFareRestrictionAdapter(
    private val items: List<BundleFeatureMap>,
    private val context: Context,
) : RecyclerView.Adapter<BaseFareRestrictionAdapter.FareRestrictionBundleViewHolder>() {

    /**
     * Built once from the adapter's context and reused for every inflation.
     */
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Common base so onBindViewHolder can call bind without knowing the holder's layout.
     */
    abstract class FareRestrictionBundleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(
            bundleFeatureMap: BundleFeatureMap,
            isLastItem: Boolean,
        )
    }

    class FareRestrictionItemViewHolder(val binding: ItemRestrictionFeatureBinding) :
        FareRestrictionBundleViewHolder(binding.root) {

        override fun bind(
            bundleFeatureMap: BundleFeatureMap,
            isLastItem: Boolean,
        ) {
            binding.bundleFeatureIcon.setImageResource(bundleFeatureMap.featureImage)
            binding.featureName.text = bundleFeatureMap.feature
            // The first icon follows bundleOneFeatureAvailability and the second follows
            // bundleTwoFeatureAvailability, each drawn by setImageResourceBasedOnAvailability.
            binding.bundleOneFeatureAvailability.setImageResourceBasedOnAvailability(
                bundleFeatureMap.bundleOneFeatureAvailability)
            binding.bundleTwoFeatureAvailability.setImageResourceBasedOnAvailability(
                bundleFeatureMap.bundleTwoFeatureAvailability)

            // Both branches set visibility because holders are recycled, so a holder rebound away
            // from the last row must hide its divider again.
            if (isLastItem) {
                binding.bottomDivider.visibility = View.VISIBLE
            } else {
                binding.bottomDivider.visibility = View.GONE
            }
        }

    }

    class FareRestrictionHeaderViewHolder(val binding: ItemRestrictionBundleHeaderBinding) :
        FareRestrictionBundleViewHolder(binding.root) {

        override fun bind(
            bundleFeatureMap: BundleFeatureMap,
            isLastItem: Boolean,
        ) {
            // Fills in only when there are at least two bundles; with zero or one, the views keep
            // whatever they already show, and bundles after the second are ignored.
            if(bundleFeatureMap.bundles.isNotEmpty() && bundleFeatureMap.bundles.size > 1) {
                binding.bundleOneName.text = bundleFeatureMap.bundles[0].bundleName
                binding.bundleTwoName.text = bundleFeatureMap.bundles[1].bundleName
                // A null bundleColor falls back to #f5f5f5 before Color.parseColor reads it.
                binding.bundleOneTopDivider.setBackgroundColor(Color.parseColor(bundleFeatureMap.bundles[0].bundleColor ?: "#f5f5f5"))
                binding.bundleTwoTopDivider.setBackgroundColor(Color.parseColor(bundleFeatureMap.bundles[1].bundleColor ?: "#f5f5f5"))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): FareRestrictionBundleViewHolder {
        val viewHolder: FareRestrictionBundleViewHolder
        // Only the ITEM ordinal gets a feature row; every other view type gets the header layout.
        if (viewType == BundleFeatureViewType.ITEM.ordinal) {
            val viewBinding = ItemRestrictionFeatureBinding.inflate(inflater, parent, false)
            viewHolder = FareRestrictionItemViewHolder(viewBinding)
        } else {
            val viewBinding = ItemRestrictionBundleHeaderBinding.inflate(inflater, parent, false)
            viewHolder = FareRestrictionHeaderViewHolder(viewBinding)
        }
        return viewHolder
    }

    override fun onBindViewHolder(holder: FareRestrictionBundleViewHolder, position: Int) {
        // With 5 items, only position 4 gives true; header holders ignore this flag.
        val isLastItem = position == items.size - 1
        holder.bind(items[position], isLastItem)
    }

    override fun getItemViewType(position: Int): Int {
        // View types depend on the enum's declaration order, which onCreateViewHolder compares
        // against in the same way.
        return items[position].itemViewType.ordinal
    }
}
