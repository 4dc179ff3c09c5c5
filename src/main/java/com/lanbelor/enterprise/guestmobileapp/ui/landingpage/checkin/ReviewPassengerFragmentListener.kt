package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.os.Bundle
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder.CheckinPassengerViewHolder

/**
 * Only launchFragment, the two exception callbacks and updateValues must be implemented. Every
 * other member defaults to doing nothing, so hosts override only the flows they support.
 */
interface ReviewPassengerFragmentListener {

    /**
     * To launch next fragment.
     * @param tag as [String], the key of the fragment used inside fragment manager
     * @param position as [Int] of the item to set data
     * @param holder as [CheckinPassengerViewHolder] of the selected item
     * @param listener as [ReviewPassengerFragmentListener] for next fragment's communication
     */
    fun launchFragment(
        tag: String,
        position: Int,
        holder: CheckinPassengerViewHolder,
        listener: ReviewPassengerFragmentListener,
    )

    /**
     * Called when the booking session has timed out, so the host can leave the check-in flow.
     */
    fun onBookingTimeOutException()

    /**
     * To perform UnAuthorized Exception
     * related tasks.
     */
    fun onUnauthorizedException()

    /**
     * Updates the values of the passenger at [listPos].
     * @param spirit [String] Spirit value
     * @param knownTraveller [String] Known Traveller value
     * @param reDress [String] Redress value
     * @param listPos [Int] position of the passenger in the list
     */
    fun updateValues(
        spirit: String,
        knownTraveller: String,
        reDress: String,
        listPos: Int,
    )

    /**
     * @param position as [Int] of the item to set data
     * @param itemData as [String] data of the item
     */
    fun launchDatePickerDialog(position: Int, itemData: String) = Unit

    /**
     * Launches the residency bottom sheet.
     *
     * @param remoteData [Bundle] of arguments for the bottom sheet
     */
    fun launchResidencyBottomSheet(remoteData: Bundle) = Unit

    /**
     * Launches the passport information bottom sheet.
     *
     * @param remoteData [Bundle] of arguments for the bottom sheet
     */
    fun launchPassportInformationBottomSheet(remoteData: Bundle) = Unit

    /**
     * Called when the bottom sheet is dismissed.
     */
    fun onBottomSheetDismiss() = Unit

    /**
     * Shows the pending balance dialog.
     */
    fun showPendingBalanceDialog() = Unit
}
