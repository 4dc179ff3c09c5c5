/*
 * Shows a screen built from a loaded info object: header text, a checkmarked benefits list, a
 * radio list of options and a disclosure footer. TravelGuardScreen collects the view model's
 * uiState and asks it to load the quote. Once travelGuardInfo is non-null, it puts that object
 * into localTravelGuardInfo, where Header, Benefits and Options read it. A tapped option is sent
 * back to the view model as an OnOptionSelected event. Options also keeps its own saveable
 * selected index, seeded from the view model's currentSelectionId.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelguard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.domain.model.TravelGuardInfo
import com.lanbelor.enterprise.guestmobileapp.ui.common.SpiritTopBar
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelMediumV1
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelSmallV4
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelSmallV6
import com.lanbelor.enterprise.guestmobileapp.utils.toAnnotatedHtml

// Must be provided by TravelGuardScreen before any of the section composables read it.
val localTravelGuardInfo =
    compositionLocalOf<TravelGuardInfo> { error("No TravelGuardInfo provided") }

@Composable
fun TravelGuardScreen(viewModel: TravelGuardViewModel) {
    val state = viewModel.uiState.collectAsState()

    // With a Unit key this runs once when the screen enters composition, not on each
    // recomposition, so a state change after loading does not send the load event again.
    LaunchedEffect(Unit) {
        viewModel.sendEvent(TravelGuardViewModel.UiEvent.LoadTravelGuardQuote)
    }

    // While travelGuardInfo is null nothing is drawn, not even the top bar, so the user cannot use
    // back until the info arrives.
    state.value.travelGuardInfo?.let { tgInfo ->
        Scaffold(
            topBar = {
                SpiritTopBar(viewModel.getHeader()) {
                    // Back is delegated to the view model as an event; this composable does no
                    // navigation itself.
                    viewModel.sendEvent(TravelGuardViewModel.UiEvent.OnBackClick)
                }
            },
            bottomBar = {
                Disclosure(tgInfo.uiConfigInfo?.disclosure)
            }
        ) { padding ->
            CompositionLocalProvider(
                localTravelGuardInfo provides tgInfo
            ) {
                // TravelGuard's children read localTravelGuardInfo, so this call must stay inside
                // the provider or the local's default throws.
                TravelGuard(
                    padding = padding,
                    selectedOptionId = viewModel.currentSelectionId,
                    onOptionSelected = {
                        viewModel.sendEvent(TravelGuardViewModel.UiEvent.OnOptionSelected(it))
                    }
                )
            }
        }
    }
}

@Composable
fun TravelGuard(
    padding: PaddingValues,
    selectedOptionId: String?,
    onOptionSelected: (String?) -> Unit
) {
    // Applying the Scaffold padding here keeps the content clear of the top and bottom bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(padding),
        contentAlignment = Alignment.TopStart
    ) {
        // Only this column scrolls. imePadding lifts its content above the on-screen keyboard when
        // it is shown.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .imePadding()
                .align(Alignment.TopStart)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Header()
            Benefits()
            HorizontalDivider(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .height(1.dp),
                color = colorResource(id = R.color.color_d8d8d8)
            )
            // The selection callback is passed through unchanged; only Options turns a tap into an
            // option id.
            Options(selectedOptionId, onOptionSelected)
        }
    }
}

@Composable
fun Header() {
    // A null uiConfigInfo or header becomes an empty string, so an empty styled Text with its
    // padding is still drawn.
    val uiConfig = localTravelGuardInfo.current.uiConfigInfo
    Text(
        text = uiConfig?.header.orEmpty().toAnnotatedHtml(),
        modifier = Modifier.padding(16.dp),
        color = colorResource(id = R.color.black),
        style = MaterialTheme.typography.labelMediumV1()
    )
}

@Composable
fun Benefits() {
    val benefitsInfo = localTravelGuardInfo.current.uiConfigInfo?.benefitsInfo
    // Keyed on the list so the null-filtering reruns only when a different list instance arrives.
    // Null entries are dropped, and a null list gives no rows.
    val filteredInfo = remember(benefitsInfo) { benefitsInfo.orEmpty().filterNotNull() }
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        filteredInfo.forEach {
            Row(
                modifier = Modifier.padding(bottom = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.grey_checkmark),
                    contentDescription = null,
                    modifier = Modifier.size(10.dp)
                )
                Text(
                    text = it.text.orEmpty(),
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(id = R.color.text_gray),
                    style = MaterialTheme.typography.labelSmallV4()
                )
            }
        }
    }
}

@Composable
fun Options(selectedOptionId: String?, onOptionSelected: (String?) -> Unit) {
    val optionsInfo = localTravelGuardInfo.current.uiConfigInfo?.optionsInfo
    val filteredOptionsInfo = remember(optionsInfo) { optionsInfo.orEmpty().filterNotNull() }
    val selected = rememberSaveable {
        // Because there are no keys, the start index is computed only on first composition or
        // restored after recreation. Later changes to selectedOptionId or the list do not reset
        // it. indexOfFirst gives -1 when nothing matches or the id is null, so no button is
        // selected. With ids a, b, c and "b" selected, the index is 1. The index counts positions
        // in the filtered list, not the raw one.
        mutableIntStateOf(filteredOptionsInfo.indexOfFirst { it.id == selectedOptionId })
    }
    Column(
        modifier = Modifier.padding(start = 12.dp, end = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        filteredOptionsInfo.forEachIndexed { index, options ->
            OptionItem(
                text = options.text.orEmpty(),
                selected = selected.intValue == index,
                onClick = remember(selected, index, onOptionSelected, options) {
                    {
                        // The local index is set first so the radio redraws at once, whatever the
                        // view model does. The option id passed on may be null.
                        selected.intValue = index
                        onOptionSelected(options.id)
                    }
                }
            )
        }
    }
}

@Composable
private fun OptionItem(text: String, selected: Boolean, onClick: () -> Unit) {
    // The HTML is converted again on every recomposition of this item.
    val annotatedText = text.toAnnotatedHtml()
    Row(
        modifier = Modifier
            .padding(bottom = 16.dp)
            .fillMaxWidth()
            .selectable(
                selected = selected,
                role = Role.RadioButton,
                onClick = onClick,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        RadioButton(
            selected = selected,
            onClick = null,
            modifier = Modifier.scale(0.75f),
            colors = RadioButtonDefaults.colors(
                selectedColor = colorResource(id = R.color.add_blue)
            )
        )
        Text(
            text = annotatedText,
            modifier = Modifier.padding(start = 4.dp),
            color = colorResource(id = R.color.text_gray),
            style = MaterialTheme.typography.labelSmallV6()
        )
    }
}

@Composable
fun Disclosure(disclosure: String?, modifier: Modifier = Modifier) {
    // A null disclosure is shown as empty text, but the 16dp padding still takes up space in the
    // bottom bar.
    Text(
        text = disclosure.orEmpty().toAnnotatedHtml(),
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp),
        color = colorResource(id = R.color.text_gray),
        style = MaterialTheme.typography.labelSmallV4()
    )
}
