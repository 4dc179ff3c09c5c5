/*
 * Gets a token from the injected IClientService using a PutV3TokenRequestDto. It logs a debug line
 * first, then returns the service's ApiResult unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FetchTokenResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PutV3TokenRequestDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class TokenDataSource constructor(
    private val logger: ILogger,
    private val service: IClientService
) : ITokenDataSource {

    companion object {
        private const val TAG = "TokenDataSource"
    }

    /**
     * Delegates to getV3Token. Only the call itself is logged, so the request contents never reach
     * the log.
     */
    override suspend fun fetchV3Token(request: PutV3TokenRequestDto): ApiResult<FetchTokenResponseDto> {
        logger.d(TAG, "fetchV3Token called")
        return service.getV3Token(request)
    }
}
