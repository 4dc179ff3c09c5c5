/*
 * Forwards a membership-creation request DTO straight to the client service's
 * postCreateBookedMembership and returns its ApiResult unchanged. There is no mapping, retry or
 * logging here, so the repository sees the service's success, error and connection-error outcomes
 * directly.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BaseResponse
import com.lanbelor.enterprise.guestmobileapp.network.dtos.CreateMembershipRequestDto

class CreateBookedMembershipDataSource(
    private val service: IClientService
) : ICreateBookedMembershipDataSource {
    override suspend fun createBookedMembershipDataSource(createMembershipRequestDto: CreateMembershipRequestDto): ApiResult<BaseResponse?> {
        return service.postCreateBookedMembership(createMembershipRequestDto)
    }
}
