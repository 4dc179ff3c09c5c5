/*
 * Declares one suspending call that sends a PutV3TokenRequestDto and returns the fetched token
 * response wrapped in ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.FetchTokenResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PutV3TokenRequestDto

interface ITokenDataSource {

    suspend fun fetchV3Token(request: PutV3TokenRequestDto): ApiResult<FetchTokenResponseDto>
}
