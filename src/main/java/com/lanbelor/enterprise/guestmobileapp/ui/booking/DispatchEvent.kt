/*
 * Routes each traveler-type UI event. Add and remove change counts, and ShowError sets the error
 * flag. The remaining events are re-emitted to the UI event stream, and URL opens are also
 * reported to analytics.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

private suspend fun TravelerTypeViewModel.dispatchEvent(event: TravelerTypeViewModel.UiEvent) {
    when (event) {
        is TravelerTypeViewModel.UiEvent.Add,
        is TravelerTypeViewModel.UiEvent.Remove,
        -> {
            handleAddOrRemove(event)
            // The error is cleared only when at least one adult or child is counted. Other
            // traveler types alone leave it showing.
            if (_travelerCountState.value.travelerList.mainTravelerTotal() > 0) {
                updateShowError(false)
            }
        }

        is TravelerTypeViewModel.UiEvent.ShowError -> {
            updateShowError(true)
        }

        is TravelerTypeViewModel.UiEvent.OpenUrl -> {
            _uiEvents.emit(event)
            travelerTypeAnalytics.sendGroupBookingCtaClick(_uiState.value.groupBooking)
        }

        is TravelerTypeViewModel.UiEvent.OpenDatePickerDialog,
        is TravelerTypeViewModel.UiEvent.UnaccompaniedBottomSheetAccept,
        is TravelerTypeViewModel.UiEvent.UnaccompaniedBottomSheetDeclined,
        -> {
            _uiEvents.emit(event)
        }
    }
}
