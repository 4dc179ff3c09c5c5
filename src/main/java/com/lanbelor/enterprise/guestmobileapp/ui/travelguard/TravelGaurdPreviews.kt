/*
 * Builds sample insurance offer data and renders the TravelGuard composable with it in a tooling
 * preview. Six BenefitsInfo rows and two OptionsInfo entries go into a UiConfigInfo, which is
 * wrapped with a quote amount in a TravelGuardInfo. That object reaches TravelGuard through the
 * localTravelGuardInfo composition local, not through a parameter.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelguard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.lanbelor.enterprise.guestmobileapp.domain.model.BenefitsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.model.OptionsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.model.TravelGuardInfo
import com.lanbelor.enterprise.guestmobileapp.domain.model.UiConfigInfo

@Preview(device = Devices.PIXEL_5)
@Composable
fun TravelGuardPreview(
) {
    // Each row has the same icon, given as a string identifier rather than a resource reference.
    val benefitsList = arrayListOf(
        BenefitsInfo(
            icon = "greyCheckMark",
            text = "Up to 100% Trip Cost for Trip Cancellation"
        ),
        BenefitsInfo(
            icon = "greyCheckMark",
            text = "Up to 125% Trip Cost for Trip Interruption"
        ),
        BenefitsInfo(
            icon = "greyCheckMark",
            text = "Travel Medical Expense Coverage"
        ),
        BenefitsInfo(
            icon = "greyCheckMark",
            text = "Trip Delay Coverage"
        ),
        BenefitsInfo(
            icon = "greyCheckMark",
            text = "aggage & Personal Effects Coverage"
        ),
        BenefitsInfo(
            icon = "greyCheckMark",
            text = "Missed Connection Coverage"
        )
    )

    // The "\$" escape stops Kotlin from reading the dollar sign as a string template. The opt-in
    // text holds inline HTML anchors, so the option text is markup, not plain text.
    val optionsList = arrayListOf(
        OptionsInfo (
            id = "optInTGI",
            text = "Yes, add insurance plan for \$28.32 covering all guests on this reservation." +
                    "I have read, understand and agree to the terms and conditions of the " +
                    "<a href=\"https://webservices.travelguard.com/Product/FileRetrieval.aspx?CountryCode=US&StateCode=AL&ProductCode=944301&PlanCode=NW21&FileType=PROD_PLAN_GM\">" +
                    "Policy of Insurance" +
                    "</a> " +
                    "and " +
                    "<a href=\"https://www.travelguard.com/legal/disclaimer\">" +
                    "Important Required Disclosures" +
                    "</a>. Quoted price for plan includes both insurance premium and fee for travel assistance services."
        ),
        OptionsInfo (
            id = "optOutTGI",
            text = "No, I don't want to insure my \$298.09 trip and understand that I may be " +
                    "responsible for certain non-refundable charges."
        ),
    )

    // The header's "$28.32" needs no escape, because a template needs an identifier or a brace
    // after "$", not a digit.
    val uiConfig = UiConfigInfo (
        disclosure = "Coverage offered by Travel Guard Group, Inc. and limitations will apply." +
                "<a href=\"https://www.travelguard.com/legal/disclaimer\">" +
                    "Read Important Disclosures" +
                "</a>",
        benefitsInfo = benefitsList,
        optionsInfo = optionsList,
        header = "Travel More. Worry Less. Get insurance for only $28.32 per traveler.",
        title = "Travel Guard"
    )

    // quoteAmount and the prices written in the header and option texts are separate literals, so
    // changing one does not update the others.
    val travelGuardInfo = TravelGuardInfo (
        quoteAmount = "28.32",
        uiConfigInfo = uiConfig
    )
    // Only composables called inside this lambda see travelGuardInfo, so TravelGuard must stay
    // within the block.
    CompositionLocalProvider(
        localTravelGuardInfo provides travelGuardInfo
    ) {
        // PaddingValues takes start, top, end and bottom, giving 116dp above, 24dp below and no
        // horizontal padding. The empty callback ignores any selection.
        TravelGuard(
            padding = PaddingValues(0.dp, 116.dp, 0.dp, 24.dp),
            selectedOptionId = null,
            onOptionSelected = {}
        )
    }
}
