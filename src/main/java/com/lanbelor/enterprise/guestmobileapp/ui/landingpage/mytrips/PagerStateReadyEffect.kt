package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

// Hands the pager state to the caller once the effect is launched
@Composable
internal fun PagerStateInitializer(
    pagerState: PagerState,
    onPagerStateReady: (PagerState) -> Unit
) {
    // Keyed on pagerState, so a new state instance is reported again. Recomposition alone does not
    // report it.
    LaunchedEffect(pagerState) {
        onPagerStateReady(pagerState)
    }
}
