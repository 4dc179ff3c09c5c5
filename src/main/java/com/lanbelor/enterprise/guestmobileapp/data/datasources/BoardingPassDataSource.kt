/*
 * Loads the boarding passes for one journey of a booking. It passes the journey key, record
 * locator and last name straight to the client service and logs each request at debug level first.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoardingPassesResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class BoardingPassDataSource(
    private val logger: ILogger,
    private val service: IClientService
) : IBoardingPassDataSource {
    companion object {
        private const val TAG = "BoardingPassDataSource"
    }

    /**
     * The three strings reach the service in the order it expects them; no trimming or validation
     * happens here, so empty values arrive unchanged.
     */
    override suspend fun retrieveBoardingPasses(
        journeyKey: String,
        recordLocator: String,
        lastName: String
    ): ApiResult<BoardingPassesResponseDto> {
        logger.d(TAG, "retrieveBoardingPasses() called")
        return service.getBoardingPasses(journeyKey, recordLocator, lastName)
    }
}
