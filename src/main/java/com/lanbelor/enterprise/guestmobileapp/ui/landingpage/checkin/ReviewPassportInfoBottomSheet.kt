/*
 * Shows a modal bottom sheet that lists a document's fields as label and value rows and asks the
 * user to confirm or cancel. ReviewPassportInfoBottomSheet reads the document from the view
 * model's UI state, asks the view model to turn it into a string map, and passes that map to
 * ReviewPassportInfoContent. The content composable stacks a header, one PassportInfoItem per map
 * entry, and the ActionButtons row. Confirm hands the same document object back through onConfirm,
 * while cancel and sheet dismissal both end in onDismiss.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelMediumV3
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleLargeV2
import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleMediumV6
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.DocumentDataInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ActionButton
import com.lanbelor.enterprise.guestmobileapp.utils.getScreenHeightInDP

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReviewPassportInfoBottomSheet(
    isVisible: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (DocumentDataInfo) -> Unit,
    viewModel: PassportInformationBottomSheetViewModel
) {
    // Returning here also skips collecting the state flow, so a hidden sheet holds no
    // subscription.
    if (!isVisible) return

    val uiState by viewModel.reviewPassportInfoUiState.collectAsState()
    // A null document hides the sheet even when isVisible is true; it appears once the state
    // carries a non-null documentDataInfo.
    val documentInfo = uiState.documentDataInfo ?: return

    // Skipping the partial state makes the sheet open straight to full expansion, with no
    // half-height stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val context = LocalContext.current


    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
        containerColor = Color.White
    ) {
        // Keyed on documentInfo, so the map is built once per document. A new documentInfo from
        // uiState rebuilds it while the sheet stays composed.
        val passportInfo = remember(documentInfo) {
            viewModel.toDisplayMap(context, documentInfo)
        }

        ReviewPassportInfoContent(
            passportInfoMap = passportInfo,
            onConfirm = { onConfirm(documentInfo) },
            onCancel = { onDismiss() }
        )
    }
}

@Composable
fun ReviewPassportInfoContent(
    passportInfoMap: Map<String, String>,
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // The whole sheet is capped at 80% of the screen height; for example, an 800dp screen gives a
    // 640dp maximum.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = (getScreenHeightInDP() *0.8f).dp)
            .background(colorResource(id = R.color.white)),
    ) {
        // weight(1f) gives this scrolling column only the height left after the buttons, so a long
        // list scrolls while the buttons stay pinned at the bottom.
        Column (modifier = Modifier
            .weight(1f)
            .verticalScroll(rememberScrollState())) {
            Header()
            Column (
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 24.dp)){
                // Rows follow the map's own iteration order, and every entry gets a 16dp gap below
                // it, including the last.
                passportInfoMap.forEach { passportInfo -> 
                    PassportInfoItem(info = passportInfo)
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
        // Placed outside the scrolling column, so the buttons are always visible whatever the list
        // length.
        ActionButtons(onConfirm, onCancel)
    }
}

@Composable
private fun Header(){
    Text(
        text = stringResource(R.string.review_passport_info),
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.colorPrimary))
            .padding(vertical = 22.dp),
        textAlign = TextAlign.Center,
        style = MaterialTheme.typography.titleLargeV2()
    )
}


@Composable
fun ActionButtons(
    onConfirm: () -> Unit,
    onCancel: () -> Unit
) {
    // Both buttons use weight(1f), so they split the row width equally after the 28dp spacer and
    // padding.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = colorResource(id = R.color.bottom_sheet_background))
            .padding(horizontal = 16.dp, vertical = 24.dp)
    ) {
        // Cancel is the outlined variant (white fill, blue border and text), while confirm below
        // is the filled blue one.
        ActionButton(
            text = stringResource(id = R.string.cancel),
            onClick = onCancel,
            modifier = Modifier
                .weight(1f)
                .height(44.dp),
            backgroundColor = Color.White,
            contentColor = colorResource(R.color.add_blue),
            border = BorderStroke(
                width = 2.dp,
                color = colorResource(R.color.add_blue)
            )
        )

        Spacer(modifier = Modifier.width(28.dp))

        ActionButton(
            text = stringResource(id = R.string.confirm),
            onClick = onConfirm,
            modifier = Modifier
                .weight(1f)
                .height(44.dp),
            backgroundColor = colorResource(id = R.color.add_blue),
            contentColor = Color.White
        )
    }
}

@Composable
fun PassportInfoItem(info : Map.Entry<String, String>){
        // Key and value each take half the row width through weight(1f), so long text wraps inside
        // its own half.
        Row(
            Modifier.fillMaxWidth()) {
            // A colon is appended to the key, so an entry keyed "Name" shows "Name:".
            Text(
                text =  "${info.key}:",
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.black),
                style = MaterialTheme.typography.labelMediumV3()
            )
            Text(
                text = info.value,
                modifier = Modifier.weight(1f),
                color = colorResource(id = R.color.text_gray),
                style = MaterialTheme.typography.titleMediumV6()
            )
        }
}
