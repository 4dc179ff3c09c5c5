package com.lanbelor.enterprise.guestmobileapp.data.repositories.createBookedMembership

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.createBookedMembership.CreateMembershipRequestInfo

import kotlinx.coroutines.flow.Flow

/**
 * Repository interface managing booked membership data.
 * Defines methods for handling membership-related operations.
 */

interface ICreateBookedMembershipRepository {
    /**
     * The Boolean only signals that the call succeeded. No response data reaches the caller.
     */
    suspend fun createBookedMembership(createMembershipRequestInfo: CreateMembershipRequestInfo): Flow<ObjResult<Boolean>>
}
