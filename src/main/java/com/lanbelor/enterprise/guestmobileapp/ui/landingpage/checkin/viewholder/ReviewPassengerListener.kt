/*
 * Callbacks that CheckinPassengerViewHolder fires from its card buttons. Each passes either the
 * holder or a position, plus a fragment listener that may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.ReviewPassengerFragmentListener

interface ReviewPassengerListener {
    /**
     * isLapInfant is true when the click comes from the infant card and false when it comes from
     * the adult card.
     */
    fun residencyClick(
        holder: CheckinPassengerViewHolder,
        listener: ReviewPassengerFragmentListener?,
        isLapInfant: Boolean
    )

    fun passportClick(holder: CheckinPassengerViewHolder, listener: ReviewPassengerFragmentListener?)
    fun tempStayClick(position: Int, listener: ReviewPassengerFragmentListener?)
    fun infantPassportClick(
        holder: CheckinPassengerViewHolder,
        listener: ReviewPassengerFragmentListener?
    )

    fun infantTempStayClick(position: Int, listener: ReviewPassengerFragmentListener?)
    fun editClick(position: Int, holder: CheckinPassengerViewHolder, listener: ReviewPassengerFragmentListener?)
    /**
     * Only the position is passed here, with no fragment listener.
     */
    fun returnDateClick(position: Int)

}
