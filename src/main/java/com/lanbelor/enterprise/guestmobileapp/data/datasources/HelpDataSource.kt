/*
 * Fetches help screen information by calling the client service with no arguments. It logs a debug
 * message first and returns the ApiResult unchanged. It holds no cache, so every call goes to the
 * service again.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.HelpResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * Help screen data source.
 * Implements IHelpDataSource by delegating to IClientService.
 */
class HelpDataSource(
    private val logger: ILogger,
    private val service: IClientService,
) : IHelpDataSource {

    override suspend fun fetchHelpInfo(): ApiResult<HelpResponseDto> {
        logger.d(TAG, "fetchHelpInfo() called")
        return service.fetchHelpInfo()
    }

    companion object {
        private const val TAG = "HelpDataSource"
    }
}
