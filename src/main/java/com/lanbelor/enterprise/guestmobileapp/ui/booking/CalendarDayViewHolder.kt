package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.CalendarDayLayoutBinding

/** One day cell of a month's grid. */
class CalendarDayViewHolder(val binding: CalendarDayLayoutBinding) : RecyclerView.ViewHolder(binding.root)
