/*
 * Passes trip option requests straight to the client service: fetchOptions loads the options for a
 * given user flow, and saveOptions sends the chosen selections back. Each call logs a debug line
 * first and then returns the service's ApiResult unchanged, so success and error handling rest
 * with the caller.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.OptionsResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.OptionsSelectionsRequestDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class OptionsDataSource(
    private val logger: ILogger,
    private val service: IClientService
) : IOptionsDataSource {
    companion object {
        private const val TAG = "OptionsDataSource"
    }

    override suspend fun fetchOptions(userFlow: String): ApiResult<OptionsResponseDto> {
        logger.d(TAG, "fetchOptions called")
        return service.fetchOptions(userFlow)
    }

    override suspend fun saveOptions(
        optionsSelections: OptionsSelectionsRequestDto
    ): ApiResult<Any> {
        logger.d(TAG, "saveOptions called with $optionsSelections")
        return service.saveOptions(optionsSelections)
    }
}
