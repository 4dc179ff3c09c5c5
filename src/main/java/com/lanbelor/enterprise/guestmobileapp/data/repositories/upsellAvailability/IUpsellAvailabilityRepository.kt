/*
 * Declares a single suspend call returning a flow of ObjResult that carries a list of upsell
 * availability entries.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.upsellAvailability

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.upsellAvailability.UpsellAvailabilityResponseInfo

import kotlinx.coroutines.flow.Flow

interface IUpsellAvailabilityRepository {
    suspend fun getUpSellAvailability(): Flow<ObjResult<List<UpsellAvailabilityResponseInfo>>>

}
