package com.lanbelor.enterprise.guestmobileapp.ui.booking

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerType
import com.lanbelor.enterprise.guestmobileapp.cms.domain.UnaccompaniedMinorData
import com.lanbelor.enterprise.guestmobileapp.ui.travelertype.TravelerTypeView

/**
 * The traveller-type screen: a card with a count for each traveller type the CMS lists, the group
 * booking card, and, once only children are chosen and saved, the unaccompanied-minor sheet that
 * asks each child's date of birth.
 */
@Composable
fun TravelerTypeContent(activity: TravelerTypeActivity) {
    val viewModel = activity.viewModel
    val uiState by viewModel.uiState.collectAsState()
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        TravelerTypeView(viewModel)
        GroupBooking(viewModel)
        if (uiState.unaccompaniedMinor.showBottomSheet) {
            UnaccompaniedMinorSheet(uiState.unaccompaniedMinor, viewModel)
        }
    }
}

@Composable
private fun UnaccompaniedMinorSheet(data: UnaccompaniedMinorData, viewModel: TravelerTypeViewModel) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(data.unaccompaniedMinorInfo.title)
        Text(data.unaccompaniedMinorInfo.description)
        data.childDateList.forEachIndexed { index, child ->
            Text(stringResource(R.string.child_dob_label, index + 1))
            Text(
                child.date,
                Modifier.clickable { viewModel.sendEvent(TravelerTypeViewModel.UiEvent.OpenDatePickerDialog(index)) }
            )
            child.errorMsg?.let { Text(it, color = colorResource(R.color.error_red)) }
        }
        Row {
            TextButton(onClick = { viewModel.sendEvent(TravelerTypeViewModel.UiEvent.UnaccompaniedBottomSheetDeclined) }) {
                Text(stringResource(R.string.decline))
            }
            TextButton(onClick = {
                if (viewModel.checkValidationOnAcceptClickForUnaccompaniedMinor()) {
                    viewModel.sendEvent(
                        TravelerTypeViewModel.UiEvent.UnaccompaniedBottomSheetAccept(viewModel.uiState.value.unaccompaniedMinor.childDateList)
                    )
                }
            }) {
                Text(stringResource(R.string.accept_label))
            }
        }
    }
}

/**
 * The screen's one-time events: the group booking link opens in the browser, a child's date of
 * birth in the date picker; accepting the unaccompanied-minor sheet goes on with the children as
 * the travellers, declining it drops the dates not accepted.
 */
internal fun TravelerTypeActivity.travelerTypeActivityUiEvent(event: TravelerTypeViewModel.UiEvent) {
    when (event) {
        is TravelerTypeViewModel.UiEvent.OpenUrl ->
            event.url?.takeIf { it.isNotBlank() }?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }

        is TravelerTypeViewModel.UiEvent.OpenDatePickerDialog -> openDatePickerDialog(event.index)

        is TravelerTypeViewModel.UiEvent.UnaccompaniedBottomSheetAccept -> {
            viewModel.handleUnaccompaniedMinorBottomSheet(false)
            callValidateBookingRequest(viewModel.travelerCountState.value.travelerList.firstOrNull { it.type == TravelerType.ADULT })
        }

        is TravelerTypeViewModel.UiEvent.UnaccompaniedBottomSheetDeclined -> viewModel.removeTemporaryDate()

        else -> Unit
    }
}
