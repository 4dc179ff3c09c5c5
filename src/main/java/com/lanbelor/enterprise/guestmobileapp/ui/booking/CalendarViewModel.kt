/*
 * Backs a booking calendar screen: it keeps the bookable window from today to one year ahead,
 * turns grid cell positions into days of the month to decide whether each cell is today, disabled
 * or available, and loads availability for a station pair before telling the screen to open.
 * fetchAvailableDates stores the chosen dates and trip type in calendarData, then either emits
 * OpenCalendar at once or goes through fetchAndOpenCalendar, which feeds repository results into
 * uiState and calendarAvailability. The caller must assign currentDateCalendarImmutable and call
 * setLastBookingDateDay before the range and disabling checks, because both lateinit fields are
 * read there. Every day lookup goes through realDayOfMonthFromPosition.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.calendar.ICalendarRepository
import com.lanbelor.enterprise.guestmobileapp.domain.calendar.AvailableDatesRequest
import com.lanbelor.enterprise.guestmobileapp.domain.calendar.CalendarAvailability
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.differenceBetweenDatesInMonths
import com.lanbelor.enterprise.guestmobileapp.utils.getFormattedDateInProvidedFormat
import java.util.Calendar
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class CalendarViewModel(
    application: Application,
    private val calendarRepository: ICalendarRepository,
    private val featureFlags: IFeatureFlags
) : BaseViewModel(application) {
    companion object {
        private val TAG = CalendarViewModel::class.simpleName
    }
    /**
     * uiState only tracks the availability request: Loading while the repository reports loading,
     * Error after a failed call, and Idle before and after a request.
     */
    private val _uiState = MutableStateFlow<UiState>(UiState.Idle)
    val uiState: StateFlow<UiState> = _uiState

    private val _calendarData = MutableStateFlow(CalendarData())
    val calendarData: StateFlow<CalendarData> = _calendarData

    /**
     * A SharedFlow with default settings has no replay, so an OpenCalendar emitted while nothing
     * is collecting is dropped, not delivered later.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent

    var departureCalendar: Calendar? = null

    var returningCalendar: Calendar? = null

    lateinit var calendarTripType: String

    var tripType: String? = ""

    var selectedStartDate: String = ""

    var selectedEndDate: String = ""

    /**
     * Nothing in this class assigns this field; reading it in calculateMaximumMonthsToShow,
     * isDisableTheDate or getCalendarMonthPosition before it is set throws
     * UninitializedPropertyAccessException.
     */
    lateinit var currentDateCalendarImmutable: Calendar

    lateinit var lastBookingDateCalendarImmutable: Calendar

    /**
     * Adds one calendar year to the current moment, so the 15th of a month becomes the 15th of the
     * same month next year, and that day is the last one left enabled.
     */
    fun setLastBookingDateDay(): Calendar {
        lastBookingDateCalendarImmutable = Calendar.getInstance()
        lastBookingDateCalendarImmutable.add(Calendar.YEAR, 1)
        return lastBookingDateCalendarImmutable
    }

    /**
     * Adds one so that both end months are shown: a month difference of 12 gives 13 months.
     */
    fun calculateMaximumMonthsToShow(): Int {
        val monthsApartInDates = currentDateCalendarImmutable.differenceBetweenDatesInMonths(lastBookingDateCalendarImmutable)
        return monthsApartInDates + 1
    }

    fun getSelectedDatesToDisplay(dateSelected: Int, monthAndYearOfSelectedDate: Calendar): String {

        return getCalendarObject(dateSelected, monthAndYearOfSelectedDate).getFormattedDateInProvidedFormat("EEE, MMMM d")
    }

    /**
     * Starts from Calendar.getInstance(), so the hour, minute and second of the result are the
     * current time of day; only the day, month and year come from the arguments.
     */
    fun getCalendarObject(dateSelected: Int, monthAndYearOfSelectedDate: Calendar): Calendar {
        val selectedDate = Calendar.getInstance()
        with(selectedDate) {
            set(Calendar.DAY_OF_MONTH, dateSelected)
            set(Calendar.MONTH, monthAndYearOfSelectedDate[Calendar.MONTH])
            set(Calendar.YEAR, monthAndYearOfSelectedDate[Calendar.YEAR])
        }
        return selectedDate
    }

    /**
     * Compares only year, month and day, so currentDay may hold any time of day.
     */
    fun isCurrentDayPosition(position: Int, monthCalendar: Calendar, currentDay: Calendar, spanOffsetBoolean: Boolean): Boolean {
        val dayPositionDate = realDayOfMonthFromPosition(position, spanOffsetBoolean)

        return currentDay[Calendar.YEAR] == monthCalendar[Calendar.YEAR] &&
            currentDay[Calendar.MONTH] == monthCalendar[Calendar.MONTH] &&
            currentDay[Calendar.DAY_OF_MONTH] == dayPositionDate
    }

    /**
     * Disables days before today in the current month and days after the last booking day in the
     * final month; every other month returns false. For example, with today on the 10th and no
     * span offset, position 8 maps to day 9, which is below 10, so that cell is disabled.
     */
    fun isDisableTheDate(position: Int, monthCalendar: Calendar, spanOffsetBoolean: Boolean): Boolean {
        if (monthCalendar[Calendar.YEAR] == currentDateCalendarImmutable[Calendar.YEAR] &&
            monthCalendar[Calendar.MONTH] == currentDateCalendarImmutable[Calendar.MONTH]
        ) {
            if (realDayOfMonthFromPosition(position, spanOffsetBoolean) < currentDateCalendarImmutable[Calendar.DAY_OF_MONTH]) {
                return true
            }
        } else {
            if (monthCalendar[Calendar.YEAR] == lastBookingDateCalendarImmutable[Calendar.YEAR] &&
                monthCalendar[Calendar.MONTH] == lastBookingDateCalendarImmutable[Calendar.MONTH]
            ) {
                if (realDayOfMonthFromPosition(position, spanOffsetBoolean) > lastBookingDateCalendarImmutable[Calendar.DAY_OF_MONTH]) {
                    return true
                }
            }
        }

        return false
    }

    fun isDateAvailable(position: Int, spanOffsetBoolean: Boolean, monthCalendar: Calendar): Boolean {
        val dayPositionDate = realDayOfMonthFromPosition(position, spanOffsetBoolean)
        // Availability months are 1-based and Calendar.MONTH is 0-based, hence the + 1. With no
        // availability loaded (flag off, failed fetch or fetch in progress), every cell is
        // unavailable.
        return calendarData.value.calendarAvailability?.availableDates?.any {
            it.year == monthCalendar[Calendar.YEAR] &&
            it.month == monthCalendar[Calendar.MONTH] + 1 &&
            it.day == dayPositionDate
        }?: false
    }

    fun getCalendarMonthPosition(): Int {
        // Gives the index of the month page that holds the departure date, counted from the
        // current month.
        return currentDateCalendarImmutable.differenceBetweenDatesInMonths(departureCalendar)
    }

    fun fetchAvailableDates(
        originStationCode: String,
        destinationStationCode: String,
        tripType: String,
        startDate: String,
        endDate: String
    ) {
        viewModelScope.launch {
            // The dates and trip type are saved before the branch, so they are kept even when no
            // request is made.
            _calendarData.update {
                it.copy(startDate = startDate, endDate = endDate, tripType = tripType)
            }
            val calendarAvailability = _calendarData.value.calendarAvailability
            when {
                !featureFlags.showCalendarAvailableDate -> {
                    // With the flag off, cached availability is cleared so isDateAvailable returns
                    // false for every cell.
                    _calendarData.update {
                        it.copy(calendarAvailability = null)
                    }
                    _uiEvent.emit(UiEvent.OpenCalendar)
                }
                // Reuses the cached availability when origin and destination match. With an empty
                // station code, no request is made and any cached availability stays as it is.
                originStationCode.isEmpty() || destinationStationCode.isEmpty() || (calendarAvailability?.origin == originStationCode && calendarAvailability.destination == destinationStationCode) -> {
                    _uiEvent.emit(UiEvent.OpenCalendar)
                }
                else -> {
                    fetchAndOpenCalendar(originStationCode, destinationStationCode)
                }
            }
        }
    }

    suspend fun fetchAndOpenCalendar(originStationCode: String, destinationStationCode: String) {
        // Clears the previous pair's availability so that its dates are not shown while loading or
        // after an error.
        _calendarData.update {
            it.copy(calendarAvailability = null)
        }
        val availableDatesRequest = AvailableDatesRequest(originStationCode, destinationStationCode)
        calendarRepository.retrieveAvailableDates(availableDatesRequest).onStart {
            _uiState.value = UiState.Idle
        }.collect {
            when (it) {
                is ObjResult.Loading -> {
                    _uiState.value = UiState.Loading
                }
                is ObjResult.Error, is ObjResult.ConnectionError -> {
                    // The calendar still opens on failure, just without availability marks.
                    _uiEvent.emit(UiEvent.OpenCalendar)
                    _uiState.value = UiState.Error
                }
                is ObjResult.Success -> {
                    // Availability is stored before OpenCalendar is emitted, so the screen already
                    // sees the new data when it opens.
                    _calendarData.update { calendarData ->
                        calendarData.copy(calendarAvailability = it.data)
                    }
                    _uiEvent.emit(UiEvent.OpenCalendar)
                    _uiState.value = UiState.Idle
                }
            }
        }
    }

    fun setCalendarData(calendarData: CalendarData) {
        _calendarData.value = calendarData
    }

    // Without a span offset the grid position is zero-based
    fun realDayOfMonthFromPosition(
        position: Int,
        spanOffsetBoolean: Boolean
    ): Int {
        // With a span offset the position is used as the day itself (position 5 is day 5); without
        // one, position 4 is day 5.
        return if (!spanOffsetBoolean) {
            position + 1
        } else {
            position
        }
    }

    /**
     * Builds only CalendarViewModel, injecting the repository and feature flags; any class that
     * CalendarViewModel cannot be assigned to throws IllegalArgumentException.
     */
    class Factory(private val spiritApp: SpiritMobileApplication, private val calendarRepository: ICalendarRepository, private val featureFlags: IFeatureFlags) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(CalendarViewModel::class.java)) {
                return CalendarViewModel(spiritApp, calendarRepository, featureFlags) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }

    sealed class UiState {
        object Idle : UiState()
        object Loading : UiState()
        object Error : UiState()
    }

    sealed class UiEvent {
        object OpenCalendar : UiEvent()
    }

    /**
     * A snapshot of the request dates, the trip type and the loaded availability. The fetch
     * methods change it through copy, and setCalendarData replaces it whole.
     */
    data class CalendarData(
        val startDate: String = "",
        val endDate: String = "",
        val tripType: String = " ",
        val calendarAvailability: CalendarAvailability? = null
    )
}
