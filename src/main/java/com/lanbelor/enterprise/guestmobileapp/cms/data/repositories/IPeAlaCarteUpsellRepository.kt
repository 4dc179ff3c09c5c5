/*
 * Contract for the à la carte upsell store: insertData persists a CMS response, and fetchData
 * exposes the stored modal entries as a list Flow.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories

import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.MyTripsCMSMainDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.CarouselUpsellModalInfo
import kotlinx.coroutines.flow.Flow

interface IPeAlaCarteUpsellRepository {
    suspend fun fetchData(): Flow<List<CarouselUpsellModalInfo>>
    suspend fun insertData(myTripsCMSMainDto: MyTripsCMSMainDto)
}
