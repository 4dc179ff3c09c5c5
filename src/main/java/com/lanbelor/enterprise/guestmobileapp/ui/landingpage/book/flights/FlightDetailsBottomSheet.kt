/*
 * Shows a bottom sheet that reads the selected flight from its view model's LiveData and rebuilds
 * its views on each successful result. The title, route progress and segment list are drawn from
 * one details object. Segment rows call back into openSeatMap through a function reference, which
 * opens the static seat map as a separate sheet. Dismissing, by any means, clears the view model's
 * selection before the base class closes the sheet.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentFlightDetailsBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.StaticSeatMapBottomSheet

/**
 * The details of the flight chosen on the flight results: its route progress and, per segment,
 * times, aircraft and on-time record, with the seat map of a bookable flight. The results screen
 * opens it once the flight data manager has loaded the details; closing it clears them.
 */
class FlightDetailsBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var binding: FragmentFlightDetailsBottomSheetBinding

    /**
     * The factory hands the view model the application instance; the view model itself is scoped
     * to this fragment.
     */
    private val viewModel: FlightDetailsViewModel by viewModels {
        FlightDetailsViewModel.Factory(SpiritMobileApplication.getInstance())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFlightDetailsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener { dismiss() }
        // Only a success with non-null data is drawn; any other result leaves the views as they
        // are.
        viewModel.selectedFlightDetails.observe(viewLifecycleOwner) { result ->
            if (result is ObjResult.Success) {
                result.data?.let { showFlightDetails(it) }
            }
        }
    }

    private fun showFlightDetails(details: FlightDataManager.FlightDetailsData) {
        val segments = details.flightDetails.segments
        // Joins the first segment's departure and the last segment's arrival, dropping nulls:
        // ("AAA", "BBB") gives "AAA - BBB", ("AAA", null) gives "AAA", and no segments gives an
        // empty title.
        binding.tvTitle.text = listOfNotNull(
            segments.firstOrNull()?.departureStation,
            segments.lastOrNull()?.arrivalStation
        ).joinToString(" - ")
        // Cleared first so that a repeated result does not draw the route progress a second time.
        binding.constraintLayoutFlightMap.removeAllViews()
        binding.constraintLayoutFlightMap.buildFlightStatus(details.flightDetails.flightProgress)
        binding.recyclerFlightDetails.layoutManager = LinearLayoutManager(requireContext())
        // A new adapter is built for every result, with openSeatMap as the callback for bookable
        // segments.
        binding.recyclerFlightDetails.adapter =
            FlightSegmentsDetailAdapter(details, segments, ::openSeatMap)
    }

    private fun openSeatMap(
        journeyKey: String,
        origin: String,
        destination: String,
        flightNumber: String,
        operatedByText: String?
    ) {
        // Shown on the parent manager, so the seat map sits beside this sheet rather than nested
        // in it.
        StaticSeatMapBottomSheet(journeyKey, origin, destination, flightNumber, operatedByText)
            .show(parentFragmentManager, StaticSeatMapBottomSheet.TAG)
    }

    /**
     * Runs for every dismiss, whether by the close button, a swipe or back, so the selection is
     * always cleared.
     */
    override fun onDismiss(dialog: DialogInterface) {
        viewModel.clearSelectedFlight()
        super.onDismiss(dialog)
    }
}
