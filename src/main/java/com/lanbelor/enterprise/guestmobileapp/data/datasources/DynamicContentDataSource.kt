/*
 * Fetches dynamic content from the client service and returns the ApiResult as is, with a debug
 * log before the call.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.DynamicContentDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class DynamicContentDataSource(private val logger: ILogger, private val service: IClientService) :
    IDynamicContentDataSource {

    /**
     * Making the companion private keeps TAG visible only inside this class.
     */
    private companion object {
        private const val TAG = "DynamicContentDataSource"
    }

    override suspend fun getDynamicContent(): ApiResult<DynamicContentDto> {
        logger.d(TAG, "getDynamicContent() called")
        return service.getDynamicContent()
    }
}
