/*
 * Shows a numeric one-time-code entry as a row of underlined digit boxes, with a transparent text
 * field laid over the row to take the keystrokes. Each edit is reduced to digits, trimmed to the
 * allowed length and handed to the callback. The shown value is read back only from the state
 * flow, so nothing appears until the caller writes the new code into that flow. Tapping the row
 * focuses the hidden field and opens the keyboard.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.mfa

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.ui.theme.labelLargeV1
import kotlinx.coroutines.flow.StateFlow

@Composable
fun OtpTextField(
    otpState: StateFlow<String>?,
    onOtpEnter: (String) -> Unit,
    length: Int = 6
) {
    // A null flow shows an empty code; every recomposition re-reads the flow's current value.
    val otp = otpState?.collectAsState()?.value ?: ""
    // Remembered so the same requester stays attached to the field across recompositions, letting
    // the tap handler focus it.
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The edit handler keeps only digits and then cuts to length, so pasting "12a3 4567" with
    // length 6 gives digits "1234567" and sends "123456".
    BasicTextField(
        value = otp,
        onValueChange = { new -> onOtpEnter(new.filter { it.isDigit() }.take(length)) },
        decorationBox = { innerTextField ->
            Box(
                contentAlignment = Alignment.CenterStart,
                modifier = Modifier
                    .wrapContentWidth()
                    .pointerInput(Unit) {
                        // Any tap on the row focuses the field and asks for the keyboard; the
                        // empty long-press handler means a long press does nothing.
                        detectTapGestures(
                            onLongPress = {},
                            onTap = {
                                focusRequester.requestFocus()
                                keyboardController?.show()
                            })
                    }
            ) {
                OtpRow(otp)
                // The real text field is invisible and laid over the digit row to capture input
                Box(modifier = Modifier
                    .matchParentSize()
                    .alpha(0f)) {
                    // Transparent text and cursor plus zero alpha keep the real field unseen while
                    // it still receives input.
                    innerTextField()
                }
            }
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.NumberPassword,
            imeAction = ImeAction.Done
        ),
        textStyle = LocalTextStyle.current.copy(color = Color.Transparent),
        cursorBrush = SolidColor(Color.Transparent),
        modifier = Modifier
            .wrapContentWidth()
            .focusRequester(focusRequester),
    )
}

@Composable
private fun OtpRow(otp: String) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // This draws six boxes; for an index past the code's end getOrNull yields null, so "12"
        // fills two boxes and leaves four blank.
        repeat(6) { index ->
            val char = otp.getOrNull(index)?.toString() ?: ""
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .imePadding()
                    .drawBehind { drawLine() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = char,
                    color = colorResource(R.color.black),
                    style = MaterialTheme.typography.labelLargeV1()
                )
            }
        }
    }
}

// Draws an underline along the bottom edge
internal fun DrawScope.drawLine() {
    val startY = size.height
    val endX = size.width
    // The named arguments match Compose's own DrawScope.drawLine, which as a member takes
    // precedence over this extension, so the call does not recurse.
    drawLine(
        color = Color.Red,
        start = Offset(0f, startY),
        end = Offset(endX, startY),
        strokeWidth = 2.dp.toPx()
    )
}
