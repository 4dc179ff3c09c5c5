/*
 * A bottom sheet that lets the user pick flight filters, a sort order and a dollars-or-points fare
 * type, all held in the activity-scoped FlightAvailabilityViewModel. Each emission of
 * availableFlightsFilterUiState rebuilds both lists and the fare switch in setupUi. Each list
 * selection goes back to filterCurrentDisplayedFlightList together with the other list from the
 * same state. Changing the fare switch either switches the booking type at once or, when the view
 * model asks for it, opens a confirmation dialog whose cancel path puts the switch back. The
 * show-flights button logs an analytics event, dismisses the sheet and then runs the callback
 * given to newInstance.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ISegmentAnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.databinding.BottomSheetDialogFlightsFilterBinding
import com.lanbelor.enterprise.guestmobileapp.domain.model.Body
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FilterTypeData
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterSortByType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightFilterType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightsFilterSortByData
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.genericErrorDialogModal.GenericErrorDialogModal

class FlightsFilterBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetDialogFlightsFilterBinding
    private val viewModel: FlightAvailabilityViewModel by activityViewModels<FlightAvailabilityViewModel>()
    /**
     * Set only by newInstance; when the sheet is built another way it stays null and the button's
     * invoke is skipped.
     */
    private var notifyDismissAction: (() -> Unit)? = null
    /**
     * Resolved once at construction from the application singleton.
     */
    private val analytics: ISegmentAnalyticsManager = SpiritMobileApplication.getInstance().segmentAnalyticsManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetDialogFlightsFilterBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        analytics.screen(getString(R.string.screen_event_filter))

        // Bound to viewLifecycleOwner, so observation stops with the view; each new state rebuilds
        // the UI from scratch.
        viewModel.availableFlightsFilterUiState.observe(viewLifecycleOwner) { filterUiState ->
            logger.d(TAG, "flightAvailabilityViewModel.availableFlightsFilterUiState.onChanged() called with result: $filterUiState")
            setupUi(filterUiState)
        }

    }

    /**
     * The switch listener is detached while the state is applied, so setting the switch from code
     * is not taken as a user change that would call switchBookingTypeSearch or open the warning
     * dialog.
     */
    private fun setupUi(flightFiltersUiState: FlightAvailabilityViewModel.FlightFiltersUiState) {
        // A fresh state makes any still-open reselect warning obsolete, so it is removed first.
        dismissReselectWarningDialogIfVisible()
        binding.switchDollarAndPoint.setOnCheckedChangeListener(null)
        updateFareTypeSwitchState(flightFiltersUiState.bookingTypeSearch)

        binding.switchDollarAndPoint.setOnCheckedChangeListener(dollarPointsOnCheckedChangeListener)

        // The lambda captures this state's filterTypeData, so a sort change is sent with the
        // filters as they were here; when a new state arrives, setupUi runs again and the lambdas
        // capture the new lists.
        binding.rvSortingOptions.adapter = FlightFiltersSortByAdapter(flightFiltersUiState.filterSortByData) { updatedData ->
            viewModel.filterCurrentDisplayedFlightList(flightFiltersUiState.filterTypeData, updatedData)
        }

        binding.rvSortingOptions.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvSortingOptions.adapter?.notifyDataSetChanged()

        binding.rvFilters.adapter = FlightFiltersTypeAdapter(flightFiltersUiState.filterTypeData) { updatedData ->
            viewModel.filterCurrentDisplayedFlightList(updatedData, flightFiltersUiState.filterSortByData)
        }

        binding.rvFilters.layoutManager = LinearLayoutManager(requireActivity())
        binding.rvFilters.adapter?.notifyDataSetChanged()

        // The count is used both to choose the plural form and as the format argument, so 1
        // selects the singular text and 5 the plural one.
        binding.btnShowXFlights.text = binding.btnShowXFlights.resources.getQuantityString(R.plurals.bottom_sheet_flight_filter_show_x_flights, flightFiltersUiState.totalFilteredFlights, flightFiltersUiState.totalFilteredFlights)
        binding.btnShowXFlights.setOnClickListener {
            performFiltersAppliedAnalytics(flightFiltersUiState.filterTypeData, flightFiltersUiState.filterSortByData)
            // The sheet is dismissed before the callback runs, so the callback runs after the
            // dismiss request.
            dismiss()
            notifyDismissAction?.invoke()
        }
        // With zero matching flights the button cannot be pressed.
        binding.btnShowXFlights.isEnabled = flightFiltersUiState.totalFilteredFlights != 0
    }

    /**
     * Builds the "Filters Applied" event from the given lists and the current fare button state.
     */
    private fun performFiltersAppliedAnalytics(filterTypeData: List<FilterTypeData>, filterSortByData: List<FlightsFilterSortByData>) {
        // The fare is read from the radio button's checked state, not from the state object.
        val priceType : String = if (binding.btnDollars.isChecked) {
            getString(R.string.bottom_sheet_flight_filter_sort_by_dollar)
        } else {
            getString(R.string.bottom_sheet_flight_filter_sort_by_point)
        }
        val filterBy : ArrayList<String> = arrayListOf()
        // Only selected NONSTOP, SAVERS_CLUB and WIFI entries are reported, using their localized
        // labels; other filter types are skipped.
        for (element in filterTypeData) {
            when (element.flightFilterType) {
                FlightFilterType.NONSTOP -> {
                    if (element.isSelected) {
                        filterBy.add(getString(R.string.nonstop))
                    }
                }
                FlightFilterType.SAVERS_CLUB -> {
                    if (element.isSelected) {
                        filterBy.add(getString(R.string.saver_club))
                    }
                }
                FlightFilterType.WIFI -> {
                    if (element.isSelected) {
                        filterBy.add(getString(R.string.wi_fi))
                    }
                }
                else -> {}
            }
        }
        // An empty selection is sent as a one-item list holding the text "null", so filtered_by is
        // never an empty list.
        if (filterBy.isEmpty()) {
            filterBy.add(NULL_ENTRY)
        }

        // Sort types are reported as fixed English names, so they do not change with locale.
        val sortBy : ArrayList<String> = arrayListOf()
        for (element in filterSortByData) {
            when (element.flightSortByType) {
                FlightFilterSortByType.NUMBER_OF_STOPS -> {
                    if (element.isSelected) {
                        sortBy.add("NUMBER_OF_STOPS")
                    }
                }
                FlightFilterSortByType.PRICE -> {
                    if (element.isSelected) {
                        sortBy.add("PRICE")
                    }
                }
                FlightFilterSortByType.DEPARTURE_TIME -> {
                    if (element.isSelected) {
                        sortBy.add("DEPARTURE_TIME")
                    }
                }
                FlightFilterSortByType.ARRIVAL_TIME -> {
                    if (element.isSelected) {
                        sortBy.add("ARRIVAL_TIME")
                    }
                }
                FlightFilterSortByType.DURATION -> {
                    if (element.isSelected) {
                        sortBy.add("DURATION")
                    }
                }
                // POINTS and POINTS_DOLLAR share one name, so if both were selected the list would
                // hold "POINTS" twice.
                FlightFilterSortByType.POINTS, FlightFilterSortByType.POINTS_DOLLAR -> {
                    if (element.isSelected) {
                        sortBy.add("POINTS")
                    }
                }
                else -> {}
            }
        }

        analytics.track(
            FILTERS_APPLIED_ANALYTICS_KEY,
            properties = mapOf(
                FARE_ANALYTICS_KEY to priceType,
                FILTERED_BY_ANALYTICS_KEY to filterBy,
                SORTED_BY_ANALYTICS_KEY to sortBy
            )
        )
    }

    /**
     * Interactions
     */

    private fun updateFareTypeSwitchState(bookingTypeSearch: FlightDataManager.BookingTypeSearch) {
        // Only Points and MonetaryOnly move the switch; any other value leaves the checked button
        // as it was.
        when(bookingTypeSearch) {
            FlightDataManager.BookingTypeSearch.Points -> {
                binding.btnPoints.isChecked = true
            }
            FlightDataManager.BookingTypeSearch.MonetaryOnly-> {
                binding.btnDollars.isChecked = true
            }
            else -> {}
        }
        // Text colors are updated even when the switch did not move; onFareToggleGroupFareClicked
        // colors any value other than Points as dollars.
        onFareToggleGroupFareClicked(bookingTypeSearch)
    }

    private fun dismissReselectWarningDialogIfVisible() {
        // The same tag used in show() is used here, so only the reselect dialog is found.
        val fragment = childFragmentManager.findFragmentByTag(RESELECT_WARNING_DIALOG_TAG)
        if (fragment != null) {
            childFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    /**
     * Any checked id other than btnDollars counts as Points. The colors change at once, before the
     * user answers any warning.
     */
    private val dollarPointsOnCheckedChangeListener = RadioGroup.OnCheckedChangeListener { _, checkId ->
        val bookingTypeSearch = if (checkId == binding.btnDollars.id) {
            FlightDataManager.BookingTypeSearch.MonetaryOnly
        } else {
            FlightDataManager.BookingTypeSearch.Points
        }
        onFareToggleGroupFareClicked(bookingTypeSearch)
        showChangingFareTypeWarningDialog(bookingTypeSearch)
    }

    /**
     * The selected fare button gets white text and the other gets black.
     */
    private fun onFareToggleGroupFareClicked(updatedBookingTypeSearch: FlightDataManager.BookingTypeSearch) {
        if (updatedBookingTypeSearch == FlightDataManager.BookingTypeSearch.Points) {
            binding.btnPoints.setTextColor(resources.getColor(R.color.white, activity?.theme))
            binding.btnDollars.setTextColor(resources.getColor(R.color.black, activity?.theme))
        } else {
            binding.btnDollars.setTextColor(resources.getColor(R.color.white, activity?.theme))
            binding.btnPoints.setTextColor(resources.getColor(R.color.black, activity?.theme))
        }
    }

    private fun showChangingFareTypeWarningDialog(updatedBookingTypeSearch: FlightDataManager.BookingTypeSearch) {
        // The view model decides whether a fare change needs confirmation; if it does not, the
        // booking type is switched directly below.
        if (viewModel.shouldReselectWarningsDialogBeShown()) {

            // The first argument is the fare being left and the second the fare chosen; switching
            // to Points passes dollars, then points.
            val warningsContent = if (updatedBookingTypeSearch == FlightDataManager.BookingTypeSearch.Points) {
                getString(R.string.flight_filter_reselect_flights_dialog_content, getString(R.string.flight_filter_reselect_flights_dialog_dollars),getString(R.string.flight_filter_reselect_flights_dialog_points))
            } else {
                getString(R.string.flight_filter_reselect_flights_dialog_content, getString(R.string.flight_filter_reselect_flights_dialog_points), getString(R.string.flight_filter_reselect_flights_dialog_dollars))
            }

            // Confirming resets the search with the new fare and closes the sheet. Cancelling
            // selects the opposite of the requested fare with the listener detached, so undoing
            // the switch does not open a second dialog.
            GenericErrorDialogModal(
                titleString = getString(R.string.flight_filter_reselect_flights_dialog_title),
                body = Body(warningsContent),
                closeContinueDeleteButtonDescription = getString(R.string.i_understand),
                additionalOrCancelButtonDescription = getString(R.string.cancel_uppercase),
                closeContinueDeleteClickListener = {
                    performAnalyticsCall(getString(R.string.i_understand))
                    viewModel.resetFlightSearch(updatedBookingTypeSearch)
                    dismiss()
                },
                additionalOrCancelButtonClickListener = {
                    performAnalyticsCall(getString(R.string.cancel_uppercase))
                    binding.switchDollarAndPoint.setOnCheckedChangeListener(null)
                    updateFareTypeSwitchState(if (updatedBookingTypeSearch == FlightDataManager.BookingTypeSearch.Points) FlightDataManager.BookingTypeSearch.MonetaryOnly else FlightDataManager.BookingTypeSearch.Points)
                    binding.switchDollarAndPoint.setOnCheckedChangeListener(dollarPointsOnCheckedChangeListener)
                },
                analyticsScreenCallDescription = getString(R.string.flight_filter_reselect_flights_dialog_analytics_screen)
            ).show(childFragmentManager, RESELECT_WARNING_DIALOG_TAG)
        } else {
            // No confirmation is needed here, so the booking type changes right away and the
            // observer gets the resulting state.
            viewModel.switchBookingTypeSearch(updatedBookingTypeSearch)
        }
    }

    /**
     * Analytics
     */
    private fun performAnalyticsCall(callToActionKey: String) {
            // The cta value is the localized button label, so it changes with the device language.
            analytics.track(
                "CTA Tapped",
                properties = mapOf(
                    "cta" to callToActionKey
                )
            )
        }

    companion object {

        /**
         * Event and property names shared by performFiltersAppliedAnalytics.
         */
        private const val FILTERS_APPLIED_ANALYTICS_KEY = "Filters Applied"
        private const val FARE_ANALYTICS_KEY = "fare"
        private const val FILTERED_BY_ANALYTICS_KEY = "filtered_by"
        private const val SORTED_BY_ANALYTICS_KEY = "sorted_by"

        /**
         * A literal string, not a Kotlin null, so it can be placed in the List<String> sent as
         * filtered_by.
         */
        private const val NULL_ENTRY = "null"
        const val TAG = "FlightsFilterBottomSheet"
        /**
         * Shared by show() and findFragmentByTag so the open dialog can be found and removed.
         */
        const val RESELECT_WARNING_DIALOG_TAG = "re_select_filter_dialog"

        /**
         * Stores the callback on the new instance; it is kept only as a field and is not saved to
         * the fragment's arguments.
         */
        fun newInstance(notifyDismissAction: () -> Unit): FlightsFilterBottomSheet {
            return FlightsFilterBottomSheet().apply {
                this.notifyDismissAction = notifyDismissAction
            }
        }
    }
}
