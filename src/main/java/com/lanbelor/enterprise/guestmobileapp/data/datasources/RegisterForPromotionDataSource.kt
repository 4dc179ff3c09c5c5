/*
 * Makes the promotion registration call through the client service with no arguments. It writes a
 * debug log line first and hands back the service's ApiResult unchanged, so the caller decides how
 * to treat success and error.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.RegisterForPromotionResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class RegisterForPromotionDataSource(
    private val logger: ILogger,
    private val service: IClientService
) : IRegisterForPromotionDataSource {

    override suspend fun registerForPromotion(): ApiResult<RegisterForPromotionResponseDto> {
        logger.d(TAG, "registerForPromotion() called")
        return service.registerForPromotion()
    }

    companion object {
        private const val TAG = "RegisterForPromotionDataSource"
    }
}
