/*
 * Renders the delete-profile action of the traveller details screen and links it to the view
 * model's event stream. DeleteTravellerProfileView always starts an event listener. It shows the
 * red text button only while the collected state's showDeleteProfile flag is true, and a tap sends
 * OpenDeleteProfileDialog. The listener answers that event by asking the host activity for a
 * confirmation modal whose confirm action sends DeleteProfile. It answers Close by setting the
 * activity's delete result.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBinding
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleSmallV2

import kotlinx.coroutines.flow.SharedFlow

@Composable
fun DeleteTravellerProfileView(model: TravellerDetailsViewModel = viewModel()) {
   // The listener is composed even while the button is hidden, so events are still handled.
   DeleteTravellerProfile(model.uiEvents, { model.sendEvent(TravellerDetailsViewModel.UiEvent.DeleteProfile) })
    if (model.travellerInfoState.collectAsState().value.showDeleteProfile) {
        DeleteProfileButton(
            onDeleteProfileClick = {
                model.sendEvent(TravellerDetailsViewModel.UiEvent.OpenDeleteProfileDialog)
            },
        )
    }
}

@Composable
fun DeleteProfileButton(
    modifier: Modifier = Modifier,
    onDeleteProfileClick: () -> Unit,
) {
    // Padding comes before clickable, so the 36dp top gap is not part of the tap area.
    Text(
        stringResource(R.string.delete_profile),
        modifier = modifier
            .padding(top = 36.dp)
            .wrapContentWidth()
            .clickable(onClick = { onDeleteProfileClick() }),
        color = colorResource(R.color.colorRed_1),
        style = MaterialTheme.typography.titleSmallV2()
    )
}

@Composable
internal fun DeleteTravellerProfile(uiEvents : SharedFlow<TravellerDetailsViewModel.UiEvent>,
                                    deleteTravellerProfile: () -> Unit) {
   val context = LocalContext.current
    // Keyed on Unit, collection starts once on entering composition and is cancelled on leaving; a
    // new uiEvents argument does not restart it.
    LaunchedEffect(Unit) {
        uiEvents.collect {
            // A context of another type makes the cast yield null, so that event does nothing;
            // other events are ignored.
            when(it) {
                is TravellerDetailsViewModel.UiEvent.OpenDeleteProfileDialog -> {
                    (context as? BaseActivityViewBinding)?.showDeleteTravellerProfileModal(deleteTravellerProfile)
                }
                is TravellerDetailsViewModel.UiEvent.Close -> {
                    (context as? TravelerDetailsActivity)?.setDeleteTravellerResult()
                }
                else -> {
                }
            }
        }
    }
}
