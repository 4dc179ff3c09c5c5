/*
 * Builds and shows the seat-details bottom sheet for a tapped seat on the seat map.
 * openSeatBottomSheet saves the button's look on the seat unit and calls bottomSheet, which makes
 * a new binding and dialog and fills in the price, the bundle or loyalty tag, the Savers Club
 * badge, the seat logo, the exit-row text and the designator, then tracks the view. Benefit rows
 * come from the seat configuration of the leg at flightLegIndex, matched by the seat's property
 * for currentPaxKey, and gold-excluded rows are removed for premium seats. bottomSheet and
 * getSeatConfiguration cast the seat map response to Success, so a loaded response must exist
 * before either runs.
 */
@file:JvmName("AssignSeatExtensionKt")

package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import android.annotation.SuppressLint
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap.isBundleApplied
import com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap.isGoldMember
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.BenefitList
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatBenefitIcon
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatConfiguration
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatInfo
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatMapResponse
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.domain.seats.isIncludedWithSilver
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.utils.SeatsUtility
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import java.util.Locale

fun SeatMapActivity.openSeatBottomSheet(
    seatUnit: UnitsItem,
    seat: Button,
    txtAssignSeatOrClose: TrackAssignOrClose
) {
    // After a bundle upsell, the upsell index moves to paxIndex unless it already points at the
    // last passenger; for example, with 3 passengers and an index of 2, 2 + 1 == 3 and the index
    // stays at 2.
    if (isBundleApplied && bundleUpsellBottomSheetViewModel.isAssignSeatAfterBundleUpsell()) {
        if (paxIndexForSeatLevelUpsell + 1 != listPassengers.size) {
            paxIndexForSeatLevelUpsell = paxIndex
        }
    }
    // The button's own background and text color are saved on the unit before the last line
    // repaints the button, so this unit, which the dismiss listener receives, still holds the
    // original look.
    seatUnit.seatBackground = seat.background
    seatUnit.seatTextColor = seat.currentTextColor
    currentSeatUnit = seatUnit
    bottomSheet(seatUnit, txtAssignSeatOrClose)
    // The dismiss listener reads selectedSeat only when the sheet closes, so setting it after
    // bottomSheet returns still gives the listener this button.
    selectedSeat = seat
    seat.setSeatAssignmentBackgroundColor(seatUnit)
}

@SuppressLint("SetTextI18n")
fun SeatMapActivity.bottomSheet(seatUnit: UnitsItem, txtAssignSeatOrClose: TrackAssignOrClose) {

    // Each call inflates a new binding and dialog and replaces the previous ones in these fields.
    seatBottomSheetBinding = DataBindingUtil.inflate(
        layoutInflater,
        R.layout.seat_bottom_sheet, null, false
    )
    bottomSheetDialog = BottomSheetDialog(this, R.style.SheetDialog)
    bottomSheetDialog.setContentView(seatBottomSheetBinding!!.bottomSheet)
    bottomSheetDialog.window?.setDimAmount(0.6f)
    bottomSheetDialog.show()

    bottomSheetDialog.setOnDismissListener {
        resetSelectedSeatUi(seatUnit)
        // A seat already assigned on the device gets its assignment color back after the reset, so
        // a dismiss does not hide an assignment.
        if (seatUnit.hasBeenLocallyAssigned == true) selectedSeat.setSeatAssignmentBackgroundColor(
            seatUnit
        )
    }

    // This cast throws if the passenger at paxIndex is not a BasePassenger.
    val passenger = listPassengers[paxIndex] as BasePassenger
    val passengersUnits = SeatsUtility.getPassengersUnits(
        seatUnit,
        (passenger).passengerKey
    )
    // The price is converted from cents, so 2550.0 becomes 25.5; with no unit for this passenger
    // it is 0.0, and a null priceInCents throws.
    val price: Double = passengersUnits
        .let {
            if (it != null) it.priceInCents!!.div(100) else 0.0
        }

    //Seat Benefits
    bindSeatBenefits(seatUnit, passenger)

    val seatResponse = (seatMapViewModel.seatMapResponse.value as ObjResult.Success<SeatMapResponse>).data
    // These are the fees of the segment matching currentSegmentKey, or null if none matches; only
    // the silver check uses them.
    val fees =
        seatResponse.seatMapDetails?.find { segmentDetail ->
            segmentDetail.segmentKey == currentSegmentKey
        }?.fees
    seatBottomSheetBinding?.assignSeatBtn?.text = getSeatConfiguration()?.primaryButtonText

    // The tags are checked in order: bundle first, then gold, then silver; a price under 0.01
    // counts as free.
    if (seatUnit.isBundleApplied(
            isBundleApplied, seatMapViewModel.isDynamicBundleEnable(),
            currentPaxKey
        )
    ) {
        seatBottomSheetBinding?.seatDetails?.setBackgroundColor(getColor(R.color.white))
        handleHatTreatment()
        seatBottomSheetBinding?.bundleLayout?.visibility = View.VISIBLE
        seatBottomSheetBinding?.seatBundleTv?.text =
            String.format(resources.getString(R.string.included_with_bundle), bundleName)

    } else if ("gold".equals(loyaltyTier, ignoreCase = true) && seatUnit.isBFS == false && price < 0.01) {
        seatBottomSheetBinding?.seatDetails?.setBackgroundColor(getColor(R.color.white))
        seatBottomSheetBinding?.bundleLayout?.setBackgroundResource(R.drawable.gold_border_corner_tag)
        seatBottomSheetBinding?.bottomSheet?.setBackgroundResource(R.drawable.gold_border_corner_tag)
        seatBottomSheetBinding?.bundleLayout?.visibility = View.VISIBLE
        seatBottomSheetBinding?.seatBundleTv?.text = String.format(
            resources.getString(R.string.included_with),
            loyaltyTier.uppercase(Locale.getDefault())
        )

    } else if ("silver".equals(loyaltyTier, ignoreCase = true)) {
        // A silver passenger sees the tag only on a free, non-BFS seat that isIncludedWithSilver
        // accepts for this passenger and these fees; every other case hides it.
        if ((seatUnit.isBFS == false) && price < 0.01) {
            if (seatUnit.isIncludedWithSilver(currentPaxKey, fees)) {
                seatBottomSheetBinding?.seatDetails?.setBackgroundColor(getColor(R.color.white))
                seatBottomSheetBinding?.bottomSheet
                    ?.setBackgroundResource(R.drawable.silver_border_corner_tag)
                seatBottomSheetBinding?.bundleLayout
                    ?.setBackgroundResource(R.drawable.silver_border_corner_tag)
                seatBottomSheetBinding?.bundleLayout?.visibility = View.VISIBLE
                seatBottomSheetBinding?.seatBundleTv?.text =
                    String.format(
                        resources.getString(R.string.included_with),
                        loyaltyTier.uppercase(Locale.getDefault())
                    )
            } else {
                seatBottomSheetBinding?.seatDetails?.setBackgroundColor(getColor(R.color.white))
                seatBottomSheetBinding?.bundleLayout?.visibility = View.GONE
            }
        } else {
            seatBottomSheetBinding?.seatDetails?.setBackgroundColor(getColor(R.color.white))
            seatBottomSheetBinding?.bundleLayout?.visibility = View.GONE
        }

    } else {
        seatBottomSheetBinding?.seatDetails?.setBackgroundColor(getColor(R.color.white))
        seatBottomSheetBinding?.bundleLayout?.visibility = View.GONE
    }

    // This replaces the text set earlier: ASSIGN_SEAT uses the configured primary text, and any
    // other value uses its own buttonLabel.
    seatBottomSheetBinding?.assignSeatBtn?.text =
        if (txtAssignSeatOrClose == TrackAssignOrClose.ASSIGN_SEAT) {
            getSeatConfiguration()?.primaryButtonText
        } else {
            txtAssignSeatOrClose.buttonLabel
        }

    val paxName = passenger.bottomSheetPaxName
    // The badge shows when this passenger is a Savers Club member or, for a later passenger, when
    // the first passenger is; the first passenger's badge is hidden when they are not a member.
    if (getLoyaltyObject(paxIndex)?.isSaversClub == true) {
        seatBottomSheetBinding?.saversClub?.visibility = View.VISIBLE
    } else {
        if (paxIndex > 0) {
            if (getLoyaltyObject(0)?.isSaversClub == true) {
                seatBottomSheetBinding?.saversClub?.visibility = View.VISIBLE
            }
        } else
            seatBottomSheetBinding?.saversClub?.visibility = View.GONE
    }

    // The BFS logo wins over the premium logo; a seat that is neither keeps the logo view as the
    // layout sets it.
    if (seatUnit.isBFS == true) {
        seatBottomSheetBinding?.bfsLogo?.visibility = View.VISIBLE
        seatBottomSheetBinding?.bfsLogo
            ?.setImageDrawable(
                ContextCompat.getDrawable(
                    baseContext,
                    R.drawable.ic_bfs
                )
            )
    } else if (seatUnit.isPremium) {
        seatBottomSheetBinding?.bfsLogo?.visibility = View.VISIBLE
        seatBottomSheetBinding?.bfsLogo
            ?.setImageDrawable(
                ContextCompat.getDrawable(
                    baseContext,
                    R.drawable.ic_stretched_seat
                )
            )
    }

    if (seatUnit.propertyDisplayText != null) {
        seatBottomSheetBinding?.exitRowSubtext?.visibility = View.VISIBLE
        // The text is the second value of the pair whose key is currentPaxKey; with no match the
        // view is still shown, with null text.
        seatBottomSheetBinding?.exitRowSubtext?.text =
            (seatUnit.propertyDisplayText?.find {
                it.first == currentPaxKey
            })?.second
    }

    seatBottomSheetBinding?.paxName?.text = paxName

    // An incremental price is cut to whole units by toInt, so 25.9 shows as 25; other prices use
    // price_string with the full Double.
    if (passengersUnits?.priceIsIncremental == true) {
        seatBottomSheetBinding?.seatPrice?.text =
            String.format(getString(R.string.adjusted_price_string), price.toInt())
    } else seatBottomSheetBinding?.seatPrice?.text =
        String.format(getString(R.string.price_string), price)

    // This is set again just before trackSeatViewed so tracking sees this unit.
    currentSeatUnit = seatUnit
    trackSeatViewed()

    // The seat type is case-converted and given a " Seat" suffix, then formatted with the
    // designator.
    seatBottomSheetBinding?.seatInfo?.text =
        String.format(
            resources.getString(R.string.seat_designator),
            seatUnit.designator,
            String.format("%s Seat", UtilityMethods.toCamalCase(seatUnit.seatType))
        )

}

/**
 * Finds the configuration entry whose property equals this seat's property for currentPaxKey. A
 * seat with no such pair compares against null. The entry's benefit list is copied and
 * gold-filtered. Its more-info list is used as is. Each adapter is set only when its list is not
 * null.
 */
private fun SeatMapActivity.bindSeatBenefits(seatUnit: UnitsItem, paxObj: BasePassenger) {
    val benefitsList = getSeatConfiguration()?.seatColorAndBenefitsMapData?.find { colorAndData ->
        colorAndData.property ==
                seatUnit.property?.find {
                    it.first == currentPaxKey
                }?.second
    }?.seatBenefitList?.toMutableList().apply {
        updateGoldBenefits(seatUnit, paxObj)
    }?.toList()?.let { list ->
        if (seatUnit.isBFS == true && seatUnit.passengersUnits?.firstOrNull()?.allowsPetInCabin == false) {
            list + BenefitList(
                text = baseContext.getString(R.string.pet_in_cabin_not_available),
                null
            )
        } else list
    }
    val contentList = getSeatConfiguration()?.seatColorAndBenefitsMapData?.find { colorAndData ->
        colorAndData.property ==
                seatUnit.property?.find {
                    it.first == currentPaxKey
                }?.second
    }?.seatBenefitMoreInfoList

    if (benefitsList != null) {
        seatBottomSheetBinding?.seatBenefitList?.adapter =
            SeatBenefitAdapter(this@bindSeatBenefits, benefitsList)
    }

    if (contentList != null) {
        seatBottomSheetBinding?.seatBenefitMoreInfoList?.adapter =
            SeatBenefitMoreInfoAdapter(this@bindSeatBenefits, contentList)
    }
}

/**
 * On a premium seat that is not in a bundle for this passenger, a gold passenger loses every
 * benefit whose excludedLoyalty is gold; a null list is left as is.
 */
private fun MutableList<BenefitList>?.updateGoldBenefits(seatUnit: UnitsItem, paxObj: BasePassenger) {
    if (seatUnit.isPremium) {
        val isInBundle = seatUnit.passengersUnits?.find { it.passengerKey == paxObj.passengerKey }?.inBundle ?: false
        if (!isInBundle && paxObj.loyalty?.isGoldMember() == true) {
            this?.removeIf { it.excludedLoyalty?.isGoldMember() == true }
        }
    }
}

private fun SeatMapActivity.getSeatConfiguration(): SeatConfiguration? {
    val seatResponse = (seatMapViewModel.seatMapResponse.value as ObjResult.Success<SeatMapResponse>).data
    // get throws if flightLegIndex is out of range, and a null details list falls back to a
    // default SeatInfo.
    val segmentDetail = seatResponse.seatMapDetails?.get(flightLegIndex) ?: SeatInfo()
    return segmentDetail.uiConfig?.seatMapScreen?.seatConfiguration
}

/**
 * Only GREY_CHECK_MARK maps to a drawable; any other name returns null.
 */
fun SeatBenefitIcon.getDrawableId(): Int? {
    return when (name) {
        "GREY_CHECK_MARK" -> R.drawable.ic_check_mark
        else -> null
    }
}
