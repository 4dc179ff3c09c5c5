/*
 * Connects a booking screen to a calendar view model through two coroutines tied to the view
 * lifecycle, each collecting while the view is at least STARTED. A Loading state shows a progress
 * dialog. Any event dismisses it and, if a listener was passed, opens the calendar bottom sheet.
 * The sheet goes through the child fragment manager under one fixed tag.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking.calendar

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lanbelor.enterprise.guestmobileapp.ui.booking.BookingFragment
import com.lanbelor.enterprise.guestmobileapp.ui.booking.CalendarBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.booking.CalendarDateSelectionListener
import com.lanbelor.enterprise.guestmobileapp.ui.booking.CalendarViewModel
import kotlinx.coroutines.launch

fun BookingFragment.collectAvailableDates(
    viewModel: CalendarViewModel,
    dateSelectionListener: CalendarDateSelectionListener?,
    showProgressDialog: () -> Unit,
    dismissProgressDialog: () -> Unit
) {
    // UI STATE COLLECTION
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled when the view falls below STARTED and restarted when it returns.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiState.collect { state ->
                if (state is CalendarViewModel.UiState.Loading) {
                    // Non-Loading states are ignored here, so hiding the dialog relies on the
                    // event stream.
                    showProgressDialog.invoke()
                }
            }
        }
    }

    // UI EVENT COLLECTION
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.uiEvent.collect {
                dismissProgressDialog.invoke()
                // With a null listener the dialog is still dismissed but no picker opens.
                dateSelectionListener?.let { dateSelectionListener ->
                    openDatePicker(dateSelectionListener)
                }
            }
        }
    }
}

fun BookingFragment.openDatePicker(
    dateSelectionListener: CalendarDateSelectionListener,
) {
    val tag = "CalendarBottomSheet"
    // Skipping when a fragment with this tag exists stops repeated events from stacking sheets.
    if (childFragmentManager.findFragmentByTag(tag) == null) {
        val calendarFragment = CalendarBottomSheet(
            dateSelectionListener
        )
        val args = Bundle()
        calendarFragment.arguments = args
        calendarFragment.show(
            childFragmentManager,
            tag
        )
    }
}
