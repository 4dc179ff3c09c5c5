/*
 * Declares one suspending call that returns the upsell availability response wrapped in ApiResult;
 * although named as a post, it takes no arguments.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.UpSellAvailabilityResponseDto

interface IUpsellAvailabilitySource {
    /**
     * Fetch the current upsell availability status
     */
    suspend fun postUpsellAvailability(): ApiResult<UpSellAvailabilityResponseDto>
}
