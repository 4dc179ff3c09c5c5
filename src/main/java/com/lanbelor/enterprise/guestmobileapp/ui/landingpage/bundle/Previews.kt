/*
 * Provides IDE previews of the bundle upgrade composables, from the whole card down to the button.
 * Every preview uses one shared sample record, so they all show the same header, CTA and fare.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.bundle

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.UpsellBannerMyTripInfo

// Leading and trailing fields keep their defaults
private val dummyData = UpsellBannerMyTripInfo(
    header = "Journey",
    subHeader = "Start Journey",
    isActive = "true",
    cta = "Upgrade",
    nextAvailableFare = "20"
)

@Composable
@Preview
fun BundleUpgradeCardPreview() {
    // An empty click lambda is enough here, because a preview never handles taps.
    BundleUpgradeCard(dummyData) {}
}

@Composable
@Preview
fun BundleUpgradeTopSectionPreview() {
    BundleUpgradeTopSection(dummyData)
}

@Composable
@Preview
fun BundleUpgradeBottomSectionPreview() {
    // Only the CTA and fare strings are passed, which is all this section reads.
    BundleUpgradeBottomSection(
        ctaButtonText = dummyData.cta,
        nextAvailableFareText = dummyData.nextAvailableFare
    )
}

@Composable
@Preview
fun BundlePricePreview() {
    // The !! relies on the sample data setting nextAvailableFare, which it does with "20".
    BundlePrice(availableBundleFareText = dummyData.nextAvailableFare!!)
}

@Composable
@Preview
fun ButtonPreview() {
    // This holds for the same reason, because the sample data sets cta to "Upgrade".
    UpgradeButton(ctaButtonText = dummyData.cta!!)
}
