/*
 * Shows the fare bundles of one flight as a RecyclerView list, where each row is either a sold-out
 * card or a priced card with add and remove controls. getItemViewType picks the row kind from the
 * bundle flags and the flight's unavailable labels. onBindViewHolder then fills the row through
 * setUpUI, setBundleActions and setViewMoreAndLess. A tap on add or remove writes the intent into
 * bundleData and passes control to the addOrRemoveBundle callback, along with updateBundle and
 * removeAlreadyAddedBundle for the caller to invoke. State is shared through bundleData, which is
 * replaced entry by entry with copies, and through selectedBundleCode on the flights.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightBundleBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightBundleSoldOutBinding
import com.lanbelor.enterprise.guestmobileapp.domain.flights.FlightCardNew
import com.lanbelor.enterprise.guestmobileapp.ui.cart.BundleBenefitsImagesAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.cart.BundleBenefitsTitlesAdapter
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.isBaseFare
import com.lanbelor.enterprise.guestmobileapp.utils.setStrikeThruText

/**
 * getFinalBundlePrice returns the final amount text and the cash-and-miles text, and either one
 * being empty hides its view. flightList is used only to clear a previous selectedBundleCode. When
 * outboundFlightData is non-null, its unavailable labels gray out and block bundles on this list.
 */
class FlightBundleAdapter(
    private val getFinalBundlePrice: (FlightCardNew, Boolean, FlightResponseBundleInfo, FlightDataManager.BookingTypeSearch) -> Pair<String, String>,
    private val isSaverClubToggleOn: Boolean,
    private val flight: FlightCardNew,
    private val bundleData: MutableList<FlightResponseBundleInfo>,
    private val currentFareTypeSelected: FlightDataManager.BookingTypeSearch,
    private val bundleTypeSelected: String?,
    private val disabledAddClicked: (Boolean) -> Unit,
    private val flightList: List<FlightCardNew>,
    private val outboundFlightData: Flight?,
    private val addOrRemoveBundle: (position: Int, updateBundleAdded: (Int) -> Unit, removeAlreadyAddedBundle: () -> Unit, flight: FlightCardNew) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals serve as the RecyclerView view type ints, so creation and binding must compare
     * against the same enum.
     */
    private enum class ItemType {
        ITEM_CARD, BUNDLE_SOLD_OUT
    }

    class FlighBundleSoldOutViewHolder(val binding: ItemFlightBundleSoldOutBinding) :
        RecyclerView.ViewHolder(binding.root)

    class FlightBundleViewHolder(val binding: ItemFlightBundleBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        /**
         * viewType is whatever getItemViewType returned for this position, so a sold-out holder is
         * created only for rows judged sold out.
         */
        if (viewType == ItemType.BUNDLE_SOLD_OUT.ordinal) {
            val itemBinding =
                ItemFlightBundleSoldOutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return FlighBundleSoldOutViewHolder(itemBinding)
        } else {
            val itemBinding =
                ItemFlightBundleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return FlightBundleViewHolder(itemBinding)
        }

    }

    override fun getItemViewType(position: Int): Int {
        val bundlesInfo = bundleData[position]
        // A row is sold out when it is a BFS bundle and the flight has a non-blank BFS unavailable
        // label, or the same holds for premium. For example, isBFS true with a blank label still
        // gives ITEM_CARD.
        val isSoldOut = isBfsUnavailable(flight.flight, bundlesInfo)
                || isPremiumUnavailable(flight.flight, bundlesInfo)
        return if (isSoldOut) {
            ItemType.BUNDLE_SOLD_OUT.ordinal
        } else {
            ItemType.ITEM_CARD.ordinal
        }
    }

    override fun getItemCount() = bundleData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bundlesInfo = bundleData[position]
        // The type is recomputed from the same data, so the cast below relies on the holder having
        // been created for this same view type.
        if (getItemViewType(position) == ItemType.BUNDLE_SOLD_OUT.ordinal) {
            val binding = (holder as FlighBundleSoldOutViewHolder).binding
            // BFS is checked first, so a bundle unavailable as both BFS and premium shows the BFS
            // label.
            if (isBfsUnavailable(flight.flight, bundleData[position])) {
                setUpUI(binding, bundlesInfo, flight.flight.bfsGridBundleUnavailableLabel)
            } else {
                setUpUI(binding, bundlesInfo, flight.flight.premiumGridBundleUnavailableLabel)
            }
            setViewMoreAndLess(binding, bundlesInfo, position)
        } else {
            val binding = (holder as FlightBundleViewHolder).binding
            setUpUI(binding, bundlesInfo)
            setBundleActions(binding, bundlesInfo, position)
            setViewMoreAndLess(binding, bundlesInfo, position)
        }

    }

    /**
     * A sold-out card gets title, status label, hat gradient and benefit lists but no price or
     * actions, and null is passed in place of an offer hat view.
     */
    private fun setUpUI(
        binding: ItemFlightBundleSoldOutBinding,
        bundlesInfo: FlightResponseBundleInfo,
        gridBundleUnavailableLabel: String?
    ) {
        binding.textBundleName.text = bundlesInfo.bundleTitle
        binding.txtViewMore.text = bundlesInfo.expandedLabel
        binding.textBundleStatus.text = gridBundleUnavailableLabel
        flight.setupHatColor(bundlesInfo, null, binding.gradientTop)
        // When bundleFeatures is null, the benefit lists keep whatever adapters they already had.
        bundlesInfo.bundleFeatures?.let { bundleImages ->
            binding.rvBundleBenefitsImages.adapter = BundleBenefitsImagesAdapter(bundleImages)
            binding.rvBundleBenefitsTitles.adapter = BundleBenefitsTitlesAdapter(bundleImages)
        }

    }

    private fun setUpUI(binding: ItemFlightBundleBinding, bundlesInfo: FlightResponseBundleInfo) {
        val (finalAmountText, cashAndMilesText) = getFinalBundlePrice(
            flight,
            isSaverClubToggleOn,
            bundlesInfo,
            currentFareTypeSelected
        )
        // With Saver Club on, the small icon marks the final price. For MonetaryOnly the
        // cash-and-miles text is shown struck through in txtPrice, and for other fare types it is
        // shown plainly in txtCashWithPoints.
        if (isSaverClubToggleOn) {
            binding.txtFinalPrice.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_savers_club_small,
                0,
                0,
                0
            )

            if (currentFareTypeSelected == FlightDataManager.BookingTypeSearch.MonetaryOnly) {
                binding.txtPrice.setStrikeThruText(cashAndMilesText)
                binding.txtPrice.visibility = View.VISIBLE
                binding.txtCashWithPoints.visibility = View.GONE

            } else {
                binding.txtPrice.visibility = View.GONE
                if (cashAndMilesText.isNotEmpty()) {
                    binding.txtCashWithPoints.visibility = View.VISIBLE
                    binding.txtCashWithPoints.text = cashAndMilesText
                } else
                    binding.txtCashWithPoints.visibility = View.GONE
            }

        } else {
            // The drawable is cleared explicitly because a recycled holder may still carry the
            // Saver Club icon from an earlier row.
            binding.txtFinalPrice.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
            binding.txtPrice.visibility = View.GONE

            if (cashAndMilesText.isNotEmpty()) {
                binding.txtCashWithPoints.visibility = View.VISIBLE
                binding.txtCashWithPoints.text = cashAndMilesText

            } else
                binding.txtCashWithPoints.visibility = View.GONE

        }
        if (finalAmountText.isEmpty())
            binding.txtFinalPrice.visibility = View.GONE
        else {
            binding.txtFinalPrice.visibility = View.VISIBLE
            binding.txtFinalPrice.text = finalAmountText
        }
        binding.textBundleName.text = bundlesInfo.bundleTitle
        binding.txtViewMore.text = bundlesInfo.expandedLabel
        // The bundle code is written into txtBundlesLeft, but the view is kept hidden.
        binding.txtBundlesLeft.visibility = View.GONE
        binding.txtBundlesLeft.text = bundlesInfo.bundleCode
        // This recolors btnAdd even when setBundleActions hides it; the visible control is
        // recolored there again.
        changeBundlesButtonColorOnReturnTrip(binding.btnAdd, bundlesInfo)
        flight.setupHatColor(bundlesInfo, binding.offerHat, binding.gradientTop)
        bundlesInfo.bundleFeatures?.let { bundleImages ->
            binding.rvBundleBenefitsImages.adapter = BundleBenefitsImagesAdapter(bundleImages)
            binding.rvBundleBenefitsTitles.adapter = BundleBenefitsTitlesAdapter(bundleImages)
        }
    }

    // Only recolors once a bundle type has been chosen; grays out bundles that can't be picked
    private fun changeBundlesButtonColorOnReturnTrip(
        view: View,
        bundlesInfo: FlightResponseBundleInfo
    ) {
        // && binds tighter than ||, so bundlesInfo.isDisabled grays the control even when
        // outboundFlightData is null, while the outbound checks apply only when that data exists.
        if (bundleTypeSelected != null) {
            if (outboundFlightData != null
                && (isBfsUnavailable(outboundFlightData, bundlesInfo) ||
                        isPremiumUnavailable(outboundFlightData, bundlesInfo)) ||
                bundlesInfo.isDisabled
            ) {
                setBundleButtonViewColor(view, R.color.gray_disabled)
            } else {
                setBundleButtonViewColor(view, R.color.colorBlueDark)
            }
        }

    }

    private fun setBundleButtonViewColor(view: View, toColorResID: Int) {
        val colorStateList = ColorStateList.valueOf(
            ContextCompat.getColor(view.context, toColorResID)
        )
        // Button is a subclass of TextView, so it must be tested first, or buttons would get a
        // text color instead of a background tint.
        if (view is Button) {
            view.backgroundTintList = colorStateList
        } else if (view is TextView) {
            view.setTextColor(colorStateList)
        }
    }

    private fun setViewMoreAndLess(
        binding: ItemFlightBundleSoldOutBinding,
        bundlesInfo: FlightResponseBundleInfo,
        position: Int
    ) {

        // A matching market subtitle is shown, and a missing or empty one hides the line so a
        // recycled row does not keep old text.
        getMarketCopySubtitle(bundlesInfo)?.let {
            binding.textMarketCopy.text = it
            binding.textMarketCopy.visibility = View.VISIBLE
        } ?: run {
            binding.textMarketCopy.visibility = View.GONE
        }

        // isViewMore is kept on the bundle entry rather than on the holder, so the expanded state
        // survives recycling. Expanded rows show the title list and "view less", and collapsed
        // rows show the image list and "view more".
        if (bundlesInfo.isViewMore) {
            binding.rvBundleBenefitsTitles.visibility = View.VISIBLE
            binding.rvBundleBenefitsImages.visibility = View.GONE
            binding.txtViewMore.text =
                binding.root.context.resources.getString(R.string.view_less)
        } else {
            binding.rvBundleBenefitsTitles.visibility = View.GONE
            binding.rvBundleBenefitsImages.visibility = View.VISIBLE
            binding.txtViewMore.text =
                binding.root.context.resources.getString(R.string.view_more)
        }
        // The listener flips the flag on the entry captured at bind time and rebinds the position
        // captured then, which redraws the row in its new state.
        binding.txtViewMore.setOnClickListener {
            bundlesInfo.isViewMore = !bundlesInfo.isViewMore
            notifyItemChanged(position)
        }
    }

    /**
     * This is the same expand and collapse logic for the priced card, kept separate because the
     * two binding classes are unrelated types.
     */
    private fun setViewMoreAndLess(
        binding: ItemFlightBundleBinding,
        bundlesInfo: FlightResponseBundleInfo,
        position: Int
    ) {

        getMarketCopySubtitle(bundlesInfo)?.let {
            binding.textMarketCopy.text = it
            binding.textMarketCopy.visibility = View.VISIBLE
        } ?: run {
            binding.textMarketCopy.visibility = View.GONE
        }

        if (bundlesInfo.isViewMore) {
            binding.rvBundleBenefitsTitles.visibility = View.VISIBLE
            binding.rvBundleBenefitsImages.visibility = View.GONE
            binding.txtViewMore.text =
                binding.root.context.resources.getString(R.string.view_less)
        } else {
            binding.rvBundleBenefitsTitles.visibility = View.GONE
            binding.rvBundleBenefitsImages.visibility = View.VISIBLE
            binding.txtViewMore.text =
                binding.root.context.resources.getString(R.string.view_more)
        }
        binding.txtViewMore.setOnClickListener {
            bundlesInfo.isViewMore = !bundlesInfo.isViewMore
            notifyItemChanged(position)
        }
    }


    private fun setBundleActions(
        binding: ItemFlightBundleBinding,
        bundlesInfo: FlightResponseBundleInfo,
        position: Int
    ) {
        // All three controls are hidden first because holders are recycled, and then exactly one
        // is shown. Base fares use the text link and other bundles use the buttons, and an added
        // bundle offers remove while the others offer add.
        binding.btnAdd.visibility = View.GONE
        binding.btnRemove.visibility = View.GONE
        binding.txtAddRemove.visibility = View.GONE
        if (bundlesInfo.isBundleAdded) {
            if (isBaseFare(bundlesInfo)) {
                binding.txtAddRemove.visibility = View.VISIBLE
                binding.txtAddRemove.text =
                    binding.root.context.resources.getString(R.string.remove_cap)
            } else {
                binding.btnRemove.visibility = View.VISIBLE
            }
        } else {
            if (isBaseFare(bundlesInfo)) {
                binding.txtAddRemove.visibility = View.VISIBLE
                binding.txtAddRemove.text =
                    binding.root.context.resources.getString(R.string.add)
                // Only add controls are recolored, so a remove control keeps its default color.
                changeBundlesButtonColorOnReturnTrip(binding.txtAddRemove, bundlesInfo)
            } else {
                binding.btnAdd.visibility = View.VISIBLE
                changeBundlesButtonColorOnReturnTrip(binding.btnAdd, bundlesInfo)
            }
        }

        // The click uses the same availability test as the gray-out coloring. A blocked tap
        // reports disabledAddClicked(true) and leaves bundleData unchanged.
        binding.btnAdd.setOnClickListener {
            val isBundleUnavailable =
                (outboundFlightData != null && isBfsUnavailable(
                    outboundFlightData,
                    bundlesInfo
                )
                        || (outboundFlightData != null && isPremiumUnavailable(
                    outboundFlightData,
                    bundlesInfo
                )
                        || bundlesInfo.isDisabled))
            if (!isBundleUnavailable) {
                callButtonClickListener(binding, it, position, bundlesInfo)
            } else {
                disabledAddClicked(true)
            }
        }

        // Remove is guarded the same way, so an added bundle that later became unavailable cannot
        // be removed from this row.
        binding.btnRemove.setOnClickListener {
            val isBundleUnavailable =
                (outboundFlightData != null && isBfsUnavailable(
                    outboundFlightData,
                    bundlesInfo
                )
                        || (outboundFlightData != null && isPremiumUnavailable(
                    outboundFlightData,
                    bundlesInfo
                )
                        || bundlesInfo.isDisabled))
            if (!isBundleUnavailable) {
                callButtonClickListener(binding, it, position, bundlesInfo)
            } else {
                disabledAddClicked(true)
            }
        }

        // The text link serves as both add and remove, and callButtonClickListener decides which
        // from the bundle's current state.
        binding.txtAddRemove.setOnClickListener {
            val isBundleUnavailable =
                (outboundFlightData != null && isBfsUnavailable(
                    outboundFlightData,
                    bundlesInfo
                )
                        || (outboundFlightData != null && isPremiumUnavailable(
                    outboundFlightData,
                    bundlesInfo
                )
                        || bundlesInfo.isDisabled))
            if (!isBundleUnavailable) {
                callButtonClickListener(binding, it, position, bundlesInfo)
            } else {
                disabledAddClicked(true)
            }
        }
    }

    private fun callButtonClickListener(
        binding: ItemFlightBundleBinding,
        view: View,
        position: Int,
        updatedBundleData: FlightResponseBundleInfo
    ) {
        // The intent comes from the tapped view: btnAdd gives true and btnRemove gives false.
        // txtAddRemove gives the opposite of isBundleAdded, so an added base fare yields false,
        // which means remove.
        val isAdd = when (view) {
            binding.btnAdd -> {
                true
            }

            binding.btnRemove -> {
                false
            }

            binding.txtAddRemove -> {
                !updatedBundleData.isBundleAdded
            }

            else -> false
        }
        // The copy carrying isAddClicked is stored before the callback runs, so the entry at
        // position already holds the intent when addOrRemoveBundle reads it.
        bundleData[position] = updatedBundleData.copy(isAddClicked = isAdd)
        // The caller receives updateBundle and removeAlreadyAddedBundle as lambdas and decides
        // whether and when to run them.
        addOrRemoveBundle(position, { updateBundle(it) }, { removeAlreadyAddedBundle() }, flight)
    }

    /**
     * Only the first match in each list is cleared: the first flight with a selected code and the
     * first bundle flagged as added. The flag is reset through a copy, and only that row is
     * redrawn.
     */
    private fun removeAlreadyAddedBundle() {
        flightList.indexOfFirst { it.flight.selectedBundleCode != null }
            .takeIf { it >= 0 }
            ?.let { flightList[it].flight.selectedBundleCode = null }

        bundleData.indexOfFirst { it.isBundleAdded }
            .takeIf { it >= 0 }
            ?.let {
                bundleData[it] = bundleData[it].copy(isBundleAdded = false)
                notifyItemChanged(it)
            }
    }

    private fun updateBundle(selectedPosition: Int) {
        // A negative position, such as a not-found index of -1, leaves the selection untouched.
        if (selectedPosition >= 0) {
            // Clearing must come first. It resets the entry flagged as added before, and the
            // selected entry is then set below.
            removeAlreadyAddedBundle()
            bundleData[selectedPosition] =
                bundleData[selectedPosition].copy(isBundleAdded = true)
            // The chosen bundle's code is stored on this card's flight, so the next
            // removeAlreadyAddedBundle call can find and clear it through flightList.
            flight.flight.selectedBundleCode =
                if (bundleData[selectedPosition].isBundleAdded) bundleData[selectedPosition].bundleCode else null
            notifyItemChanged(selectedPosition)
        }
    }

    private fun isBfsUnavailable(
        flightData: Flight,
        bundlesInfo: FlightResponseBundleInfo
    ): Boolean {
        // A null or blank label means the BFS bundle is available, so it also returns false for
        // any non-BFS bundle.
        return bundlesInfo.isBFS && !flightData.bfsGridBundleUnavailableLabel.isNullOrBlank()
    }

    private fun isPremiumUnavailable(
        flightData: Flight,
        bundlesInfo: FlightResponseBundleInfo
    ): Boolean {
        return bundlesInfo.isPremium && !flightData.premiumGridBundleUnavailableLabel.isNullOrBlank()
    }

    private fun isBaseFare(bundlesInfo: FlightResponseBundleInfo?): Boolean {
        // A null bundle or a null code counts as not a base fare.
        return bundlesInfo?.bundleCode?.isBaseFare() == true
    }

    private fun getMarketCopySubtitle(bundlesInfo: FlightResponseBundleInfo): String? {
        // The subtitle is taken from the first entry whose configState equals the flight's seat
        // configuration type. A missing match, a null subtitle or an empty subtitle gives null.
        return bundlesInfo.bundleSubTitles?.firstOrNull {
            it.configState == flight.flight.equipmentSeatConfigType
        }?.subtitle?.takeIf {
            !it.isNullOrEmpty()
        }
    }

}
