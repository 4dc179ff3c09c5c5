/*
 * Lists flight segments for the Wi-Fi codes screen. Each row shows origin, destination, an
 * optional warning, and either a right-hand message or a nested WifiCodesTypeAdapter of Wi-Fi
 * types. Binding first sets the divider and top margins by position, then fills the texts and
 * picks which right-hand content to show. Top margins read at inflation are kept in adapter
 * fields, so rows reused after showing the first segment can restore them.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.WifiCodes
import com.lanbelor.enterprise.guestmobileapp.databinding.WifiCodesSegmentLayoutBinding

class WifiSegmentDetailAdapter(
    private val wifiCodeList: List<WifiCodes>,
    private val notifyUserWifiCodeCopied: () -> Unit,
) : RecyclerView.Adapter<WifiSegmentDetailAdapter.WifiSegmentDetailsViewHolder>() {
    /**
     * Holds the origin label's top margin as inflated, before any bind zeroes it, and is refreshed
     * from the layout on each new holder.
     */
    private var originTopMargin = 0
    private var destinationTopMargin = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WifiSegmentDetailsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = WifiCodesSegmentLayoutBinding.inflate(inflater, parent, false)
        // Read here, on a freshly inflated binding, because setupDividerStyleForSegment later sets
        // these margins to 0 for position 0 and views are recycled.
        originTopMargin = (binding.tvOrigin.layoutParams as ConstraintLayout.LayoutParams).topMargin
        destinationTopMargin = (binding.tvDestination.layoutParams as ConstraintLayout.LayoutParams).topMargin

        return WifiSegmentDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WifiSegmentDetailsViewHolder, position: Int) {
        val wifiCode = wifiCodeList[position]
        val binding = holder.binding

        setupDividerStyleForSegment(binding, position)

        binding.tvOrigin.text = wifiCode.origin
        binding.tvDestination.text = wifiCode.destination

        // Null and empty warnings both hide the label, so a recycled row does not keep a previous
        // segment's warning.
        if (wifiCode.warningMessage.isNullOrEmpty()) binding.tvWarningMessage.visibility = View.GONE
        else binding.tvWarningMessage.apply {
            visibility = View.VISIBLE
            text = wifiCode.warningMessage
        }

        // if there is a message, the right label is shown instead of the Wi-Fi types
        wifiCode.message.let { message ->
            if (!message.isNullOrEmpty()) {
                binding.rvWifiTypes.visibility = View.GONE
                binding.tvRightMessage.apply {
                    visibility = View.VISIBLE
                    text = wifiCode.message
                    setupMessageLabelBasedOnText(this, wifiCode.message)
                }
            } else {
                binding.rvWifiTypes.visibility = View.VISIBLE
                binding.rvWifiTypes.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = WifiCodesTypeAdapter(wifiCode.wifiInfo) { notifyUserWifiCodeCopied() }
                }
            }
        }
    }

    /**
     * Matches the message case-insensitively against the companion constants. The two no-Wi-Fi
     * texts get the italic style and the purchase text gets the bold blue one, while any other
     * text, including null, leaves the current style unchanged.
     */
    private fun setupMessageLabelBasedOnText(tvRightMessage: TextView, message: String?) {
        with(tvRightMessage) {
            when {
                message.equals(WIFI_UNAVAILABLE, ignoreCase = true) ||
                    message.equals(NO_PURCHASED_WIFI, ignoreCase = true) ->
                    setTextAppearance(R.style.ItalicGunMetalTextThirteen)
                message.equals(PURCHASE_WIFI, ignoreCase = true) ->
                    setTextAppearance(R.style.BoldBlueTextFourteenPointOneSp)
            }
        }
    }

    /**
     * The first segment hides its top divider and sets the labels' top margins to 0. Every other
     * position shows the divider and restores the inflated margins, so a holder last bound at
     * position 0 and rebound at position 3 gets its margins back.
     */
    private fun setupDividerStyleForSegment(binding: WifiCodesSegmentLayoutBinding, position: Int) {
        if (position == 0) {
            binding.apply {
                topDivider.visibility = View.GONE
                (tvOrigin.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                    // Assigning the params back is what makes the view take the new margin.
                    tvOrigin.layoutParams = this
                }
                (tvDestination.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                    tvDestination.layoutParams = this
                }
            }
        } else {
            binding.topDivider.visibility = View.VISIBLE
            (binding.tvOrigin.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = originTopMargin
                binding.tvOrigin.layoutParams = this
            }
            (binding.tvDestination.layoutParams as ConstraintLayout.LayoutParams).apply {
                topMargin = destinationTopMargin
                binding.tvDestination.layoutParams = this
            }
        }
    }

    override fun getItemCount(): Int = wifiCodeList.size

    class WifiSegmentDetailsViewHolder(
        val binding: WifiCodesSegmentLayoutBinding,
    ) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val WIFI_UNAVAILABLE = "Wi-Fi is unavailable on this flight"
        private const val NO_PURCHASED_WIFI = "No Wi-Fi purchased on this flight."
        private const val PURCHASE_WIFI = "Purchase Wi-Fi for this flight"
    }
}
