/*
 * Shows one card per traveler type, each with a title, a description and a minus/plus counter.
 * TravelerTypeView collects two flows from TravelerTypeViewModel: one holds the labels and error
 * flags, the other holds the counts. It hands both to TravelerType. TravelerType pairs each
 * TravelerInfo with its TravelerCount and exposes the pair to the card subtree through composition
 * locals, not parameters. Button clicks go back to the view model as Add or Remove events that
 * carry the card's TravelerType. The card composables work only inside a provider that supplies
 * both locals.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelertype

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerData
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerInfo
import com.lanbelor.enterprise.guestmobileapp.cms.domain.TravelerType
import com.lanbelor.enterprise.guestmobileapp.ui.booking.TravelerTypeViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.theme.Typography
import com.lanbelor.enterprise.guestmobileapp.ui.theme.sansProBold13
import com.lanbelor.enterprise.guestmobileapp.ui.theme.sansProBold18
import com.lanbelor.enterprise.guestmobileapp.ui.theme.sansProRegular12

/**
 * The default factory throws, so reading this local outside a CompositionLocalProvider fails
 * during composition with an IllegalStateException.
 */
val LocalTravelerInfo = compositionLocalOf<TravelerInfo> { error("No TravelerInfo provided") }
/**
 * Same rule as LocalTravelerInfo: any composable that reads the count needs an enclosing provider.
 */
val LocalTravelerCount =
    compositionLocalOf<TravelerTypeViewModel.TravelerCount> { error("No TravelerCount provided") }

@Composable
fun TravelerTypeView(
    model: TravelerTypeViewModel = viewModel()
) {
    // collectAsState recomposes this view whenever either flow emits, so a count change and an
    // error-flag change each redraw the cards.
    val travelers by model.travelerCountState.collectAsState()
    val uiState by model.uiState.collectAsState()
    TravelerType(
        travelerData = uiState.travelers,
        travelerCounts = travelers.travelerList,
        onAdd = { model.sendEvent(TravelerTypeViewModel.UiEvent.Add(it)) },
        onRemove = { model.sendEvent(TravelerTypeViewModel.UiEvent.Remove(it)) }
    )
}

@Composable
fun TravelerType(
    travelerData: TravelerData,
    travelerCounts: List<TravelerTypeViewModel.TravelerCount>,
    onAdd: (TravelerType) -> Unit,
    onRemove: (TravelerType) -> Unit
) {
    Column {
        // Cards follow the order of travelerData.travelerInfo. An info whose type name matches no
        // entry in travelerCounts is skipped entirely, with no card, spacer or error. For example,
        // if the counts hold only ADULT, a CHILD info draws nothing.
        travelerData.travelerInfo.forEach { info ->
            val count =
                travelerCounts.firstOrNull { it.type.name == info.type.name } ?: return@forEach

            // Each pass provides its own info and count pair, so every card below reads only its
            // own values.
            CompositionLocalProvider(
                LocalTravelerInfo provides info,
                LocalTravelerCount provides count
            ) {
                // The lambdas capture info.type, which lets the card's callbacks take no
                // arguments.
                TravelerTypeCard(
                    onAdd = { onAdd(info.type) },
                    onRemove = { onRemove(info.type) }
                )

                // The shared error message is shown once, below the child card
                val shouldShow =
                    info.type == TravelerType.CHILD && travelerData.travelerInfo.any { it.showError }
                // One flagged entry of any type is enough. If ADULT has showError true and CHILD
                // has false, the message still appears under the CHILD card. With no CHILD card
                // drawn, the message never shows.
                if (shouldShow) {
                    ErrorView()
                }

                // A spacer follows every card, including the last one.
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
    }
}

@Composable
fun ErrorView() {
    // The text is right-aligned across the full width, with 4dp of padding above and at the end.
    Text(
        stringResource(R.string.you_must_have_at_least_1_traveler_to_proceed),
        Modifier
            .padding(start = 0.dp, top = 4.dp, end = 4.dp, bottom = 0.dp)
            .fillMaxWidth(),
        color = colorResource(R.color.error_red),
        textAlign = TextAlign.End,
        style = Typography.sansProBold13()
    )
}

@Composable
fun TravelerTypeCard(
    onAdd: () -> Unit,
    onRemove: () -> Unit
) {
    // The border uses this card's own showError flag. So only flagged cards turn red, while the
    // message's placement depends on the flag of any entry.
    val info = LocalTravelerInfo.current

    Card(
        modifier = Modifier.wrapContentHeight(),
        shape = RoundedCornerShape(10.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(
            width = 1.dp,
            color = colorResource(if (info.showError) R.color.error_red else R.color.colorGray)
        )
    ) {
        Column {
            TravelerCountView(onAdd = onAdd, onRemove = onRemove)
        }
    }
}

@Composable
fun TravelerCountView(
    onAdd: () -> Unit,
    onRemove: () -> Unit
) {
    // Both locals must be provided, or this composable throws.
    val info = LocalTravelerInfo.current
    val count = LocalTravelerCount.current

    Box(
        modifier = Modifier
            .wrapContentHeight()
            .background(Color.White, RoundedCornerShape(16.dp))
            .padding(horizontal = 16.dp, vertical = 11.dp)
    ) {
        // The header takes weight 1f, so it fills the leftover width and pushes the counter
        // controls to the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            HeaderSection(title = info.title, description = info.description)
            ButtonSection(onAdd = onAdd, onRemove = onRemove, count = count)
        }
    }
}

@Composable
private fun RowScope.HeaderSection(title: String, description: String) {
    Column(modifier = Modifier.weight(1f)) {
        // The explicit fontSize of 20sp takes precedence over any size set in the sansProBold18
        // style; the same applies to 14sp below.
        Text(
            text = title,
            color = colorResource(R.color.black),
            fontSize = 20.sp,
            style = MaterialTheme.typography.sansProBold18()
        )
        Text(
            text = description,
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(),
            color = colorResource(R.color.text_gray),
            fontSize = 14.sp,
            style = MaterialTheme.typography.sansProRegular12()
        )
    }
}

@Composable
private fun ButtonSection(
    onAdd: () -> Unit,
    onRemove: () -> Unit,
    count: TravelerTypeViewModel.TravelerCount
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // This keeps at least 18dp between a long description and the minus button.
        Spacer(modifier = Modifier.width(18.dp))
        // When removeEnabled is false, the button ignores clicks and the icon changes to its
        // disabled drawable. The view model decides both flags.
        Button(
            onClick = onRemove,
            modifier = Modifier.size(30.dp),
            enabled = count.removeEnabled,
            shape = RoundedCornerShape(50),
            contentPadding = PaddingValues(0.dp)
        ) {
            Image(
                painter = painterResource(
                    if (count.removeEnabled)
                        R.drawable.ic_minus_active
                    else
                        R.drawable.ic_minus_disabled
                ),
                contentDescription = null,
            )
        }

        // The current count sits between the two 30dp buttons with 20dp on each side.
        Text(
            text = count.count.toString(),
            modifier = Modifier.padding(horizontal = 20.dp),
            color = colorResource(R.color.quantity_gray),
            fontSize = 24.sp,
            style = Typography.titleSmall
        )

        Button(
            onClick = onAdd,
            modifier = Modifier.size(30.dp),
            enabled = count.addEnabled,
            shape = RoundedCornerShape(50),
            contentPadding = PaddingValues(0.dp)
        ) {
            // ContentScale.None draws the plus icon at its intrinsic size, while the minus image
            // uses the default Fit scaling.
            Image(
                painter = painterResource(
                    if (count.addEnabled)
                        R.drawable.ic_plus_active
                    else
                        R.drawable.ic_plus_disabled
                ),
                contentDescription = null,
                contentScale = ContentScale.None
            )
        }
    }
}
