/*
 * Asks the injected IClientService for upsell availability and returns its ApiResult unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.UpSellAvailabilityResponseDto

class UpsellAvailabilitySource(
    private val clientService: IClientService
) : IUpsellAvailabilitySource {
    /**
     * The method takes no arguments, so nothing the caller supplies shapes this request.
     */
    override suspend fun postUpsellAvailability(): ApiResult<UpSellAvailabilityResponseDto> {
        return clientService.postUpsellAvailability()
    }
}
