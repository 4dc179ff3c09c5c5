package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PointsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PurchasePointsUrlRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PurchasePointsUrlResponseDto

/**
 * Points for the user: a purchase URL built from a request model, and the current points.
 * fetchUsersPoints takes no arguments, so the request names no user.
 */
interface IPointsDataSource {

    /***
     * Use this API to get points purchase URL's.
     *
     * @return ApiResult.Success with its content PurchasePointsUrlResponseDto to access the result
     */
    suspend fun fetchPurchasePointsUrl(requestModel: PurchasePointsUrlRequestDto): ApiResult<PurchasePointsUrlResponseDto>

    /***
     * Use this API to retrieve User's points.
     *
     * @return ApiResult.Success with its content PointsResponseDto to access the result
     */
    suspend fun fetchUsersPoints(): ApiResult<PointsResponseDto>
}
