package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.databinding.CalendarBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.provideCalendarRepository
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.utils.getFormattedStrDateWithCustomDate
import com.lanbelor.enterprise.guestmobileapp.utils.toDp
import java.util.Calendar

/**
 * Callers pass the listener through the secondary constructor. The framework recreates fragments
 * through the no-arg one, so after recreation the listener is null and the host activity, the
 * listener callers hand over, receives the picked dates instead.
 */
class CalendarBottomSheet() : BaseBottomSheetDialogFragment(), CalendarDateMonthDataListener {

    companion object {
        const val TAG = "CalendarBottomSheet"
    }
    private var binding: CalendarBottomSheetBinding? = null
    /**
     * This model is scoped to the activity, so calendarData must be set before the sheet opens.
     * The casts of calendarData.value throw if it is null.
     */
    private val viewModel: CalendarViewModel by activityViewModels {
        CalendarViewModel.Factory(
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().provideCalendarRepository(),
            (SpiritMobileApplication.getInstance()).featureFlags
        )
    }
    private var calendarGridMonthAdapter: CalendarMonthAdapter? = null
    private var dateSelectionListener: CalendarDateSelectionListener? = null

    constructor(dateSelectionListener: CalendarDateSelectionListener) : this() {
        this.dateSelectionListener = dateSelectionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = CalendarBottomSheetBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * The order matters. Trip type is read first. setUpViewModel must fill
     * currentDateCalendarImmutable before setUpUi clones it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTripTypeValues()
        setUpViewModel()
        setUpUi()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the listener keeps this fragment from holding the caller after it is destroyed.
        dateSelectionListener = null
    }

    private fun setUpUi() {
        binding?.calendarLayoutRv?.let {
            // Setup monthly list layout manager
            it.layoutManager = LinearLayoutManager(requireContext())

            // Initialize and assign adapter
            calendarGridMonthAdapter = CalendarMonthAdapter(
                viewModel.calculateMaximumMonthsToShow(),
                this,
                viewModel
            )
            it.adapter = calendarGridMonthAdapter
        }

        // Specify a large view cache size to hold all month view holders while scrolling
        binding?.calendarLayoutRv?.setItemViewCacheSize(12)

        viewModel.calendarTripType = (viewModel.calendarData.value as CalendarViewModel.CalendarData).tripType
        // INVISIBLE keeps the return field's space, so the layout does not shift for one-way
        // trips.
        if (viewModel.calendarTripType == "one way") {
            binding?.returnViewGroup?.visibility = View.INVISIBLE
        }
        binding?.buttonSelectDates?.setOnClickListener {
            chooseTravelDatesButton()
        }

        // Fill in the dates from the current booking data
        setSelectedDatesFromBooking()

        // Check initial scroll position
        checkInitialMonthScroll()
    }

    private fun sendDates() {
        // Nothing is sent until a departure exists.
        viewModel.departureCalendar?.let { sendDate ->
            (this.dateSelectionListener ?: activity as? CalendarDateSelectionListener)?.onDateSelected(
                sendDate, viewModel.returningCalendar
            )
        }
    }

    private fun setUpViewModel() {
        // Save the today date to a field for future use
        viewModel.currentDateCalendarImmutable = Calendar.getInstance()
        viewModel.lastBookingDateCalendarImmutable = viewModel.setLastBookingDateDay()
    }

    override fun sendClickedDateMonthYearData(calendarDayPosition: Int, monthYearCalendar: Calendar) {
        setSelectedDatesUi(calendarDayPosition, monthYearCalendar)
    }

    private fun chooseTravelDatesButton() {
        sendDates()
        dismiss()
    }

    /**
     * Updates the departure and return date selection for a clicked day.
     * @param dateSelected The position of the clicked calendar day
     * @param monthAndYearOfSelectedDate The month and year of the [dateSelected] date
     */
    private fun setSelectedDatesUi(dateSelected: Int, monthAndYearOfSelectedDate: Calendar) {
        val selectedDatesToDisplay = viewModel.getSelectedDatesToDisplay(dateSelected, monthAndYearOfSelectedDate)
        val calendarObject = viewModel.getCalendarObject(dateSelected, monthAndYearOfSelectedDate)
        // user picked a one way date only
        if (viewModel.calendarTripType == "one way") {
            binding?.departureDateSelection?.text = selectedDatesToDisplay
            viewModel.selectedStartDate = selectedDatesToDisplay
            viewModel.departureCalendar = calendarObject
            // One-way trips keep the return equal to the departure, so both calendars are always
            // set.
            viewModel.returningCalendar = calendarObject
        } else {
            // No departure date inserted yet
            if (binding?.departureDateSelection?.text?.length == 0) {
                binding?.departureDateSelection?.text = selectedDatesToDisplay
                viewModel.selectedStartDate = selectedDatesToDisplay
                viewModel.departureCalendar = calendarObject
            } else if ((binding?.departureDateSelection?.text?.length ?: 0) > 0 && (binding?.returnDateSelection?.text?.length ?: 0) > 0 && binding?.departureDateSelection?.text != binding?.returnDateSelection?.text) {
                // If there are already departure and return dates in selection, start over,
                // using selected date as departure
                binding?.departureDateSelection?.text = selectedDatesToDisplay
                binding?.returnDateSelection?.text = selectedDatesToDisplay
                viewModel.selectedStartDate = selectedDatesToDisplay
                viewModel.selectedEndDate = selectedDatesToDisplay
                viewModel.departureCalendar = calendarObject
                viewModel.returningCalendar = calendarObject

            } else {
                // Set date to the return
                val departureDate = viewModel.departureCalendar?.time
                val returnDate = viewModel.getCalendarObject(
                    dateSelected,
                    monthAndYearOfSelectedDate
                ).time
                // If the selected return date is BEFORE the departure date, the previous
                // departure date becomes the return date and the selected date the departure.
                if (departureDate?.after(returnDate) == true) {
                    // The old departure text is copied before it is overwritten.
                    binding?.returnDateSelection?.text = binding?.departureDateSelection?.text
                    viewModel.returningCalendar = viewModel.departureCalendar
                    viewModel.selectedEndDate = binding?.departureDateSelection?.text.toString()
                    binding?.departureDateSelection?.text = selectedDatesToDisplay
                    viewModel.selectedStartDate = selectedDatesToDisplay
                    viewModel.departureCalendar = calendarObject
                } else {
                    binding?.returnDateSelection?.text = selectedDatesToDisplay
                    viewModel.selectedEndDate = selectedDatesToDisplay
                    viewModel.returningCalendar = calendarObject
                }
            }
        }

        // Refresh the month grids to show the new selection
        binding?.calendarLayoutRv?.adapter?.notifyDataSetChanged()
    }

    private fun setSelectedDatesFromBooking() {
        val startDate = (viewModel.calendarData.value as CalendarViewModel.CalendarData).startDate
        // Each selection gets its own clone, so changes to it never reach
        // currentDateCalendarImmutable.
        val startDateCalendar =
            viewModel.currentDateCalendarImmutable.clone() as Calendar
        viewModel.selectedStartDate = startDateCalendar.getFormattedStrDateWithCustomDate(
            "EEE, MMMM d",
            startDate
        )
        viewModel.departureCalendar = startDateCalendar
        binding?.departureDateSelection?.text = viewModel.selectedStartDate
        // For one-way trips the return is the same object as the departure. For round trips it is
        // replaced below.
        viewModel.returningCalendar = startDateCalendar

        if (viewModel.calendarTripType == "round trip") {
            val endDate =
                (viewModel.calendarData.value as CalendarViewModel.CalendarData).endDate
            val endDateCalendar =
                viewModel.currentDateCalendarImmutable.clone() as Calendar
            viewModel.selectedEndDate = endDateCalendar.getFormattedStrDateWithCustomDate(
                "EEE, MMMM d",
                endDate
            )
            viewModel.returningCalendar = endDateCalendar
            binding?.returnDateSelection?.text = viewModel.selectedEndDate
        }
    }

    /**
     * 1. Set up tripType
     * 2. Send analytic screen title
     * 3. Update title UI
     */
    private fun setUpTripTypeValues() {
        // Get trip type
        viewModel.calendarTripType =
            (viewModel.calendarData.value as CalendarViewModel.CalendarData).tripType

        // Send analytics
        activity?.resources?.getString(R.string.screen_event_choose_travel_date)?.let {
            SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(
                it
            )
        }

        // Update title UI
        binding?.tvTitle?.text =
            activity?.resources?.getString(
                if (viewModel.calendarTripType.equals(
                        "round trip",
                        ignoreCase = true
                    )
                ) R.string.choose_travel_dates else R.string.choose_travel_date
            )
    }

    private fun checkInitialMonthScroll() {
        // Scroll to the initial month position
        val layoutManager = binding?.calendarLayoutRv?.layoutManager as LinearLayoutManager
        // The 52 dp offset leaves the target month that far below the top of the list.
        layoutManager.scrollToPositionWithOffset(
            viewModel.getCalendarMonthPosition(),
            (52).toDp()
        )
    }
}
