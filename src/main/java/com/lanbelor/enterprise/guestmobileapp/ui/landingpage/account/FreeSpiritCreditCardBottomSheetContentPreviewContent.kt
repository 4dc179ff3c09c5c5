package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.compose.runtime.Composable
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.MasterCardBreakDown

/** Preview content that shows the sheet for the given sample data with no-op callbacks */
internal class FreeSpiritCreditCardBottomSheetContentPreviewContent(
    private val sampleData: MasterCardBreakDown,
) :
    @Composable
    () -> Unit {
    /**
     * Implementing a composable function type lets an instance be passed wherever composable
     * content is expected.
     */
    @Composable
    override fun invoke() {
        // The callbacks are empty, so the preview never dismisses or navigates.
        FreeSpiritCreditCardBottomSheetContent(
            breakDownData = sampleData,
            onDismiss = {},
            onItemClick = {},
        )
    }
}
