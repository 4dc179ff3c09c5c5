/*
 * Declares the CMS-backed reads for the trip screen as cold Flows: two emit lists of carousel and
 * upsell-modal entries, one a single vacation carousel.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.CarouselInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.CarouselUpsellModalInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.VacationCarouselInfo
import kotlinx.coroutines.flow.Flow

interface IMyTripCmsRepository {
    fun fetchCarouselSchemaList(): Flow<List<CarouselInfo>>
    fun fetchCarouselUpsellModal(): Flow<List<CarouselUpsellModalInfo>>
    /**
     * Emits one object rather than a list, unlike the two methods above.
     */
    fun fetchVacationCarousel(): Flow<VacationCarouselInfo>
}
