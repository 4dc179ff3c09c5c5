package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter

import androidx.compose.runtime.Composable

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.VacationCarousel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.VacationCarouselInfo

/**
 * Composable lambda class that holds reference to VacationCarouselInfo
 * and shows the vacation carousel for it.
 */
internal class SetupVacationCarouselLambda(
    private val info: VacationCarouselInfo
) : @Composable () -> Unit {
    /**
     * The carousel info is fixed at construction, so every invocation renders the same carousel.
     */
    @Composable
    override fun invoke() {
        VacationCarousel(info)
    }
}
