/*
 * Renders a modal bottom sheet that asks for one date of birth per child listed in the
 * traveler-type view model's unaccompanied-minor state. The sheet publishes that state through
 * LocalUnaccompaniedInfo, so BottomSheetContent, DynamicDobViews and CustomTextField read it from
 * the composition instead of receiving it as a parameter. User actions go back to the view model
 * as UiEvents: dismissing or declining sends UnaccompaniedBottomSheetDeclined, accepting sends the
 * current child date list, and tapping a field sends OpenDatePickerDialog with a zero-based
 * position. The sheet stays on screen while showBottomSheet is true, so hiding it depends on the
 * view model clearing that flag. Three preview composables build a view model from application
 * singletons and render parts of the sheet without any provider.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.unaccompaniedbottomsheet

import android.annotation.SuppressLint

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.groupBookingRepoProvider
import com.lanbelor.enterprise.guestmobileapp.provideSpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.cms.domain.ChildDateInfo
import com.lanbelor.enterprise.guestmobileapp.cms.domain.UnaccompaniedMinorData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.domain.general.getScreenHeightInDP
import com.lanbelor.enterprise.guestmobileapp.ui.booking.TravelerTypeAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.booking.TravelerTypeViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelSmallV4
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelSmallV6
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleLargeV3
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleLargeV4
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.HtmlParsingMode
import com.lanbelor.enterprise.guestmobileapp.utils.toAnnotatedHtml

/**
 * Readers outside a provider get a fresh UnaccompaniedMinorData(), which is what the preview
 * composables below see. compositionLocalOf tracks reads, so a newly provided value recomposes
 * only the composables that read it.
 */
val LocalUnaccompaniedInfo: ProvidableCompositionLocal<UnaccompaniedMinorData> =
    compositionLocalOf { UnaccompaniedMinorData() }

/**
 * Entry point: observes the view model and shows the sheet only while the state asks for it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateUnaccompaniedMinorBottomSheet(viewModel: TravelerTypeViewModel) {
    // collectAsState without an initial value reads a StateFlow, so every new state emission
    // recomposes this function and re-provides the unaccompanied data below.
    val uiState by viewModel.uiState.collectAsState()
    // skipPartiallyExpanded = true makes the sheet open straight to full height and skip the
    // half-expanded stop.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    )
    // Leaving composition is the only way the sheet disappears here, so each close path must end
    // with the view model setting showBottomSheet to false.
    if (uiState.unaccompaniedMinor.showBottomSheet) {
        // A swipe down or a tap on the scrim lands in onDismissRequest and is reported exactly
        // like the decline button.
        ModalBottomSheet(
            onDismissRequest = {
                viewModel.sendEvent(TravelerTypeViewModel.UiEvent.UnaccompaniedBottomSheetDeclined)
            },
            modifier = Modifier.padding(top = 80.dp),
            sheetState = sheetState,
            shape = RectangleShape
        ) {
            // Each recomposition provides the latest unaccompaniedMinor, so field values and error
            // messages update without extra parameters.
            CompositionLocalProvider(LocalUnaccompaniedInfo provides uiState.unaccompaniedMinor) {
                BottomSheetContent(
                    viewModel = viewModel
                )
            }

        }
    }
}

/**
 * Stacks the title, the HTML description and the date fields in a Column, then overlays the two
 * buttons at the bottom of the same Box.
 */
@Composable
fun BottomSheetContent(
    modifier: Modifier = Modifier,
    viewModel: TravelerTypeViewModel
) {
    val unaccompaniedInfo = LocalUnaccompaniedInfo.current
    val unaccompaniedMinorInfo = unaccompaniedInfo.unaccompaniedMinorInfo
    // Example: an 800dp screen with a 24dp status bar gives 800 - 24 - 70 = 706dp as the sheet
    // content's maximum height.
    val screenHeightDP = getScreenHeightInDP().dp
    val heightDp = WindowInsets.statusBars.asPaddingValues().calculateTopPadding()
    // Leave room for the status bar and the sheet's top offset
    val maxHeightDp = screenHeightDP - heightDp - 70.dp

    // The height cap keeps a long child list inside the screen; past that height the LazyColumn
    // scrolls instead of growing.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(16.dp)
            .heightIn(max = maxHeightDp)
    ) {
        // The 72dp bottom padding reserves the strip where the button row is drawn, so the last
        // date field is not hidden under the buttons.
        Column(
            modifier = modifier
                .background(Color.White)
                .padding(bottom = 72.dp)
        ) {
            Text(unaccompaniedMinorInfo.title, style = MaterialTheme.typography.titleLargeV4())

            Spacer(modifier = modifier.height(16.dp))

            // The description text is parsed as HTML in LEGACY mode into an AnnotatedString before
            // display.
            Text(
                unaccompaniedMinorInfo.description.toAnnotatedHtml(HtmlParsingMode.LEGACY),
                style = MaterialTheme.typography.titleLargeV3().copy(
                    color = Color.Gray,
                    fontFamily = FontFamily(Font(R.font.sourcesanspro_regular))
                )
            )

            DynamicDobViews(viewModel = viewModel)
        }

        // Aligned to BottomCenter inside the Box, this row sits over the Column's reserved bottom
        // padding rather than after the Column.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(top = 16.dp),
        ) {

            /**
             * Decline's button
             */
            Button(
                onClick = {
                    viewModel.sendEvent(TravelerTypeViewModel.UiEvent.UnaccompaniedBottomSheetDeclined)
                },
                modifier = modifier
                    .weight(1f)
                    .padding(end = 16.dp)
                    .background(Color.White, RoundedCornerShape(4.dp)),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.outlinedButtonColors(
                    containerColor = Color.White,
                ),

                border = BorderStroke(1.dp, Color(0xFF0073E6)),
                content = {}
            )

            /**
             * Accept's button
             */
            val childDateList = LocalUnaccompaniedInfo.current.childDateList
            // The list sent on accept is the one read in the latest composition, so it carries
            // whatever dates and errors the view model last published.
            Button(
                onClick = {
                    viewModel.sendEvent(TravelerTypeViewModel.UiEvent.UnaccompaniedBottomSheetAccept(childDateList))
                },
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = colorResource(R.color.colorBlueDark),
                ),
                modifier = modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                content = {}
            )
        }
    }
}

/**
 * Emits one DobView per childDateList entry and numbers them from 1 for display.
 */
@Composable
fun DynamicDobViews(
    modifier: Modifier = Modifier,
    viewModel: TravelerTypeViewModel
) {
    val unaccompaniedInfo = LocalUnaccompaniedInfo.current
    val childDateList = unaccompaniedInfo.childDateList
    LazyColumn(modifier = modifier.padding(top = 20.dp)) {
        // The key joins the position with the item's string form, so keys stay unique through the
        // index and change whenever an entry's string form changes.
        itemsIndexed(childDateList, key = { index : Int, item: ChildDateInfo ->
            "child_${index}_${item}"
        } ) { index, _ ->
            DobView(viewModel = viewModel, index = index + 1)
            // Each row, including the last, is followed by 20dp of space.
            Spacer(Modifier.height(20.dp))
        }
    }
}

/**
 * Shows the label "Date of Birth: Child N" using the 1-based number, then the clickable date field
 * for that child.
 */
@Composable
fun DobView(
    modifier: Modifier = Modifier,
    viewModel: TravelerTypeViewModel,
    index : Int
){
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Text(
            "Date of Birth: Child $index",
            style = MaterialTheme.typography.titleLargeV3().copy(
                color = Color.Black,
                fontFamily = FontFamily(Font(R.font.sourcesanspro_regular))
            )
        )

        CustomTextField(viewModel = viewModel, index = index)
    }
}

/**
 * Takes a 1-based index and subtracts one to read childDateList, so the index must be from 1 to
 * the list size. Example: index 2 reads childDateList[1], and a tap sends OpenDatePickerDialog(1).
 */
@Composable
fun CustomTextField(
    modifier: Modifier = Modifier,
    viewModel: TravelerTypeViewModel,
    index : Int
) {
    val unaccompaniedInfo = LocalUnaccompaniedInfo.current
    val childDateList = unaccompaniedInfo.childDateList
    val indexedValue = index-1
    val errorMsg = childDateList[indexedValue].errorMsg
    // A non-null errorMsg turns the border red and also shows the message under the field.
    val borderColor = if(errorMsg != null) Color.Red else Color.Gray
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 10.dp)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(4.dp)
            )
    ) {

        // The field is a read-only row, and a tap anywhere on it asks the view model to open the
        // date picker for this child. The chosen date returns through the state as
        // childDateList[i].date.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp)
                .clickable {
                    viewModel.sendEvent(
                        TravelerTypeViewModel.UiEvent.OpenDatePickerDialog(index-1)
                    )
                },
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The stored date string is shown unchanged, with no formatting applied here.
            Text(
                text = childDateList[indexedValue].date,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp, end = 10.dp),
                style = MaterialTheme.typography.labelSmallV6().copy(color = Color.Gray),
            )

            // Color.Unspecified leaves the drawable's own colors untouched instead of tinting it.
            Icon(
                painterResource(R.drawable.ic_book_calendar),
                contentDescription = "Dob Icon",
                modifier = Modifier.padding(8.dp),
                tint = Color.Unspecified
            )
        }
    }
    // The error text is emitted after the bordered Box, so it adds height below the field and is
    // right-aligned under it.
    if(errorMsg != null){
        Text(
            errorMsg,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            textAlign = TextAlign.End,
            style = MaterialTheme.typography.labelSmallV4().copy(
                color = Color.Red,
                fontFamily = FontFamily(Font(R.font.sourcesanspro_regular))
            ),
        )
    }
}

/**
 * Builds the view model directly from application singletons, with the lint warning suppressed,
 * and renders the content without CreateUnaccompaniedMinorBottomSheet. LocalUnaccompaniedInfo
 * therefore yields its default UnaccompaniedMinorData().
 */
@OptIn(ExperimentalMaterial3Api::class)
@SuppressLint("ViewModelConstructorInComposable")
@Composable
fun PreviewCreateUnaccompaniedMinorBottomSheet() {

    val context = LocalContext.current
    val viewModel = TravelerTypeViewModel(
        spiritApp = SpiritMobileApplication.getInstance(),
        groupBookingRepository = SpiritMobileApplication.getInstance().groupBookingRepoProvider(),
        travelerTypeAnalytics = TravelerTypeAnalytics(
            context = context,
            AnalyticsManager.getInstance()
        ),
        dataManager = DataManager.getInstance(),
        spiritDataStore = SpiritMobileApplication.getInstance().provideSpiritDataStore()
    )

    BottomSheetContent(
        viewModel = viewModel
    )
}

/**
 * Renders a single labelled field as child 1, reading the default unaccompanied data.
 */
@SuppressLint("ViewModelConstructorInComposable")
@Composable
fun PreviewDobView() {
    val context = LocalContext.current
    val viewModel = TravelerTypeViewModel(
        spiritApp = SpiritMobileApplication.getInstance(),
        groupBookingRepository = SpiritMobileApplication.getInstance().groupBookingRepoProvider(),
        travelerTypeAnalytics = TravelerTypeAnalytics(
            context = context,
            AnalyticsManager.getInstance()
        ),
        dataManager = DataManager.getInstance(),
        spiritDataStore = SpiritMobileApplication.getInstance().provideSpiritDataStore()
    )
    DobView(
        viewModel = viewModel,
        index = 1
    )
}

/**
 * Renders the bare field for index 1, so it reads element 0 of the default childDateList.
 */
@SuppressLint("ViewModelConstructorInComposable")
@Composable
fun PreviewCustomTextField() {
    val context = LocalContext.current
    val viewModel = TravelerTypeViewModel(
        spiritApp = SpiritMobileApplication.getInstance(),
        groupBookingRepository = SpiritMobileApplication.getInstance().groupBookingRepoProvider(),
        travelerTypeAnalytics = TravelerTypeAnalytics(
            context = context,
            AnalyticsManager.getInstance()
        ),
        dataManager = DataManager.getInstance(),
        spiritDataStore = SpiritMobileApplication.getInstance().provideSpiritDataStore()
    )
    CustomTextField(
        viewModel = viewModel,
        index = 1
    )
}
