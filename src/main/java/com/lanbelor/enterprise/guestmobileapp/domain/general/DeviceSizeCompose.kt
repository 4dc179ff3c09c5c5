/*
 * Reports the current window height in dp as a plain Float for composables, derived from the
 * window container size.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.general

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.dp

@Composable
fun getScreenHeightInDP(): Float {
    val density = LocalDensity.current
    val windowInfo = LocalWindowInfo.current
    val configuration = LocalConfiguration.current

    // Cached until density, container size or configuration changes.
    val screenHeight = remember(density, windowInfo.containerSize, configuration) {
        // Converts pixels with the current density, e.g. 2400 px at density 3.0 gives 800 dp.
        val calculatedHeight = density.run { windowInfo.containerSize.height.toDp() }
        // Fall back to the configuration height when the window size is not yet known
        if (calculatedHeight > 0.dp) calculatedHeight else configuration.screenHeightDp.dp
    }

    return screenHeight.value
}
