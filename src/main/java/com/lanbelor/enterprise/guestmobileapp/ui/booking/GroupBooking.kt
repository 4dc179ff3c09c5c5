/*
 * Renders a group booking promotion card from the traveler type view model's state. GroupBooking
 * collects the view model's uiState and shows the card only when groupBooking.platforms is true.
 * It hands the card a callback that turns a tap on the link row into an OpenUrl event sent back to
 * the view model. GroupBookingCard holds no state of its own: it draws an icon with the
 * sub-header, then a tappable link label with a trailing icon. The preview feeds the card sample
 * data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.cms.domain.GroupBooking
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleLargeV3

@Composable
fun GroupBooking(viewModel: TravelerTypeViewModel) {

    // collectAsState subscribes to the view model's state, so each new state recomposes this
    // function and the card can appear or disappear as platforms changes.
    val uiState by viewModel.uiState.collectAsState()

    // When platforms is false nothing is emitted, so the card takes no space in the layout.
    if(uiState.groupBooking.platforms)
        // The lambda wraps the tapped url in an OpenUrl event; opening it is left to whoever
        // handles the view model's events.
        GroupBookingCard(
            groupBooking = uiState.groupBooking,
            onButtonClick = { url ->
                viewModel.sendEvent(TravelerTypeViewModel.UiEvent.OpenUrl(url))
            }
        )
}

/**
 * The modifier parameter is applied only to the outer Card, so callers can size or place the card
 * without affecting the inner rows.
 */
@Composable
fun GroupBookingCard(
    groupBooking: GroupBooking,
    modifier: Modifier = Modifier,
    onButtonClick: (String) -> Unit,
) {
    Card(
        modifier = modifier
            .fillMaxWidth(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        ),
        border = BorderStroke(1.dp, colorResource(R.color.colorGray)),

        ) {
        Column(
            modifier = Modifier
                .wrapContentWidth()
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.fillMaxWidth().padding(16.dp)
            ) {
                // The icon's description repeats the sub-header, so assistive services announce
                // that text for the icon as well as for the Text beside it.
                Icon(
                    painter = painterResource(id = R.drawable.ic_group_travel),
                    contentDescription = groupBooking.subHeader
                )
                Text(
                    text = groupBooking.subHeader,
                    style = MaterialTheme.typography.titleSmall
                )
            }
            // Only this row is clickable, so a tap on either the label or its icon triggers the
            // callback, while taps elsewhere on the card do nothing.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.clickable {
                    // The callback receives groupBooking.url, while groupBooking.link is only the
                    // visible label shown below.
                    onButtonClick(groupBooking.url)
                }
            ) {
                Text(
                    text = groupBooking.link,
                    color = colorResource(R.color.add_blue),
                    style = MaterialTheme.typography.titleLargeV3()
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_group_share),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 4.dp),
                    tint = colorResource(R.color.add_blue)
                )
            }
        }
    }
}

@Preview
@Composable
fun GroupBookingCardPreview() {
    SpiritTheme {
        // The callback here does nothing, so tapping the link in the preview has no effect.
        GroupBookingCard(
            onButtonClick = {},
            groupBooking = GroupBooking(
                subHeader = "Plan your group getaway on group booking center.",
                link = "Take me there",
                url = "",
                platforms = true
            ),

        )
    }
}
