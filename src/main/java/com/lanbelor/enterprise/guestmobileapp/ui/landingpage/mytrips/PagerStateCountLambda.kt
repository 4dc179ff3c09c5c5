package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfoList

// Page count follows the number of modal entries, or zero when there are none
@Composable
internal fun PagerState(
    upgradeYourFlightModalInfoList: UpgradeYourFlightModalInfoList?
): PagerState {
    // Remembered across recompositions, so callers keep one state. A null list and a null
    // modalInfo both give zero pages.
    return rememberPagerState {
        upgradeYourFlightModalInfoList?.modalInfo?.size ?: 0
    }
}
