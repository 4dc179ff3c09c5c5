/*
 * Renders the given content as it is, adding no layout or state of its own.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.compose.runtime.Composable

@Composable
fun UpgradeFlightComposable(content: @Composable () -> Unit) {
    content()
}
