package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow

// Reports every current page of the pager to onPageChanged, which does nothing by default
@Composable
internal fun LaunchedEffectPlaceholder(
    pagerState: PagerState,
    onPageChanged: (Int) -> Unit = {}
) {
    // Keyed on Unit, so later pagerState or onPageChanged values are ignored. snapshotFlow emits
    // the first page, then only changes.
    LaunchedEffect(Unit) {
        snapshotFlow(CurrentPageLambda(pagerState))
            .collect(PageChangeCollector(onPageChanged))
    }
}
