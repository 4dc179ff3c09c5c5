/*
 * Shows the button that opens a saved-profile picker for the primary traveller and connects it to
 * the view model through events. Tapping the button sends SelectProfileForPrimaryTraveller to the
 * model. HandleSelectProfileNavigation collects uiEvents and answers that event with a dialog
 * built from the current traveller list. Picking an entry sends
 * OnProfileItemPickForPrimaryTraveller with the chosen index back to the model. Both composables
 * read the same travellerInfoState flow: the button uses it for its enabled look, and the handler
 * uses it for the picker contents.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.app.Activity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.toPickerList
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleSmallV2
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

@Composable
fun SelectPrimaryTravellerView(model: TravellerDetailsViewModel = viewModel()) {

    // The trailing lambda receives the index chosen in the dialog and forwards it to the model as
    // a pick event.
    HandleSelectProfileNavigation(
        model.uiEvents,
        model.travellerInfoState
    ) {
        model.sendEvent(
            TravellerDetailsViewModel.UiEvent
                .OnProfileItemPickForPrimaryTraveller(it)
        )
    }

    // A click only emits an event, so the dialog appears only while the handler above is composed
    // and collecting.
    ProfileDropdownButton(
        profileState = model.travellerInfoState
    ) {

            model.sendEvent(
                TravellerDetailsViewModel.UiEvent
                    .SelectProfileForPrimaryTraveller
            )

    }
}

@Composable
fun ProfileDropdownButton(
    modifier: Modifier = Modifier,
    profileState: StateFlow<TravellerDetailsViewModel.TravellerState>,
    onClick: () -> Unit
) {



    // Collecting as State recomposes the button whenever the traveller state changes. Every
    // styling branch below depends on isSelectPrimaryPaxEnabled from this state.
    val state = profileState.collectAsState()
    // When the button is disabled, onClick is not invoked. The background, icon and text colours
    // all switch to their disabled resources.
    OutlinedButton(
        modifier = modifier,
        enabled = state.value.isSelectPrimaryPaxEnabled,
        onClick = onClick,
        border = BorderStroke(1.dp, colorResource(id = R.color.colorGray)),
        shape = RoundedCornerShape(8.dp),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = if (state.value.isSelectPrimaryPaxEnabled) {
                colorResource(id = R.color.white)
            } else colorResource(
                id = R.color.selector_gray
            )
        ),

    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(7.dp),
        ) {
            Image(
                painter = if (state.value.isSelectPrimaryPaxEnabled) {
                    painterResource(
                        id = R.drawable.ic_profile
                    )
                } else painterResource(
                    id = R.drawable.ic_profile_disabled
                ),
                contentDescription = "Profile",
                contentScale = ContentScale.None
            )


            Text(
                text = stringResource(id = R.string.select_profile),
                color =  if (state.value.isSelectPrimaryPaxEnabled) {
                    colorResource(id = R.color.add_blue)
                } else colorResource(
                    id = R.color.blue_disabled_1
                ),
                style = MaterialTheme.typography.titleSmallV2()
            )

            Icon(
                painter = painterResource(id = R.drawable.icons_down_arrow_16dp),
                contentDescription = "Dropdown",
                modifier = modifier.padding(0.dp),
                tint =  if (state.value.isSelectPrimaryPaxEnabled) {
                    colorResource(id = R.color.add_blue)
                } else colorResource(
                    id = R.color.blue_disabled_1)
            )

        }
    }
}

@Composable
fun HandleSelectProfileNavigation(
    uiEvents: SharedFlow<TravellerDetailsViewModel.UiEvent>,
    savedTravellers: StateFlow<TravellerDetailsViewModel.TravellerState>,
    onPickItem: (Int) -> Unit
) {
    val context = LocalContext.current

    // The State object itself is captured by the effect, so reading its value there gives the list
    // current at the moment the event arrives.
    val pickerList = savedTravellers.collectAsState()

    // Keyed on Unit, this collector starts once when the handler enters composition and is
    // cancelled when it leaves. It is not restarted on recomposition.
    LaunchedEffect(Unit) {
        uiEvents.collect {
            when (it) {
                is TravellerDetailsViewModel.UiEvent.SelectProfileForPrimaryTraveller ->
                {
                  // With no saved travellers, the event is ignored and no dialog is shown.
                  // return@collect ends handling of this one event only, and collection continues.
                  if (pickerList.value.travelersList.isEmpty()) {
                      return@collect
                  }


                    (context as? Activity)?.showSelectProfileDialog(
                        pickerIndex = 0,
                        pickerList = pickerList.value.travelersList.toPickerList(),
                        onPickItem = onPickItem
                    )
                }

                else -> Unit
            }
        }
    }
}
