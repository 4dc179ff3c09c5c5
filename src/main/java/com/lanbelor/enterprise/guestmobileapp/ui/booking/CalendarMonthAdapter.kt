/*
 * Shows a list of month pages, one per position up to maximumMonthsToShow, starting from the month
 * of the current date. Each bind derives that month's calendar and sets its title and year. It
 * then gives the page a seven-column grid whose first cell may be a wide spacer and attaches a
 * fresh CalendarDayAdapter, with this adapter as its click listener. Day taps pass straight
 * through to CalendarDateMonthDataListener, and only the last page shows the planning-ahead note.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CalendarMonthGridBinding
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.returnPlanningAheadDateFormat

import java.util.Calendar

class CalendarMonthAdapter(
    private val maximumMonthsToShow: Int,
    private val calendarDateMonthDataListener: CalendarDateMonthDataListener,
    private val viewModel: CalendarViewModel
) : RecyclerView.Adapter<CalendarViewHolder>(),
    CalendarDateClickListener {

    private lateinit var monthCalendarObject: Calendar

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        val binding: CalendarMonthGridBinding =
            CalendarMonthGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CalendarViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        // Position 0 is the current month and position 2 is two months later. Calendar clamps the
        // day, so 31 January plus one month lands on the last day of February before
        // isThereSpanOffset resets it to day 1.
        monthCalendarObject = viewModel.currentDateCalendarImmutable.clone() as Calendar
        monthCalendarObject.add(Calendar.MONTH, position)  // This is for assisting the logic of changing the month position.

        // Calendar.MONTH is zero-based, so January reads index 0 of MONTHS_FULL_NAME.
        holder.binding.calendarMonthTitle.text =
            AppConstants.MONTHS_FULL_NAME[monthCalendarObject.get(Calendar.MONTH)]
        holder.binding.calendarYearTitle.text = monthCalendarObject.get(Calendar.YEAR).toString()

        holder.binding.calendarMonthGridRv.layoutManager = GridLayoutManager(
            holder.binding.calendarMonthGridRv.context,
            7
        )

        val doesMonthNeedSpanOffset = isThereSpanOffset(monthCalendarObject)

        setupLayoutManager(
            holder.binding.calendarMonthGridRv.layoutManager as GridLayoutManager,
            monthCalendarObject,
            doesMonthNeedSpanOffset
        )

        holder.binding.calendarMonthGridRv.adapter =
            CalendarDayAdapter(
                monthCalendarObject,
                doesMonthNeedSpanOffset,
                this,
                viewModel
            )

        if (position == maximumMonthsToShow - 1) {
            showPlanningAheadElements(holder.binding)
        } else {
            holder.binding.planningAheadLayout.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return maximumMonthsToShow
    }

    /**
     * The lookup captures this bind's calendar parameter rather than the field, so later binds
     * that reassign the field do not shift earlier pages.
     */
    private fun setupLayoutManager(
        gridLayoutManager: GridLayoutManager,
        monthCalendarObject: Calendar,
        doesMonthNeedSpanOffset: Boolean
    ) {
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0 && doesMonthNeedSpanOffset) {
                    // The spacer spans the weekdays before day 1. A month starting on Wednesday
                    // has DAY_OF_WEEK 4, so the spacer fills 3 columns and day 1 sits in the
                    // fourth; a Sunday start needs no spacer.
                    monthCalendarObject.get(Calendar.DAY_OF_WEEK) - 1
                } else {
                    1
                }
            }
        }
    }

    private fun isThereSpanOffset(monthCalendarObject: Calendar): Boolean {
        // As a side effect this moves the passed calendar to day 1, and the span lookup and the
        // day adapter both receive this same object afterwards.
        monthCalendarObject.set(Calendar.DAY_OF_MONTH, 1)

        return monthCalendarObject.get(Calendar.DAY_OF_WEEK) > 1
    }

    private fun showPlanningAheadElements(binding: CalendarMonthGridBinding) {
        binding.planningAheadSubtext.text =
            String.format(
                binding.planningAheadLayout.context.getString(R.string.check_back_soon),
                viewModel.lastBookingDateCalendarImmutable.returnPlanningAheadDateFormat(),
            )

        binding.planningAheadLayout.visibility = View.VISIBLE
    }

    override fun onDateClicked(calendarDayPosition: Int, selectedDateMonthCalendar: Calendar) {
        calendarDateMonthDataListener.sendClickedDateMonthYearData(
            calendarDayPosition,
            selectedDateMonthCalendar
        )
    }
}
