/*
 * Adapter that frames a list of wifi items with a header row at position 0 and a footer row at the
 * end. getItemViewType maps each position to a WifiType ordinal, and onCreateViewHolder turns that
 * ordinal into a holder with its inflated layout. onBindViewHolder then passes the holder one item
 * through IViewHolderBind. Body rows are shifted by one, so position p binds viewState[p - 1]. The
 * click callback goes only to the available, selected and purchased holders, which call it with a
 * String.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiAvailableAndPurchasedItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiAvailableItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiFooterBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiHeaderBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiIncludedInBundleBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiPurchasedMaxAmountItemBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiUnavailableItemBinding

/**
 * viewState holds only the body items; the header and footer rows are not entries in it.
 */
class WifiAdapter(
    private val viewState: List<WifiViewItem>,
    private val addButtonClickAction: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Each branch must match an ordinal that getItemViewType can return, since RecyclerView passes
     * that value back here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {

        WifiType.WIFI_HEADER.ordinal -> WifiHeaderViewHolder(inflateWifiHeader(parent))

        WifiType.WIFI_FOOTER.ordinal -> WifiFooterViewHolder(inflateWifiFooter(parent))

        WifiType.WIFI_INCLUDED.ordinal -> WifiIncludedViewHolder(
            inflateWifiIncludedInBundle(parent)
        )

        WifiType.WIFI_AVAILABLE.ordinal -> WifiAvailableViewHolder(
            inflateWifiAvailable(parent),
            addButtonClickAction
        )

        WifiType.WIFI_UNAVAILABLE.ordinal -> WifiUnavailableViewHolder(
            inflateWifiUnavailable(parent)
        )

        // Uses the same layout as plain available but is wrapped in a different holder class.
        WifiType.WIFI_AVAILABLE_AND_SELECTED.ordinal -> WifiAvailableAndSelectedViewHolder(
            inflateWifiAvailableAndSelected(parent), addButtonClickAction
        )

        WifiType.WIFI_AVAILABLE_AND_PURCHASED.ordinal -> WifiAvailableAndPurchasedViewHolder(
            inflateWifiAvailableAndSelectedAndPurchased(parent), addButtonClickAction
        )

        // This type shares its holder and layout with WIFI_AVAILABLE_AND_PURCHASED, so any
        // difference between the two has to come from the item's data in bind.
        WifiType.WIFI_AVAILABLE_SELECTED_AND_PURCHASED.ordinal -> WifiAvailableAndPurchasedViewHolder(
            inflateWifiAvailableAndSelectedAndPurchased(parent), addButtonClickAction
        )

        WifiType.WIFI_PURCHASED_MAX_AMOUNT.ordinal -> WifiPurchasedMaxViewHolder(
            inflateWifiPurchasedMaxAmount(parent)
        )

        else -> {
            // Any ordinal not listed falls back to the unavailable layout instead of failing.
            WifiUnavailableViewHolder(inflateWifiUnavailable(parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header and footer both receive viewState[0], so the list needs at least one item. With
        // an empty list itemCount is still 2, and binding either row would index past the end.
        // Each body row at position n binds viewState[n - 1].
        if (holder is WifiHeaderViewHolder) {
            (holder as IViewHolderBind).bind(viewState[0])
        } else if (holder is WifiFooterViewHolder) {
            (holder as IViewHolderBind).bind(viewState[0])
        } else {
            (holder as IViewHolderBind).bind(viewState[position - 1])
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 items give 5 rows: header at 0, items at 1 to 3, footer at 4.
        return viewState.count() + 2 // + header and footer
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is tested first. With one item, positions 0, 1 and 2 map to header,
        // viewState[0]'s type and footer.
        return if (position == 0) WifiType.WIFI_HEADER.ordinal
        else if (position == itemCount - 1) WifiType.WIFI_FOOTER.ordinal
        else viewState[position - 1].wifiType.ordinal
    }

    private fun inflateWifiHeader(parent: ViewGroup): WifiHeaderBinding = WifiHeaderBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )

    private fun inflateWifiFooter(parent: ViewGroup): WifiFooterBinding = WifiFooterBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )

    private fun inflateWifiAvailable(parent: ViewGroup): WifiAvailableItemBinding =
        WifiAvailableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    private fun inflateWifiUnavailable(parent: ViewGroup): WifiUnavailableItemBinding =
        WifiUnavailableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    /**
     * This inflates the same binding as inflateWifiAvailable; the two cases differ only in the
     * holder that wraps it.
     */
    private fun inflateWifiAvailableAndSelected(parent: ViewGroup): WifiAvailableItemBinding {
        return WifiAvailableItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    }

    private fun inflateWifiAvailableAndSelectedAndPurchased(parent: ViewGroup): WifiAvailableAndPurchasedItemBinding {
        return WifiAvailableAndPurchasedItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    private fun inflateWifiPurchasedMaxAmount(parent: ViewGroup): WifiPurchasedMaxAmountItemBinding {
        return WifiPurchasedMaxAmountItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }

    private fun inflateWifiIncludedInBundle(parent: ViewGroup): WifiIncludedInBundleBinding {
        return WifiIncludedInBundleBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    }
}
