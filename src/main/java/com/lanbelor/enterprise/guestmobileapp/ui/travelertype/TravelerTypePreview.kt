package com.lanbelor.enterprise.guestmobileapp.ui.travelertype

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme

@Preview
@Composable
private fun TravelerTypeCardPreview() {
    SpiritTheme {
        // Both callbacks are no-ops; the preview only renders the card.
        TravelerTypeCard({}, {})
    }
}
