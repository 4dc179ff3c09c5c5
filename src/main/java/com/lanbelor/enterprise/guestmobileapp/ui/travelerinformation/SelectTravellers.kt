/*
 * Renders one traveller's row of profile actions and turns its clicks into view-model events that
 * are handled for that row only. AddTraveler reads the row position from an IntState, shows that
 * position's profile, and sends EditProfile or SelectProfile events that carry the position as a
 * lambda. HandleTravelerDetailsNavigation collects the shared event flow, keeps only events whose
 * position matches, and either opens traveller details or shows the profile picker. A pick from
 * the picker goes back to the view model as an OnProfileItemPick event for the same position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.asIntState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.TravellerProfile
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.toPickerList
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.toUid
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleSmallV2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter

/**
 * Connects one passenger slot to both view models; the slot index comes from posState1 and picks
 * both the passenger and the profile shown.
 */
@Composable
fun AddTraveler(
    posState1: IntState,
    travelerInformationViewModel: TravelerInformationViewModel,
    viewModel: SelectTravellersViewModel
) {
    val posState = posState1.asIntState()
    val travellerInfoState = viewModel.travellerInfoState.collectAsState()
    val travelers = viewModel.travelersState.collectAsState()
    val position = posState.intValue
    val uiEvent = viewModel.uiEvents
    // Wrapped in a lambda so the passenger is looked up from the latest list value when an event
    // is handled, not when this row was composed; the remember keys are the State holders, not
    // their values.
    val basePax = remember(travelers, posState) { { travelers.value[posState.intValue] } }
    HandleTravelerDetailsNavigation(
        position,
        uiEvent,
        basePax,
        viewModel.travellerInfoState,
        travelerInformationViewModel.travelersState,
        { travelerInformationViewModel.isErrorEnabledForPaxDates },
        viewModel.travellersList,
        {
            // The picked index from the dialog is paired with a position lambda, so the position
            // is read when the view model handles the event.
            viewModel.sendEvent(
                SelectTravellersViewModel.UiEvent.OnProfileItemPick(
                    { posState.intValue },
                    it
                )
            )
        }
    )
    // Each click sends only a position lambda; the row's own collector in
    // HandleTravelerDetailsNavigation decides what to open.
    SelectProfileView(
        profile = travellerInfoState.value.profileList[posState.intValue],
        onAddInfoClick = {
            viewModel.sendEvent(
                SelectTravellersViewModel.UiEvent.EditProfile(
                    { posState.value }
                )
            )
        },
        selectProfileClick = {
            viewModel.sendEvent(
                SelectTravellersViewModel.UiEvent.SelectProfile(
                    { posState.value }
                )
            )
        }
    )

}

@Composable
fun SelectProfileView(
    modifier: Modifier = Modifier,
    profile: TravellerProfile,
    onAddInfoClick: () -> Unit,
    selectProfileClick: () -> Unit
) {
    Row(
        modifier = modifier.fillMaxWidth()
            .padding(start = 21.dp, top = 0.dp, end = 21.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        // SpaceBetween puts the add/edit label at the start and the select label at the end of the
        // padded row.
        AddInfoButton(profile = profile, onAddInfoClick = onAddInfoClick)
        SelectProfileButton(profile = profile, selectProfileClick = selectProfileClick)
    }
}

@Composable
fun AddInfoButton(
    modifier: Modifier = Modifier,
    profile: TravellerProfile,
    onAddInfoClick: () -> Unit
) {
    // The profile's editInfo flag chooses between the edit and add labels; both buttons call the
    // same handler.
    val infoText = if (profile.editInfo) stringResource(R.string.edit_profile) else
        stringResource(R.string.add_info)
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = infoText,
        modifier = modifier
            .wrapContentWidth()
            .clickable(interactionSource = interactionSource, indication = null, onClick = onAddInfoClick),
        color = colorResource(id = R.color.add_blue),
        style = MaterialTheme.typography.titleSmallV2()
    )
}

@Composable
fun SelectProfileButton(
    modifier: Modifier = Modifier,
    profile: TravellerProfile,
    selectProfileClick: () -> Unit
) {
    val selectProfileText = stringResource(R.string.select_profile)
    val interactionSource = remember { MutableInteractionSource() }
    // When selectProfileEnabled is false, clicks are disabled and the text is drawn at 0.4 alpha
    // instead of 1.0.
    Text(
        text = selectProfileText,
        modifier = modifier
            .wrapContentWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = profile.selectProfileEnabled,
                onClick = selectProfileClick
            ).alpha(if (profile.selectProfileEnabled) 1.0f else 0.4f),
        color = colorResource(id = R.color.add_blue),
        style = MaterialTheme.typography.titleSmallV2()
    )
}

/**
 * Turns filtered UI events into navigation or a dialog, reading state values at handling time
 * rather than at composition.
 */
@Composable
fun HandleTravelerDetailsNavigation(
    position: Int,
    uiEvents: SharedFlow<SelectTravellersViewModel.UiEvent>,
    basePax: () -> BasePassenger,
    travellerInfoState: StateFlow<SelectTravellersViewModel.TravellerInfo>,
    travellerState: StateFlow<List<BasePassenger>>,
    isErrorEnabledForPaxDates: () -> Boolean,
    pickerState: StateFlow<List<TravellerProfile>>,
    onPickItem: (Int) -> Unit
) {
    val picker = pickerState.collectAsState()
    val travellerInfoState = travellerInfoState.collectAsState()
    val travellerState = travellerState.collectAsState()
    val context = LocalContext.current
    // Keyed on position only, so collection restarts with a new filter when the slot changes;
    // other inputs are read through State objects or lambdas and so stay current without
    // restarting.
    LaunchedEffect(position) {
        uiEvents.filter {
            // Any collector of the same flow with a different position ignores this event; for
            // example an EditProfile for position 2 is handled only where position is 2.
            it.position == position
        }.collect {
            when (it) {
                is SelectTravellersViewModel.UiEvent.EditProfile -> {
                    // Passes the profile to edit, the UIDs of every traveller in the traveller
                    // list, and the error flag evaluated at this moment.
                    context.navigateToTravelerDetails(
                        basePax.invoke(),
                        travellerInfoState.value.editProfile,
                        travellerState.value.map { it.toUid() }, isErrorEnabledForPaxDates()
                    )
                }

                is SelectTravellersViewModel.UiEvent.SelectProfile -> {
                    // Safe cast to Activity
                    val activity = context as? Activity
                    // If the context is not an Activity, the SelectProfile event is dropped with
                    // no dialog.
                    if (activity != null) {
                        // The picker is built from the latest profile list, and the chosen index
                        // is passed to onPickItem, which sends it back as OnProfileItemPick.
                        activity.showSelectProfileDialog(
                            0,
                            picker.value.toPickerList(),
                            onPickItem
                        )
                    }
                }

                else -> {}
            }
        }
    }
}
