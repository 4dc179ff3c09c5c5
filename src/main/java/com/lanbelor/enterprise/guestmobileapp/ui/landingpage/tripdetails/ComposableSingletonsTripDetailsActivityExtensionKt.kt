package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme

/**
 * Held in an object so each lambda is created once rather than on every recomposition.
 */
internal object ComposableSingletonsTripDetailsActivityExtensionKt {
    // Full-width Travel Guard banner
    val lambda1: @Composable () -> Unit = {
        TravelGuardBanner(Modifier.fillMaxWidth())
    }

    // The banner wrapped in the app theme
    val lambda2: @Composable () -> Unit = {
        SpiritTheme(lambda1)
    }
}
