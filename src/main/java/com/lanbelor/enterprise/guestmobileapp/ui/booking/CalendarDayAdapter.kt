/*
 * Renders one month's days as grid cells, with an optional leading spacer cell that pushes day 1
 * under its weekday column. Each bind writes the day number and wires a tap to
 * CalendarDateClickListener with the real day and the month calendar. It then styles the cell from
 * the departure, return and current dates held in CalendarViewModel. Disable and availability
 * rules run last on every cell, so they override the text colour and clickability that
 * highlighting chose.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CalendarDayLayoutBinding
import com.lanbelor.enterprise.guestmobileapp.utils.checkIfCalendarIsInBetween
import com.lanbelor.enterprise.guestmobileapp.utils.isEqualToCalendar

import java.util.Calendar

/**
 * monthCalendar is the month this grid shows; spanOffsetBoolean says whether position 0 is the
 * spacer, in which case the days fill the remaining positions and the item count grows by one.
 */
class CalendarDayAdapter(
    private val monthCalendar: Calendar,
    private val spanOffsetBoolean: Boolean,
    private val calendarDateClickListener: CalendarDateClickListener,
    private val viewModel: CalendarViewModel
) : RecyclerView.Adapter<CalendarDayViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarDayViewHolder {
        val binding: CalendarDayLayoutBinding =
            CalendarDayLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return CalendarDayViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CalendarDayViewHolder, position: Int) {
        // The spacer cell is blank, transparent and unclickable; CalendarMonthAdapter gives it a
        // span that covers the empty weekday columns before day 1.
        if (position == 0 && spanOffsetBoolean) {
            holder.binding.dayOfMonth.text = ""
            holder.binding.dayOfMonth.setOnClickListener(null)
            holder.binding.dayOfMonth.setBackgroundColor(
                holder.binding.dayOfMonth.context.getColor(R.color.transparentWhite)
            )
            holder.binding.calendarDayOfMonthLayout.setBackgroundColor(
                holder.binding.calendarDayOfMonthLayout.context.getColor(R.color.transparentWhite)
            )
            holder.binding.dayOfMonth.isClickable = false
        } else {
            // Works on a copy, so nothing done with currentDay further down can alter the view
            // model's stored date.
            val currentDay = viewModel.currentDateCalendarImmutable.clone() as Calendar
            setDateTextInCalendar(position, holder.binding)

            // The listener captures this position and lets the view model map it to a day only
            // when the tap happens. Setting a listener also makes the view clickable, which
            // checkDateForDisableLogic may undo below.
            holder.binding.dayOfMonth.setOnClickListener {
                calendarDateClickListener.onDateClicked(
                    viewModel.realDayOfMonthFromPosition(
                        position,
                        spanOffsetBoolean
                    ), monthCalendar
                )
            }

            updateHighlightingForDates(holder, position, currentDay)
        }
        // Runs after highlighting for every cell, so its text colour (except the white text of
        // selected days) and clickability replace those set above.
        checkDateForDisableLogic(position, holder.binding)
    }

    // This method is responsible for dealing with changing the text of the current day of the month position.
    // This is for highlighted departure, arrival, and the dates in between dates and changing the background or state depending on what is selected.
    // Also, it is for determining which position number is the current date and not the selected date
    private fun updateHighlightingForDates (holder: CalendarDayViewHolder, position: Int, currentDay: Calendar) {
        // Copies the month calendar and moves the copy to this cell's day, so the shared month
        // object stays untouched and each equality check compares one concrete date.
        val currentDayOfTheMonthCalendar = monthCalendar.clone() as Calendar

        currentDayOfTheMonthCalendar.set(
            Calendar.DAY_OF_MONTH, viewModel.realDayOfMonthFromPosition
                (position, spanOffsetBoolean)
        )

        // Branch order settles overlaps: departure wins over return, both win over the range, and
        // all three win over today. If today is also the departure date, the cell gets the solid
        // selected style and no gray today stroke.
        when {
            viewModel.departureCalendar.isEqualToCalendar(currentDayOfTheMonthCalendar) -> {
                holder.binding.dayOfMonth.setTextColor(
                    holder.binding.dayOfMonth.context.getColor(R.color.white)
                )

                holder.binding.dayOfMonth.background =
                    FS.Resources_getDrawable(
                        holder.binding.dayOfMonth.context,
                        R.drawable.bg_blue_solid_calendar_select_dates
                    )
                // With no return date, or a return on the departure day, the departure stands
                // alone on a transparent layout; only a distinct return date gives it the right
                // highlight drawable.
                if (viewModel.returningCalendar == null || viewModel.departureCalendar.isEqualToCalendar(
                        viewModel.returningCalendar
                    )
                ) {
                    holder.binding.calendarDayOfMonthLayout.setBackgroundColor(
                        holder.binding.dayOfMonth.context.getColor(
                            R.color.transparentWhite
                        )
                    )
                } else {
                    holder.binding.calendarDayOfMonthLayout.background =
                        FS.Resources_getDrawable(
                            holder.binding.dayOfMonth.context,
                            R.drawable.bg_right_blue_highlight
                        )
                }
            }
            viewModel.returningCalendar.isEqualToCalendar(
                currentDayOfTheMonthCalendar
            ) -> {
                holder.binding.dayOfMonth.setTextColor(
                    holder.binding.dayOfMonth.context.getColor(R.color.white)
                )
                holder.binding.dayOfMonth.background =
                    FS.Resources_getDrawable(
                        holder.binding.dayOfMonth.context,
                        R.drawable.bg_blue_solid_calendar_select_dates
                    )
                // Mirrors the departure case: the left highlight drawable appears only when a
                // departure exists and falls on another day.
                if (viewModel.departureCalendar != null && !viewModel.departureCalendar.isEqualToCalendar(
                        viewModel.returningCalendar
                    )
                ) {
                    holder.binding.calendarDayOfMonthLayout.background =
                        FS.Resources_getDrawable(
                            holder.binding.dayOfMonth.context,
                            R.drawable.bg_left_blue_highlight
                        )
                } else {
                    holder.binding.calendarDayOfMonthLayout.setBackgroundColor(
                        holder.binding.dayOfMonth.context.getColor(
                            R.color.transparentWhite
                        )
                    )
                }
            }
            // Both endpoints were caught by the branches above, so only days other than departure
            // and return can reach this range style.
            currentDayOfTheMonthCalendar.checkIfCalendarIsInBetween(
                viewModel.departureCalendar,
                viewModel.returningCalendar
            ) -> {
                holder.binding.dayOfMonth.setTextColor(
                    holder.binding.dayOfMonth.context.getColor(R.color.black)
                )
                holder.binding.dayOfMonth.setBackgroundColor(
                    holder.binding.dayOfMonth.context.getColor(R.color.transparentWhite)
                )
                holder.binding.calendarDayOfMonthLayout.background =
                    FS.Resources_getDrawable(
                        holder.binding.dayOfMonth.context,
                        R.drawable.bg_blue_highlight_calendar_in_between_dates
                    )
            }
            // Today, when it is neither selected nor in range, gets black text, a plain layout,
            // and possibly a gray stroke behind the number.
            currentDayOfTheMonthCalendar.isEqualToCalendar(currentDay) -> {
                holder.binding.dayOfMonth.setTextColor(
                    holder.binding.dayOfMonth.context.getColor(R.color.black)
                )
                holder.binding.calendarDayOfMonthLayout.setBackgroundColor(
                    holder.binding.calendarDayOfMonthLayout.context.getColor(R.color.transparentWhite)
                )
                setBackgroundOfTodayDateText(holder.binding, position, currentDay)
            }
            else -> {
                // Every remaining day resets its text colour and both backgrounds, because a
                // reused holder may still carry a selected or range style from another day.
                holder.binding.dayOfMonth.setTextColor(
                    holder.binding.dayOfMonth.context.getColor(R.color.black)
                )
                holder.binding.dayOfMonth.setBackgroundColor(
                    holder.binding.dayOfMonth.context.getColor(R.color.transparentWhite)
                )
                holder.binding.calendarDayOfMonthLayout.setBackgroundColor(
                    holder.binding.calendarDayOfMonthLayout.context.getColor(R.color.transparentWhite)
                )
            }
        }
    }

    /**
     * With a spacer the grid holds one extra cell, so a 31-day month that needs an offset has 32
     * items: the spacer plus 31 days.
     */
    override fun getItemCount(): Int {
        return if (spanOffsetBoolean) {
            monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) + 1
        } else {
            monthCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }

    private fun setDateTextInCalendar(position: Int, binding: CalendarDayLayoutBinding) {
        binding.dayOfMonth.text =
            viewModel.realDayOfMonthFromPosition(position, spanOffsetBoolean).toString()
    }

    private fun setBackgroundOfTodayDateText(
        itemView: CalendarDayLayoutBinding,
        position: Int,
        currentDay: Calendar
    ) {
        // The stroke depends on the view model's own check of position against month and current
        // date, not only on the equality test that led here.
        if (viewModel.isCurrentDayPosition(
                position,
                monthCalendar,
                currentDay,
                spanOffsetBoolean
            )
        ) {
            itemView.dayOfMonth.background = FS.Resources_getDrawable(
                itemView.dayOfMonth.context,
                R.drawable.bg_gray_stroke_booking
            )
        }
    }

    /**
     * Settles the enabled state in three steps. A date the view model disables is grey and
     * unclickable. Otherwise, with no list of available dates the date is enabled. With a list,
     * the date is enabled only when isDateAvailable accepts it.
     */
    private fun checkDateForDisableLogic(position: Int, binding: CalendarDayLayoutBinding) {
        val isDisabledTheDate =
            viewModel.isDisableTheDate(position, monthCalendar, spanOffsetBoolean)
        val dateAvailable = viewModel.isDateAvailable(position, spanOffsetBoolean, monthCalendar)

        if (isDisabledTheDate) {
            textViewToBeDisabled(binding.dayOfMonth)
        } else {
            val mutableData = viewModel.calendarData.value

            // Without any available dates every day stays enabled
            if (mutableData.calendarAvailability?.availableDates.isNullOrEmpty()) {
                textViewToBeEnable(binding.dayOfMonth)
            } else {
                if (!dateAvailable) {
                    textViewToBeDisabled(binding.dayOfMonth)
                } else {
                    textViewToBeEnable(binding.dayOfMonth)
                }
            }
        }
    }

    /**
     * Turning isClickable off here overrides the clickable flag that setOnClickListener switched
     * on during bind.
     */
    private fun textViewToBeDisabled(dayOfMonthTextView: TextView) {
        dayOfMonthTextView.setTextColor(
            dayOfMonthTextView.context.getColor(R.color.text_disabled_gray)
        )
        // The font is the same in both states, so only colour and clickability tell them apart.
        dayOfMonthTextView.typeface = ResourcesCompat.getFont(
            dayOfMonthTextView.context,
            R.font.sourcesanspro_regular
        )
        dayOfMonthTextView.isClickable = false
    }

    /**
     * Restores black text for unselected days and turns clickability back on, which matters when a
     * reused holder was disabled before.
     */
    private fun textViewToBeEnable(dayOfMonthTextView: TextView) {
        // Selected days keep the white text set by highlighting.
        if (dayOfMonthTextView.currentTextColor != dayOfMonthTextView.context.getColor(R.color.white)) {
            dayOfMonthTextView.setTextColor(
                dayOfMonthTextView.context.getColor(R.color.colorBlack)
            )
        }
        dayOfMonthTextView.typeface = ResourcesCompat.getFont(
            dayOfMonthTextView.context,
            R.font.sourcesanspro_regular
        )
        dayOfMonthTextView.isClickable = true
    }
}
