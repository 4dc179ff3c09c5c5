/*
 * Wraps a PagerState as a function that returns its current page on each call, so snapshotFlow can
 * watch page changes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.compose.foundation.pager.PagerState

internal class CurrentPageLambda(
    private val pagerState: PagerState
) : () -> Int {
    override fun invoke(): Int = pagerState.currentPage
}
