/*
 * Turns one membership-creation request into a Flow that emits Loading and then one ObjResult
 * matching the ApiResult case returned. The UI-level request info is mapped to a DTO, sent through
 * the data source, and the result is translated, with logging on every path.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.createBookedMembership

import com.lanbelor.enterprise.guestmobileapp.data.datasources.ICreateBookedMembershipDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.createBookedMembership.CreateMembershipRequestInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Repository implementation managing booked membership data.
 * Handles data operations for membership-related functionality.
 */

class CreateBookedMembershipRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val createBookedMembershipDataSource: ICreateBookedMembershipDataSource
) : ICreateBookedMembershipRepository {
    override suspend fun createBookedMembership(createMembershipRequestInfo: CreateMembershipRequestInfo): Flow<ObjResult<Boolean>> {
        // The flow is cold: nothing is sent until it is collected, and each new collection sends
        // the request again.
        return flow {
            logger.d(TAG, "createBookedMembership called with request $createMembershipRequestInfo")
            // Emitted before the network call, so collectors can show progress while the request
            // is in flight.
            emit(ObjResult.Loading)
            val dto = createBookedMembershipDataSource.createBookedMembershipDataSource(createMembershipRequestInfo.toCreateMembershipRequestDto())
            when (dto) {
                ApiResult.ConnectionError -> {
                    logger.e(TAG, null,"Connection Error")
                    emit(ObjResult.ConnectionError)
                }

                is ApiResult.Success -> {
                    logger.d(TAG, "createBookedMembership success: $dto")
                    // The response body is never inspected, so any Success, even one carrying a
                    // null BaseResponse, is reported as true.
                    emit(ObjResult.Success(true))
                }

                is ApiResult.Error -> {
                    logger.e(TAG, dto.exception,"Error while createBookedMembership : $dto")
                    emit(ObjResult.Error(dto.exception))
                }
            }
        }.flowOn(dispatcher)
    }

    companion object {
        private const val TAG = "CreateBookedMembershipRepository"
    }

}
