/*
 * Shows flight sort and filter choices in a bottom sheet and re-filters the flight list as the
 * user picks them. Every emission of the shared view model's filter state rebuilds both option
 * lists and the show-flights button. Each list's callback sends its own new choice along with the
 * other list's data from that same emission to filterCurrentDisplayedFlightList. The button
 * dismisses the sheet and then runs the callback given to newInstance.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.databinding.GridBottomSheetDialogFlightsFilterBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.flights.FlightsViewModel

class GridFlightsFilterBottomSheet : BaseBottomSheetDialogFragment() {

    companion object {
        const val TAG = "GridFlightsFilterBottomSheet"

        /**
         * Keeps the callback in a field that the show-flights button runs after it dismisses the
         * sheet.
         */
        fun newInstance(notifyDismissAction: () -> Unit) =
            GridFlightsFilterBottomSheet().apply {
                this.notifyDismissAction = notifyDismissAction
            }
    }

    private lateinit var binding: GridBottomSheetDialogFlightsFilterBinding
    private var notifyDismissAction: (() -> Unit)? = null
    /**
     * Scoped to the activity, so this sheet reads and filters through the same FlightsViewModel
     * instance the activity holds.
     */
    private val flightsViewModel: FlightsViewModel by activityViewModels()
    private val analytics: ISegmentAnalyticsManager =
        SpiritMobileApplication.getInstance().segmentAnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog adds the returned root view itself.
        binding = GridBottomSheetDialogFlightsFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.screen(getString(R.string.screen_event_filter))
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, and each new
        // state replaces both adapters through setupUi.
        flightsViewModel.availableFlightsFilterUiState.observe(viewLifecycleOwner) {
            logger.d(TAG, "FlightsViewModel.availableFlightsFilterUiState.onChanged() called with result: $it")
            setupUi(it)
        }
    }

    private fun setupUi(flightFiltersUiState: FlightsViewModel.FlightFiltersUiState) {
        binding.apply {
            with(rvSortingOptions) {
                // The lambda captures filterTypeData from this emission, so a new sort choice is
                // sent together with the filter types that are current at that point.
                adapter = FlightFiltersSortByAdapter(flightFiltersUiState.filterSortByData) {
                    flightsViewModel.filterCurrentDisplayedFlightList(flightFiltersUiState.filterTypeData, it)
                }
                layoutManager = LinearLayoutManager(requireActivity())
                adapter?.notifyDataSetChanged()
            }

            rvFilters.apply {
                // This mirrors the sort list: a new filter choice is sent with the sort data from
                // the same emission.
                adapter = FlightFiltersTypeAdapter(flightFiltersUiState.filterTypeData) {
                    flightsViewModel.filterCurrentDisplayedFlightList(it, flightFiltersUiState.filterSortByData)
                }
                layoutManager = LinearLayoutManager(requireActivity())
                adapter?.notifyDataSetChanged()
            }

            btnShowXFlights.apply {
                // The count both chooses the plural form and fills the format argument, so 1 gives
                // the singular text and 5 gives the plural text containing 5.
                text = resources.getQuantityString(
                    R.plurals.bottom_sheet_flight_filter_show_x_flights,
                    flightFiltersUiState.totalFilteredFlights,
                    flightFiltersUiState.totalFilteredFlights
                )
                setOnClickListener {
                    // The sheet is dismissed before the callback runs, so the callback runs after
                    // the dismiss call.
                    dismiss()
                    notifyDismissAction?.invoke()
                }
                // With zero matching flights the button cannot be tapped.
                isEnabled = flightFiltersUiState.totalFilteredFlights != 0
            }
        }
    }
}
