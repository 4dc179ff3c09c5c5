/*
 * Contract for the trip upsell banner store: insertData persists a CMS response, and fetchData
 * exposes at most one banner, possibly null.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories

import com.lanbelor.enterprise.guestmobileapp.cms.network.dtos.MyTripsCMSMainDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.vacation.model.UpsellBannerMyTripInfo
import kotlinx.coroutines.flow.Flow

interface IUpsellBannerMyTripRepository {
    suspend fun fetchData(): Flow<UpsellBannerMyTripInfo?>
    suspend fun insertData(myTripsCMSMainDto: MyTripsCMSMainDto)
}
