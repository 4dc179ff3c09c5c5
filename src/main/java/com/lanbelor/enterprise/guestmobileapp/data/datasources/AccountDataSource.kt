/*
 * Gives the data layer one entry point for loading account information: the call is logged at
 * debug level under a fixed tag, then handed to the injected client service, and that service's
 * ApiResult is returned unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AccountResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class AccountDataSource(private val logger: ILogger, private val service: IClientService) :
    IAccountDataSource {
    companion object {
        private const val TAG = "AccountDataSource"
    }

    /**
     * Success or error is decided by the service; this method does not inspect or remap the
     * result.
     */
    override suspend fun fetchAccountInformation(): ApiResult<AccountResponseDto> {
        logger.d(TAG, "fetchAccountInformation() called")
        return service.getUserAccount()
    }
}
