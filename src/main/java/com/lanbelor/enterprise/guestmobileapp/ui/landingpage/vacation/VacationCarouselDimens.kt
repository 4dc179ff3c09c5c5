/*
 * Fixed sizes and spacing for drawing the vacation carousel.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object VacationCarouselDimens {
    val mainContainerCornerRadius: Dp = 10.dp
    val cardAndImageCornerRadius: Dp = 4.dp
    val cardElevation: Dp = 7.dp
    /**
     * Negative, so adjacent pager pages sit 20 dp closer together.
     */
    val pagerPageSpacing: Dp = (-20).dp

    val dotIndicatorSize: Dp = 5.dp
    /**
     * A plain Int percent, which can be const, unlike the Dp fields.
     */
    const val DOT_INDICATOR_RADIUS_IN_PERCENT = 50
}
