/*
 * Renders one selectable card per entry of bundleData, sized against the screen width, showing the
 * bundle title, a per-passenger price or points line, matching marketing copy, an image chosen by
 * bundle type and a benefits grid that can be expanded. Each bind reads the expanded flag from the
 * bundle item, and the view-more toggle flips that flag on the shared list and calls
 * notifyItemChanged, so the state outlives holder recycling. Checking a card's radio, directly or
 * through its clickable frame, swaps in a highlighted background and then calls addBundle followed
 * by upgradeBundleOnRadioButtonClick.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.roundUpValue
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemSeatMapUpsellNewBinding
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.TopTileUpsellDetailedMessage
import com.lanbelor.enterprise.guestmobileapp.ui.bundle.SeatMapBundleBenefitsAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.setBackgroundDrawableSolidColor

/**
 * topTileMessageList may be null, and then no card shows marketing copy; bundleData fixes both the
 * item count and the order of the cards.
 */
class SeatMapUpsellAdapter(
    private val topTileMessageList: List<TopTileUpsellDetailedMessage>?,
    private val equipmentSeatConfigType: String,
    private val isBookingMonetary: Boolean,
    private val bundleData: List<FlightResponseBundleInfo>,
    private val upgradeBundleOnRadioButtonClick: () -> Unit,
    private val addBundle: (FlightResponseBundleInfo) -> Unit,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view =
            ItemSeatMapUpsellNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeatMapUpsellViewHolder(view)
    }

    /**
     * Width is in raw pixels from the display metrics, not in dp.
     */
    private fun deviceWidth(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    /**
     * Card width is three quarters of the screen, e.g. 1080 px gives 1080 - 270 = 810.0. A caught
     * exception returns 0.0, which bindView treats as the cue to use its dp-based fallback.
     */
    private fun getCardWidth(context: Context): Double {
        val cardWidth: Double = try {
            (deviceWidth(context) - (deviceWidth(context) * 0.25))
        } catch (e: Exception) {
            e.printStackTrace()
            0.0
        }
        return cardWidth
    }

    /**
     * isSaverClub picks the saver or the standard price and points fields together. A null or
     * unparseable price becomes 0.0 before formatting. Points are cut at the first dot, e.g.
     * "1500.75" becomes "1500", and null becomes "0".
     */
    private fun setPricePerPax(
        ivPlus: ImageView,
        tvDollarsPoints: TextView,
        tvDollars: TextView,
        bundlesInfo: FlightResponseBundleInfo,
        context: Context,
    ) {
        val isSaverClub = bundlesInfo.isSaverClub
        val saverActualPricePerPax =
            if (isSaverClub) bundlesInfo.saverActualPricePerPax else bundlesInfo.standardActualPricePerPax
        val saversTotalLoyaltyPointsPerPax =
            if (isSaverClub) bundlesInfo.saversTotalLoyaltyPointsPerPax
            else bundlesInfo.standardTotalLoyaltyPointsPerPax
        val saverPricePerPaxDouble = saverActualPricePerPax?.toDoubleOrNull() ?: 0.0
        val saverPricePerPax =
            UtilityMethods.getTwoDecimalFormatAmount(saverPricePerPaxDouble)
                .roundUpValue()
        val saversTotalLoyaltyPointsPerPaxValue =
            saversTotalLoyaltyPointsPerPax?.substringBefore(".") ?: "0"
        // With zero points the price alone goes in the main text and the second price view is
        // hidden. Otherwise points take the main text and the price shows beside them unless it
        // formats to "0.00" or "0".
        if (saversTotalLoyaltyPointsPerPaxValue == "0.00" || saversTotalLoyaltyPointsPerPaxValue == "0") {
            tvDollarsPoints.text = context.getString(R.string.dollar_amount, saverPricePerPax)
            tvDollars.visibility = View.GONE
        } else {
            tvDollarsPoints.text =
                context.getString(R.string.pts, saversTotalLoyaltyPointsPerPaxValue)
            tvDollars.visibility =
                if (saverPricePerPax == "0.00" || saverPricePerPax == "0") View.GONE else View.VISIBLE
            tvDollars.text = context.getString(R.string.dollar_amount, saverPricePerPax)
        }
        // The plus icon is shown in both branches.
        ivPlus.visibility = View.VISIBLE
    }

    override fun getItemCount(): Int {
        return bundleData.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only SeatMapUpsellViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = bundleData[position]
        bindView((holder as SeatMapUpsellViewHolder).binding, item, holder, position)
    }

    /**
     * Returns the copy of the first message whose bundleCode matches, so with duplicate codes the
     * earlier one wins; a null list or no match gives null.
     */
    private fun getMarketingCopyFromList(topTileBundleCode: String?): String? {
        topTileMessageList ?: return null
        val detailedMessage = topTileMessageList.firstOrNull { it.bundleCode == topTileBundleCode }
        return detailedMessage?.marketingCopy
    }

    private fun bindView(
        binding: ItemSeatMapUpsellNewBinding,
        bundlesInfo: FlightResponseBundleInfo,
        holder: SeatMapUpsellViewHolder,
        position: Int,
    ) {
        val context = holder.binding.root.context
        // A lone card gets a fresh MATCH_PARENT params object. With several cards only the width
        // of the existing params is changed.
        if (itemCount == 1) {
            binding.parentItemBundle.layoutParams =
                ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        } else {
            val cardWidth: Double = getCardWidth(context)
            if (cardWidth > 0) {
                binding.parentItemBundle.layoutParams.width = cardWidth.toInt()
            } else {
                // Fallback width is the screen width minus 120 dp converted to pixels.
                val width = deviceWidth(context) - UtilityMethods.convertDpToPx(context, 120)
                binding.parentItemBundle.layoutParams.width = width.toInt()
            }
        }
        val gradientTop = binding.gradientTop
        gradientTop.setBackgroundDrawableSolidColor(bundlesInfo.gridBundleHeaderBgColor)
        holder.binding.clTextItems.txtBundleName.text = bundlesInfo.bundleTitle
        setPricePerPax(
            holder.binding.clTextItems.ivPlus,
            holder.binding.clTextItems.tvDollarsPoints,
            holder.binding.clTextItems.tvDollars,
            bundlesInfo,
            context,
        )
        val marketingCopy = getMarketingCopyFromList(bundlesInfo.bundleCode)
        binding.tvAnnouncement.apply {
            // Null or empty copy hides the announcement and leaves it with empty text.
            visibility = if (marketingCopy.isNullOrEmpty()) View.GONE else View.VISIBLE
            text = marketingCopy ?: ""
        }
        when {
            // isPremium is tested before isBFS, so a bundle with both flags gets the premium
            // image.
            bundlesInfo.isPremium -> {
                FS.Resources_setImageResource(
                    binding.ivBundleImage,
                    R.drawable.seat_upsell_premium_economy,
                )
            }

            bundlesInfo.isBFS -> {
                FS.Resources_setImageResource(
                    binding.ivBundleImage,
                    R.drawable.seat_upsell_go_big,
                )
            }

            else -> {
                FS.Resources_setImageResource(
                    binding.ivBundleImage,
                    R.drawable.seat_upsell_go_savvy,
                )
            }
        }
        // Holders are recycled, so the radio is cleared on every bind. Clearing it does not add a
        // bundle, because the listener only adds one when the radio becomes checked.
        holder.binding.clTextItems.rbBundleName.isChecked = false
        // When bundleFeatures is null only the benefits adapter is cleared; the view-more row and
        // its label are not set on this bind.
        bundlesInfo.bundleFeatures?.let {
            // A lone card shows the toggle row only with more than 4 features. With several cards
            // the row is always shown, even when there are 3 or fewer.
            if (itemCount == 1) {
                if (it.size > 4) {
                    binding.llViewMoreLess.setBackgroundResource(R.color.lighterGray)
                    binding.llViewMoreLess.visibility = View.VISIBLE
                } else {
                    binding.llViewMoreLess.visibility = View.GONE
                    binding.llViewMoreLess.setBackgroundResource(R.color.white)
                }
            } else {
                binding.llViewMoreLess.setBackgroundResource(R.color.lighterGray)
                binding.llViewMoreLess.visibility = View.VISIBLE
            }
            // The column count matches the collapsed take() count, so a collapsed card shows
            // exactly one row.
            binding.rvBundleBenefits.layoutManager =
                GridLayoutManager(context, if (itemCount == 1) 4 else 3)
            if (bundleData[position].isBundleBenefitsExpanded) {
                binding.rvBundleBenefits.adapter = SeatMapBundleBenefitsAdapter(it)
                binding.tvViewMoreLess.text = context.getString(R.string.view_less)
                binding.tvViewMoreLess.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_up_24,
                    0,
                )
            } else {
                // With 7 features and several cards, take(3) shows the first 3 until the card is
                // expanded.
                binding.rvBundleBenefits.adapter = SeatMapBundleBenefitsAdapter(
                    it.take(
                        if (itemCount == 1) 4 else 3,
                    ),
                )
                binding.tvViewMoreLess.text = context.getString(R.string.view_more)
                binding.tvViewMoreLess.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.arrow_down_24,
                    0,
                )
            }
        } ?: run { binding.rvBundleBenefits.adapter = null }
        // position is captured at this bind. The click flips the flag on the list item and rebinds
        // only this card.
        binding.tvViewMoreLess.setOnClickListener { _ ->
            bundleData[position].isBundleBenefitsExpanded =
                !bundleData[position].isBundleBenefitsExpanded
            notifyItemChanged(position)
        }
    }

    /**
     * Inner so the listeners can reach bundleData and both callbacks.
     */
    inner class SeatMapUpsellViewHolder(val binding: ItemSeatMapUpsellNewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Captured before any selection, so unchecking restores the layout's own background.
            val defaultBackground = binding.parentItemBundle.background
            // Set once per holder, so the listener reads layoutPosition when it fires rather than
            // a position from a bind.
            binding.clTextItems.rbBundleName.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    binding.parentItemBundle.setBackgroundResource(R.drawable.ic_blue_border_white_solid_no_curve)
                    addBundle(bundleData[layoutPosition])
                    upgradeBundleOnRadioButtonClick()
                } else {
                    binding.parentItemBundle.background = defaultBackground
                }
            }
            // Only checks the radio; the checked-change listener does the highlight and the
            // callbacks, and it does not fire again for a radio that is already checked.
            binding.clickableFrame.setOnClickListener { _ ->
                binding.clTextItems.rbBundleName.isChecked = true
            }
        }
    }
}
