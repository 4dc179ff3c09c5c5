/*
 * Declares one suspending call that sends a SpecialServiceAssistRequestDto and returns a nullable
 * SpecialServicesResponseDto, so even a Success result may carry null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SpecialServiceAssistRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SpecialServicesResponseDto

interface ISpecialRequestDataSource {

    /**
     * Handles the API call for special service request.
     */
    suspend fun getSpecialServiceRequest(request: SpecialServiceAssistRequestDto):
            ApiResult<SpecialServicesResponseDto?>
}
