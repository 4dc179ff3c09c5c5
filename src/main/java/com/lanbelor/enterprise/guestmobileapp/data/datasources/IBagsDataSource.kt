/*
 * Declares two suspend calls: reading bags with one request DTO and posting bags with a separate
 * request DTO. Each returns its outcome as an ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.GetBagsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.GetBagsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostBagRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PostBagsDto

interface IBagsDataSource {
    suspend fun getBags(request: GetBagsRequestDto): ApiResult<GetBagsDto>
    suspend fun postBags(bagRequest: PostBagRequestDto): ApiResult<PostBagsDto>
}
