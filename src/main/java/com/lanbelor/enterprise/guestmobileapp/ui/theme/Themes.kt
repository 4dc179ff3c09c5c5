/*
 * Wraps composable content in a Material 3 theme whose light color scheme overrides only the
 * primary color, read from a color resource, and uses the shared Typography.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.lanbelor.enterprise.guestmobileapp.R

@Composable
fun spiritColorScheme(): ColorScheme = lightColorScheme(
    primary = colorResource(R.color.colorPrimary)
)

@Composable
fun SpiritTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        content = content,
        colorScheme = spiritColorScheme(),
        typography = Typography
    )
}
