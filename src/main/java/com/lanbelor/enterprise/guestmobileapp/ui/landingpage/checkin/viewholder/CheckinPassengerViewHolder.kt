/*
 * Connects each button on a passenger review card, and on its infant card, to a
 * ReviewPassengerListener. The holder passes itself or a position, plus the fragment listener,
 * which may be null. The listeners are set only once, in init, so each click reads the holder's
 * position at the moment of the click and stays correct when the holder is recycled for another
 * passenger.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemReviewPassengerBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.ReviewPassengerFragmentListener
import com.lanbelor.enterprise.guestmobileapp.utils.setSafeOnClickListener

class CheckinPassengerViewHolder(
    var itemReviewPassengerBinding: ItemReviewPassengerBinding,
    listener: ReviewPassengerListener,
    reviewListener: ReviewPassengerFragmentListener?
) : RecyclerView.ViewHolder(itemReviewPassengerBinding.root) {

    init {
        itemReviewPassengerBinding.passengerCardLayout.btnAddUpdatePassengerInfo.setOnClickListener {
            // adapterPosition is RecyclerView.NO_POSITION (-1) if the item was removed and the
            // layout has not yet been redone, so the listener must allow for -1.
            listener.editClick(
                this.adapterPosition,
                this,
                reviewListener
            )
        }

        itemReviewPassengerBinding.passengerCardLayout.layoutAddUpdateReturnDateCta.root.setSafeOnClickListener {
            // This uses layoutPosition, not adapterPosition, so it can differ from the adapter
            // index while adapter changes are still waiting for layout.
            listener.returnDateClick(
                this.layoutPosition
            )
        }

        itemReviewPassengerBinding.passengerCardLayout.btnAddUpdatePassport.setSafeOnClickListener {
            listener.passportClick(this, reviewListener)
        }

        itemReviewPassengerBinding.passengerCardLayout.btnUpdateResidency.setOnClickListener {
            // false marks the adult card; the infant card below calls the same method with true.
            listener.residencyClick(
                this,
                reviewListener,
                false
            )
        }
        itemReviewPassengerBinding.infantPassengerCard.btnUpdateResidency.setOnClickListener {
            listener.residencyClick(
                this,
                reviewListener,
                true
            )
        }
        // The temporary stay and infant temporary stay callbacks receive a position rather than
        // the holder.
        itemReviewPassengerBinding.passengerCardLayout.btnAddUpdateTempStay.setSafeOnClickListener {
            listener.tempStayClick(
                this.adapterPosition,
                reviewListener
            )
        }

        itemReviewPassengerBinding.infantPassengerCard.infantBtnAddUpdatePassport.setOnClickListener {
            listener.infantPassportClick(
                this,
                reviewListener
            )
        }

        itemReviewPassengerBinding.infantPassengerCard.infantBtnAddUpdateTempStay.setOnClickListener {
            listener.infantTempStayClick(
                this.adapterPosition,
                reviewListener
            )
        }
    }
}
