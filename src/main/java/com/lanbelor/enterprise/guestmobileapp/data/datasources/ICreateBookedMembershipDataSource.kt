/*
 * Declares one suspending operation that sends a CreateMembershipRequestDto and yields an
 * ApiResult of a nullable BaseResponse, so the repository depends on this contract rather than on
 * the service-backed class.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CreateMembershipRequestDto

/**
 * Data source interface for booked membership related operations.
 */

interface

ICreateBookedMembershipDataSource {
    suspend fun createBookedMembershipDataSource(createMembershipRequestDto: CreateMembershipRequestDto): ApiResult<BaseResponse?>
}
