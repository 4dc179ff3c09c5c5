/*
 * Shows the details of one flight leg. newInstance stores a position, a leg and a segment on the
 * new fragment. onCreateView inflates the binding and, when a leg is present, fills its text views
 * from the leg's designator and info, plus the segment's availability entry at that position. It
 * also chooses whether the layover and next-day markers are shown. The binding lives from
 * onCreateView until onDestroyView clears it. When legData is null, the layout is returned with
 * none of these texts set.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentFlightDetailBinding
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.Leg
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.LegInfo
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.LegsDesignator
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch.Segment
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragmentViewBinding
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.Validation

class FlightDetailFragment : BaseFragmentViewBinding() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so every access goes through ?. and does
     * nothing while no view exists.
     */
    private var fragmentFlightDetailBinding: FragmentFlightDetailBinding? = null
    /**
     * Index into segmentData.percentAvailabilities that picks the performance figures for this
     * leg; defaults to 0.
     */
    private var position: Int = 0
    private var legData: Leg? = null
    private var segmentData: Segment? = null

    companion object {
        @JvmStatic
        fun newInstance(position: Int, legData: Leg?, segmentData: Segment?) =
            FlightDetailFragment().apply {
                // These three values are assigned as plain fields on the instance; only
                // section_number is placed in the arguments Bundle.
                this.position = position
                this.legData = legData
                this.segmentData = segmentData
                arguments = Bundle().apply {
                    // Always 1, whatever position is passed.
                    putInt("section_number", 1)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container; the root of this binding is what onCreateView
        // returns.
        fragmentFlightDetailBinding = FragmentFlightDetailBinding.inflate(inflater)


        legData?.let {
            val designator: LegsDesignator? = it.designator
            val details: LegInfo? = it.legInfo
            val flightNo: String? = it.identifier
            val depTime: String? = details?.departureTimeUtc
            val arrTime: String? = details?.arrivalTimeUtc

            val equipmentType: String? = details?.equipmentType
            val stationCodeFrom: String? = designator?.origin
            val stationCodeTo: String? = designator?.destination
            val layOverDuration: String? = designator?.overLayDuration
            val depTimeActual: String? = designator?.departure
            val arrivalTimeActual: String? = designator?.arrival
            // getOrNull gives null for an index out of range, for example position 3 with two
            // entries, which leads to the No Information Available texts.
            val percentAvailability = segmentData?.percentAvailabilities
                ?.getOrNull(position)

            // The %% in the pattern prints a literal percent sign, so a formatted value of 92.50
            // reads "92.50% - Within 15 min. of scheduled arrival".
            percentAvailability?.let { avail ->
                fragmentFlightDetailBinding?.tvFlightOntime?.text = String.format(
                    "On time performance:\n%s%% - Within 15 min. of scheduled arrival",
                    UtilityMethods.getTwoDecimalFormatAmount(avail.ontimePerformance)
                )
                fragmentFlightDetailBinding?.tvFlightLate?.text = String.format(
                    "Late performance:\n%s%% - 30+ min. after scheduled arrival",
                    UtilityMethods.getTwoDecimalFormatAmount(avail.latePerformance)
                )
            } ?: run {
                // Reached only when no availability entry exists for this position or segmentData
                // is null.
                fragmentFlightDetailBinding?.tvFlightOntime?.text = "On time performance:\nNo Information Available"
                fragmentFlightDetailBinding?.tvFlightLate?.text = "Late performance:\nNo Information Available"
            }

            // A null identifier is formatted as the text "null" rather than being skipped.
            fragmentFlightDetailBinding?.tvFlightNo?.text = String.format("Flight %s", flightNo)
            // isEmpty is true for both null and "", so either case falls back to the bare label.
            if (!TextUtils.isEmpty(equipmentType)) {
                fragmentFlightDetailBinding?.tvFlighType?.text = String.format("AirBus %s", equipmentType)
            } else {
                fragmentFlightDetailBinding?.tvFlighType?.text = "AirBus"
            }

            val fromAirportModel =
                UtilityMethods.getAirportModel(activity, stationCodeFrom)
            val toAirportModel =
                UtilityMethods.getAirportModel(activity, stationCodeTo)
            fragmentFlightDetailBinding?.tvFlightFrom?.text = fromAirportModel.shortName
            fragmentFlightDetailBinding?.tvFlightTo?.text = toAirportModel.shortName
            fragmentFlightDetailBinding?.tvFlightFromCode?.text = stationCodeFrom
            fragmentFlightDetailBinding?.tvFlightToCode?.text = stationCodeTo
            // The layover text names the destination code as the place; for example "1h 20m" and
            // XYZ give "1h 20m layover\n in XYZ". GONE removes the view from the layout, so it
            // takes no space.
            if (layOverDuration != null && !TextUtils.isEmpty(layOverDuration)) {
                fragmentFlightDetailBinding?.tvFlightOverLayTime?.visibility = View.VISIBLE
                fragmentFlightDetailBinding?.tvFlightOverLayTime?.text =
                    String.format("%s layover\n in %s", layOverDuration, stationCodeTo)
            } else {
                fragmentFlightDetailBinding?.tvFlightOverLayTime?.visibility = View.GONE
            }
            // Travel time comes from the legInfo UTC times, while the dates and times shown below
            // come from the designator's departure and arrival.
            val duration = Validation.getDateDifference(depTime, arrTime)
            fragmentFlightDetailBinding?.tvFlightTravelTime?.text = duration
            // A result of 2 shows " +2 day"; a result of zero or less hides the marker.
            val dayDifference = UtilityMethods.getDateDifferenceInDays(depTimeActual, arrivalTimeActual)
            if (dayDifference > 0) {
                fragmentFlightDetailBinding?.tvFlightArrTimeRed?.visibility = View.VISIBLE
                fragmentFlightDetailBinding?.tvFlightArrTimeRed?.text =
                    " +" + dayDifference + " day"
            } else {
                fragmentFlightDetailBinding?.tvFlightArrTimeRed?.visibility = View.GONE
            }
            fragmentFlightDetailBinding?.tvFlightDepDate?.text = Validation.convertDate(depTimeActual)
            fragmentFlightDetailBinding?.tvFlightArrDate?.text = Validation.convertDate(arrivalTimeActual)
            fragmentFlightDetailBinding?.tvFlightDepTime?.text = Validation.convertTime(depTimeActual)
            fragmentFlightDetailBinding?.tvFlightArrTime?.text = Validation.convertTime(arrivalTimeActual)
        }

        return fragmentFlightDetailBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the reference to the destroyed view hierarchy so the fragment does not hold on to
        // it after the view is gone.
        fragmentFlightDetailBinding = null
    }
}
