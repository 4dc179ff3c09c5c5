package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.recyclerview.widget.RecyclerView
import com.lanbelor.enterprise.guestmobileapp.databinding.CalendarMonthGridBinding

/** One month of the calendar sheet: its title and its grid of days. */
class CalendarViewHolder(val binding: CalendarMonthGridBinding) : RecyclerView.ViewHolder(binding.root)
