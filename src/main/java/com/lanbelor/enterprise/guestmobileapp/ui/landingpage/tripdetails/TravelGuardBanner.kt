/*
 * Draws a travel insurance card on the trip details screen from the travel guard state held by
 * TripDetailsViewModel. TravelGuardBanner collects that state with lifecycle awareness and renders
 * nothing while it is null. Once the state is present, it lays out a colored header, a row with
 * the policy number and insured passenger names, a divider and optional HTML notes. InfoColumn and
 * the note composable each format or skip one piece of that single state object read at the top.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelSmallV4
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelSmallV5
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelSmallV6
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleSmallV1
import com.lanbelor.enterprise.guestmobileapp.utils.toAnnotatedHtml

/**
 * Because the model defaults to viewModel(), the banner gets the TripDetailsViewModel of the
 * nearest ViewModelStoreOwner, so it shares that instance with other composables under the same
 * owner unless a caller passes one in.
 */
@Composable
fun TravelGuardBanner(
    modifier: Modifier = Modifier,
    model: TripDetailsViewModel = viewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, and each new emission recomposes the
    // banner.
    val state by model.travelGuardState.collectAsStateWithLifecycle()
    val shape = RoundedCornerShape(10.dp)

    // A null state produces no card at all, not an empty card, so the header, divider and columns
    // appear only together.
    state?.let {
        // The caller's modifier is applied first and fillMaxWidth is appended, so caller padding
        // narrows the card instead of being overridden.
        Card(
            modifier = modifier.then(Modifier.fillMaxWidth()),
            shape = shape,
            colors = CardDefaults.cardColors(containerColor = Color.White),
            border = BorderStroke(1.dp, colorResource(R.color.veryLightGray)),
        ) {
            Column {
                BannerHeader(
                    text = stringResource(R.string.travel_insurance_header)
                )

                // The spacedBy gives 8dp between children and the divider adds its own 8dp
                // vertical padding, so the line sits 16dp below the info row; with no notes, only
                // 8dp plus the 2dp bottom padding remain beneath it.
                Column(
                    modifier = Modifier.padding(top = 14.dp, bottom = 2.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Policy number and insured passenger names side by side
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        InfoColumn(
                            label = stringResource(R.string.travel_guard_policy_number_label),
                            value = it.policyNumberText
                        )
                        // InfoColumn emits nothing for a null value, but this spacer stays, so a
                        // missing policy number leaves the passenger column 47dp in from the row's
                        // 12dp padding.
                        Spacer(Modifier.width(47.dp)) // wider "gutter"
                        InfoColumn(
                            label = stringResource(R.string.travel_guard_insured_passenger_names),
                            value = it.insuredPassengersText
                        )
                    }

                    // Divider line between rows/sections
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(vertical = 8.dp)
                            .height(1.dp),
                        color = colorResource(R.color.color_d8d8d8)
                    )

                    // Optional notes, rendered from HTML
                    it.notesText?.let { notes ->
                       TravelGuardNoteText(notes)
                    }
                }

            }
        }
    }
}

@Composable
private fun BannerHeader(modifier: Modifier = Modifier, text: String) {
    // Background comes before padding, so the header color also fills the 8dp above and below the
    // text.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(R.color.tgi_banner_title))
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            style = MaterialTheme.typography.labelSmallV5(),
        )
    }
}

@Composable
private fun InfoColumn(
    modifier: Modifier = Modifier,
    label: String,
    value: String?
) {
    // A null value drops the label as well, so a field is never shown with a label but no text.
    if (value != null) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(1.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = label,
                color = colorResource(R.color.mediumGray),
                style = MaterialTheme.typography.titleSmallV1()
            )
            // The explicit 16sp fontSize takes precedence over the size in labelSmallV6, while the
            // style's other attributes still apply.
            Text(
                text = value,
                color = Color.Black,
                fontSize = 16.sp,
                style = MaterialTheme.typography.labelSmallV6()
            )
        }
    }
}

// Renders the notes HTML as styled text.
@Composable
fun TravelGuardNoteText(notesHtml: String){
    // The notes are converted by toAnnotatedHtml before display, and the 12dp horizontal padding
    // lines them up with the info row above.
    Text(
        text = notesHtml.toAnnotatedHtml(),
        modifier = Modifier.padding(horizontal = 12.dp),
        style = MaterialTheme.typography.labelSmallV4()
    )
}
