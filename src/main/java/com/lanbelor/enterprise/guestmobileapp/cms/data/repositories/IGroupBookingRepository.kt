/*
 * Exposes cached group booking content as a flow of the domain model.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.repositories

import com.lanbelor.enterprise.guestmobileapp.cms.domain.GroupBooking
import kotlinx.coroutines.flow.Flow

interface IGroupBookingRepository {
    suspend fun fetchGroupBooking(): Flow<GroupBooking>
}
