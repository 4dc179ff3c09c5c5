/*
 * Supplies Compose helpers: the current window width and height in dp, a carousel side padding
 * derived from a width, and a Material3 button with styled text. The size readers convert the
 * window's pixel container size to dp and memoize the result. The memo is keyed on density,
 * container size and configuration, so it is recomputed only when one of those changes.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.lanbelor.enterprise.guestmobileapp.ui.theme.titleLargeV2

@Composable
fun getScreenWidthInDP(): Float {
    val density = LocalDensity.current
    val containerSize = LocalWindowInfo.current.containerSize
    val configuration = LocalConfiguration.current

    // Keying on all three locals recomputes after a density change, a resize or a configuration
    // change; .value unwraps the Dp into a plain Float.
    return remember(density, containerSize, configuration) {
        val containerWidth = with(density) { containerSize.width.toDp() }
        // Fall back to the configuration width while the window has no size yet
        containerWidth.takeIf { it > 0.dp } ?: configuration.screenWidthDp.dp
    }.value
}

@Composable
fun getScreenHeightInDP(): Float {
    val density = LocalDensity.current
    val containerSize = LocalWindowInfo.current.containerSize
    val configuration = LocalConfiguration.current

    return remember(density, containerSize, configuration) {
        val containerHeight = with(density) { containerSize.height.toDp() }
        // Fall back to the configuration height while the window has no size yet
        containerHeight.takeIf { it > 0.dp } ?: configuration.screenHeightDp.dp
    }.value
}

/**
 * Yields 15% of the width minus 16.dp, memoized per width; for 400.dp that is 60.dp - 16.dp =
 * 44.dp.
 */
@Composable
fun calculateHorizontalPaddingForCarouselView(screenWidth: Dp) = remember(screenWidth) {
    (screenWidth * .15f) - 16.dp
}

@Composable
fun ActionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    contentColor: Color,
    border: BorderStroke? = null,
    shape: RoundedCornerShape = RoundedCornerShape(6.dp),
    textStyle: TextStyle = MaterialTheme.typography.titleLargeV2(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    // Only the container color is passed to buttonColors; contentColor is applied on the Text
    // instead.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        colors = ButtonDefaults.buttonColors(
            containerColor = backgroundColor,
        ),
        border = border,
        contentPadding = contentPadding
    ) {
        Text(
            text = text,
            color = contentColor,
            style = textStyle,
        )
    }
}
