/*
 * Fills one detail card per flight segment with stations, times, duration, punctuality figures,
 * amenities and an optional layover block. Whether the card offers a seat map depends only on the
 * shared selected-flight object, while every other field comes from the segment at that position.
 * The seat map action is a function reference passed in by the caller and called with five values
 * taken from the flight and the segment.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightSegmentDetailCardBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightDetailSegment
import com.lanbelor.enterprise.guestmobileapp.utils.isNotEmptyNullOrContainsNull
import kotlin.jvm.functions.Function5
import kotlin.reflect.KFunction

/**
 * Handles displaying given Flight Details Segments
 */
class FlightSegmentsDetailAdapter(
    private val selectedFlight: FlightDataManager.FlightDetailsData,
    private val segmentList: List<FlightDetailSegment>,
    private val openSeatMap: KFunction<Unit>
) : RecyclerView.Adapter<FlightSegmentsDetailAdapter.FlightSegmentDetailsViewHolder>() {

    class FlightSegmentDetailsViewHolder(val binding: ItemFlightSegmentDetailCardBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): FlightSegmentDetailsViewHolder {
        val binding =
            ItemFlightSegmentDetailCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return FlightSegmentDetailsViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: FlightSegmentDetailsViewHolder,
        position: Int
    ) {
        val segmentModel = segmentList[position]
        holder.binding.apply {
            textViewOrigin.text = segmentModel.departureStation
            textViewDestination.text = segmentModel.arrivalStation

            textViewOperatedBy.text = segmentModel.operatedByText
            // The operator line is shown only when the text is non-null and non-empty.
            textViewOperatedBy.isVisible = segmentModel.operatedByText?.isNotEmpty() ?: false

            textViewAircraftType.text = setAircraftType(segmentModel)

            textViewDepartsValue.text = segmentModel.departs
            textViewDepartsCity.text = segmentModel.departureStationName

            textViewFlightTime.text = segmentModel.duration

            textViewArrivesValue.text = segmentModel.arrives
            textViewArrivesCity.text = segmentModel.arrivalStationName.orEmpty()

            textViewOnTimePercent.text = segmentModel.onTime
            textViewLatePercent.text = segmentModel.late
            textViewCanceledPercent.text = segmentModel.cancel

            // The layover group is shown only for a non-empty layover. Its subtitle is hidden on
            // its own when null or empty, so a layover can appear without one.
            if (segmentModel.layover.isNotEmpty()) {
                if (segmentModel.layoverSubTitle.isNullOrEmpty()) {
                    textViewLayoverSubtitleValue.isVisible = false
                } else {
                    textViewLayoverSubtitleValue.text = segmentModel.layoverSubTitle
                    textViewLayoverSubtitleValue.isVisible = true
                }
                textViewLayoverValue.text = segmentModel.layover
                constraintGroupLayouverGroup.isVisible = true
            } else {
                constraintGroupLayouverGroup.isVisible = false
            }

            imageViewWifiIcon.isVisible = segmentModel.isWifiAvailable
            imageViewDiningIcon.isVisible = segmentModel.isInFlightServiceAvailable

            // For a next-day arrival the header becomes the arrives string, a space and the
            // one-day string, and the red span covers from fixed offset 7 to the end. That offset
            // is not computed from the arrives string's length.
            if (segmentModel.nextDay) {
                val completeString = holder.binding.root.context.getString(
                    R.string.arrives
                ) + " " + holder.binding.root.context.getString(R.string.one_day)
                val spannableCompleteString = SpannableString(completeString)
                spannableCompleteString.setSpan(
                    ForegroundColorSpan(holder.binding.root.context.getColor(R.color.errorRed)),
                    7,
                    completeString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textViewArrivesHeader.text = spannableCompleteString
            } else {
                textViewArrivesHeader.text = holder.binding.root.context.getString(R.string.arrives)
            }

            // For an unavailable flight the separator is made INVISIBLE so it keeps its space,
            // while the seat map label is set to GONE and gets no click listener.
            if (!selectedFlight.isAvailableFlight) {
                viewLineSeparatorAboveSeatMap.visibility = View.INVISIBLE
                seatMapLabel.visibility = View.GONE
            } else {
                seatMapLabel.setOnClickListener {
                    // The reference is cast to a five-argument function, and a reference with any
                    // other arity makes this cast throw ClassCastException when the label is
                    // tapped. Arguments go in as journey key, departure, arrival, flight number
                    // and operator text, in that order.
                    @Suppress("UNCHECKED_CAST")
                    (openSeatMap as Function5<Any?, Any?, Any?, Any?, Any?, Unit>).invoke(
                        selectedFlight.journeyKey,
                        segmentModel.departureStation,
                        segmentModel.arrivalStation,
                        segmentModel.flightNumber,
                        segmentModel.operatedByText
                    )
                }
            }
        }
    }

    /**
     * Joins the aircraft and the flight number with a dash when the aircraft value passes the
     * check, so A320 and 123 give "A320 - 123". Otherwise, including when the aircraft is null,
     * only the flight number is returned.
     */
    private fun setAircraftType(segmentModel: FlightDetailSegment): String {
        return if (segmentModel.airbus?.isNotEmptyNullOrContainsNull() == true) {
            segmentModel.airbus + " - " + segmentModel.flightNumber
        } else {
            segmentModel.flightNumber
        }
    }

    override fun getItemCount(): Int {
        return segmentList.size
    }

    companion object {
        private const val TAG = "FlightDetailsBottomSheetAdapter"
    }
}
