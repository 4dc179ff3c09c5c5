/*
 * Declares a single argument-free suspending registration call whose outcome comes back wrapped in
 * ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.RegisterForPromotionResponseDto

interface IRegisterForPromotionDataSource {

    suspend fun registerForPromotion(): ApiResult<RegisterForPromotionResponseDto>

}
