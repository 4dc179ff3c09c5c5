/*
 * Asks the backend which app versions are supported. That single call is exposed through the
 * config data-source interface, with a debug log before each request.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SupportedVersionsResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class ConfigRemoteDataSource(private val logger: ILogger, private val service: IClientService) :
    IConfigDataSource {

    companion object {
        private const val TAG = "ConfigRemoteDataSource"
    }

    /**
     * The SupportedVersionsResponseDto is returned inside ApiResult without inspection; this class
     * compares nothing against the running version.
     */
    override suspend fun getSupportedVersions(): ApiResult<SupportedVersionsResponseDto> {
        logger.d(TAG, "getSupportedVersions() called")
        return service.getSupportedVersions()
    }
}
