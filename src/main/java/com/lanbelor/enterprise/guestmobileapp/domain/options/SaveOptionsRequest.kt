/*
 * Gathers per-journey selections for three option kinds, plus wifi data, and converts them into
 * the request DTO. Each list is mapped element by element through SaveOptionsJourney.toDto and
 * wrapped in its own OptionJourneysDto.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.OptionJourneysDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.OptionsSelectionsRequestDto

data class SaveOptionsRequest(
    val flightFlex: List<SaveOptionsJourney>,
    val shortcutBoarding: List<SaveOptionsJourney>,
    val shortcutSecurity: List<SaveOptionsJourney>,
    val wifiInfo: Map<String, Map<String, Int>>
) {
    fun toDto(): OptionsSelectionsRequestDto {
        val flightFlexDto = OptionJourneysDto(flightFlex.map { it.toDto() })
        val shortcutBoardingDto = OptionJourneysDto(shortcutBoarding.map { it.toDto() })
        val shortcutSecurityDto = OptionJourneysDto(shortcutSecurity.map { it.toDto() })

        // userFlow is fixed to "booking" for every request, and wifiInfo is passed through as it
        // is, without mapping.
        return OptionsSelectionsRequestDto(
            shortcutBoarding = shortcutBoardingDto,
            shortcutSecurity = shortcutSecurityDto,
            flightFlex = flightFlexDto,
            userFlow = "booking",
            wifi = wifiInfo
        )
    }
}
