/*
 * Renders three Compose previews in the light UI mode, each inside SpiritTheme: the profile
 * selection screen with a fixed UiState of three profiles, the delete-profile dialog and the
 * profile dropdown button. Every callback is an empty lambda, so the previews show layout only and
 * no tap leads anywhere.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.content.res.Configuration.UI_MODE_NIGHT_NO
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.lanbelor.enterprise.guestmobileapp.domain.passengers.TravellerProfile
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme

@Preview(uiMode = UI_MODE_NIGHT_NO)
@Composable
fun SelectProfilePreview() {
    SpiritTheme {
        // The three profiles each fill a different field (happy pass, frequent flyer numbers, a
        // credit card), and isLoading = false shows the loaded state rather than a loading one.
        SelectProfile(
            isLoading = false,
            uiState = UiState(
                profiles = listOf(
                    TravellerProfile(travelerId = "id1", happyPass = HappyPass(number = "121212")),
                    TravellerProfile(travelerId = "id2", frequentFlyerNumbers = listOf(FrequentFlyerNumberUi(number = "121212"))),
                    TravellerProfile(creditCards = listOf(CreditCard(expiryYear = "2023", expiryMonth = "01", name = "Alex Sample", number = "4556980858085367"))),
                ),
                passengerName = "Adult 1",
                selectedTypeCode = "ADT",
            ),
            onBack = {},
            onSelect = {},
        )
    }
}

@Preview(uiMode = UI_MODE_NIGHT_NO)
@Composable
fun DeleteProfilePreview() {
    SpiritTheme {
        // The empty trailing lambda fills the dialog's last function parameter.
        DeleteProfileDialog(onDelete = {}) {

        }
    }
}

@Preview(uiMode = UI_MODE_NIGHT_NO)
@Composable
fun ProfileDropdownButtonPreview() {
    SpiritTheme {
        // The same instance is passed as the selected profile and as the only list entry, so the
        // selected profile is also found in the list.
        val profile = TravellerProfile(travelerId = "id2", frequentFlyerNumbers = listOf(FrequentFlyerNumberUi(number = "121212")))
        ProfileDropdownButton(
            onClick = {},
            selectedProfile = profile,
            profiles = listOf(profile),
        )
    }
}
