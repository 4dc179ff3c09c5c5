/*
 * Renders an aircraft seat map as a RecyclerView list, one cell per UnitsItem. The enum ordinal of
 * each item's seatTypeForUi is the view type, and it picks the layout inflated for that cell.
 * Binding fills group headers and row numbers, or turns a seat cell into a button with a click
 * callback, background, price text or passenger initials. SeatsAdapterParameter supplies the
 * context every cell reads: current passenger key, priority code, static-map flag and aircraft
 * type.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatType
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.domain.seats.isNonRevenuePax
import com.lanbelor.enterprise.guestmobileapp.domain.seats.isPremiumMiddleSeat
import com.lanbelor.enterprise.guestmobileapp.domain.seats.isSeatAvailableForPax
import com.lanbelor.enterprise.guestmobileapp.domain.seats.isUpSellAvailableForPax

class SeatsAdapterNew(
    private val parameter: SeatsAdapterParameter,
    private val seatList: List<UnitsItem>,
    private val onSeatClick: (SeatsAdapterParameter, UnitsItem, Button) -> Unit,
) : RecyclerView.Adapter<SeatViewHolder>() {
    /**
     * Returning the ordinal keeps this in step with the ordinal comparisons in onCreateViewHolder,
     * since both read the same SeatType enum.
     */
    override fun getItemViewType(position: Int): Int {
        return seatList[position].seatTypeForUi.ordinal
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SeatViewHolder {
        // Any type not listed here, NO_SEAT included, falls back to the standard seat layout;
        // resId is passed on so the holder knows which layout it wraps.
        val resId = if (viewType == SeatType.PREFERRED_HEADER.ordinal) {
            R.layout.preferred_seat_header
        } else if (viewType == SeatType.PREMIUM_HEADER.ordinal) {
            R.layout.premium_seat_header
        } else if (viewType == SeatType.NUMBER.ordinal) {
            R.layout.standard_number_new
        } else if (viewType == SeatType.NUMBER_BFS.ordinal) {
            R.layout.first_class_main_number
        } else if (viewType == SeatType.BFS.ordinal) {
            R.layout.first_class_seat
        } else {
            R.layout.standard_seat
        }
        val view = LayoutInflater.from(parent.context).inflate(resId, parent, false)
        return SeatViewHolder(view, resId)
    }

    override fun getItemCount(): Int = seatList.size

    override fun onBindViewHolder(
        holder: SeatViewHolder,
        position: Int,
    ) {
        val value = seatList[position]
        value.apply {
            // The header background is touched only when the item carries a header color.
            headerLabelColor?.let {
                holder.headerLabel.setBackgroundColor(
                    R.drawable.exit_row_bg,
                    it,
                )
            }

            holder.headerLabel?.text = seatGroupTitle
            holder.seatGroupSubTitle?.text = seatGroupSubTitle

            // An empty slot hides its standard view and skips the rest of binding, so it gets no
            // listener, price or selection.
            if (seatTypeForUi == SeatType.NO_SEAT) {
                holder.standard?.visibility = View.GONE
                return
            }

            // This is a substring match, so any aircraft type containing "319" triggers it. It
            // runs before the row-number branch, so number cells also get their first-class params
            // handled.
            if (parameter.aircraftType?.contains("319") == true) {
                setBfsFor319(value, holder)
            }

            // Row-number cells write the designator to both seat and exitRow, since a layout may
            // have either one. They then stop before any seat logic.
            if (seatTypeForUi == SeatType.NUMBER_BFS || seatTypeForUi == SeatType.NUMBER) {
                holder.seat?.contentDescription = "Row number-${value.designator}"
                holder.seat?.text = seatList[position].designator
                holder.exitRow?.text = seatList[position].designator
                return
            }

            // continue to process remain seats
            val seat = holder.seat ?: holder.exitRow ?: return
            setContentDescription(seat, value)

            // Seats are clickable on a static seat map, or when available
            // or offered as an up-sell to the current pax
            if (parameter.isStaticSeatMap ||
                isSeatAvailableForPax(parameter.currentPaxKey) ||
                isUpSellAvailableForPax(parameter.currentPaxKey)
            ) {
                seat.setOnClickListener {
                    onSeatClick(parameter, value, seat)
                }
            } else {
                // Clearing the listener matters because a recycled holder would otherwise keep the
                // click handler of the seat it showed before.
                seat.setOnClickListener(null)
            }

            // Adjust seat's properties
            seat.setSeatBackground(value, parameter)

            // Premium middle seats keep only their background and listener; they get no price text
            // or selected state.
            if (isPremiumMiddleSeat()) return

            // Check if the seat is free or available
            // Or set the price to it.
            if (isNonRevenuePax(parameter.priorityCode) &&
                isSeatAvailableForPax(parameter.currentPaxKey)
            ) {
                notAdjustedSeatPrice(seat, 0)
                return
            }

            // On a static map seats show no price and no selected state.
            if (parameter.isStaticSeatMap) return

            if (isSeatAvailableForPax(parameter.currentPaxKey)) {
                setPrice(seat, this, parameter.currentPaxKey)
            }

            // This runs after setPrice, so for a purchased or assigned seat the initials replace
            // the price text and the selected background replaces the usual one.
            if (isPurchased || hasBeenLocallyAssigned == true) {
                selectSeat(seat, nameInitials)
            }
        }
    }

    private fun setContentDescription(
        view: Button,
        unitsItem: UnitsItem,
    ) {
        // Each match overwrites the previous one, so a seat that is both exit row and preferred is
        // described as preferred. The precedence is preferred, then premium, then exit row.
        if (unitsItem.isExitRow == true) {
            view.contentDescription = view.context.getString(R.string.exit_row_seat_desc)
        }
        if (unitsItem.isPremium) {
            view.contentDescription = view.context.getString(R.string.premium_seat_desc)
        }
        if (unitsItem.isPreferred) {
            view.contentDescription = view.context.getString(R.string.preferred_seat_desc)
        }
    }

    private fun setBfsFor319(
        unitsItem: UnitsItem?,
        holder: SeatViewHolder,
    ) {
        // A recycled holder may still carry the shifted params of 3F or 3D, so any other seat gets
        // the layout's own width and no margins back.
        if (unitsItem?.designator != "3F" && unitsItem?.designator != "3D") {
            holder.firstClassStandard?.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        if (unitsItem?.designator == "3F") {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
                .apply {
                    // The negative start margin pulls 3F past its start edge; 3D below mirrors
                    // this with an end margin.
                    marginStart = -80
                }
            holder.firstClassStandard.layoutParams = params
        }
        if (unitsItem?.designator == "3D") {
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
                .apply {
                    marginEnd = -80
                }
            holder.firstClassStandard.layoutParams = params
        }
    }

    private fun selectSeat(
        seat: Button,
        nameInitials: String?,
    ) {
        seat.text = nameInitials
        seat.background = ResourcesCompat.getDrawable(
            seat.context.resources,
            R.drawable.seat_selected_bg,
            null,
        )
        seat.setTextColor(Color.WHITE)
    }

    private fun adjustedSeatPrice(
        seat: Button,
        price: Int,
    ) {
        val priceStringFormat = seat.context.getString(R.string.adjusted_price_string)
        // String.format uses the default locale, so number formatting follows the device settings.
        val priceString = String.format(priceStringFormat, price)
        seat.text = priceString
    }

    private fun notAdjustedSeatPrice(
        seat: Button,
        price: Int,
    ) {
        val priceStringFormat = seat.context.getString(R.string.not_adjusted_price_string)
        val priceString = String.format(priceStringFormat, price)
        seat.text = priceString
    }

    private fun setPrice(
        seat: Button,
        item: UnitsItem,
        paxKey: String?,
    ) {
        // This takes the first passengersUnits entry for the passenger. With no list or no match,
        // price is null and the seat shows 0 in the not-adjusted format.
        val price = item.passengersUnits?.find { it.passengerKey == paxKey }

        // Only an explicit incremental flag selects the adjusted format; false or null falls
        // through to the not-adjusted one.
        if (price?.priceIsIncremental == true) {
            adjustedSeatPrice(seat, price.price)
        } else {
            notAdjustedSeatPrice(seat, price?.price ?: 0)
        }
    }
}
