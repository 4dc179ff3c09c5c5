/*
 * Delegates points calls to the client service. fetchUsersPoints reads the user's points, and
 * fetchPurchasePointsUrl sends a request model and gets back a purchase URL response. The class
 * holds no state, logs nothing and returns each ApiResult unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PointsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PurchasePointsUrlRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PurchasePointsUrlResponseDto

class PointsDataSource(private val clientService: IClientService) : IPointsDataSource {

    override suspend fun fetchUsersPoints(): ApiResult<PointsResponseDto> {
        return clientService.fetchUsersPoints()
    }

    override suspend fun fetchPurchasePointsUrl(
        requestModel: PurchasePointsUrlRequestDto
    ): ApiResult<PurchasePointsUrlResponseDto> {
        return clientService.fetchPurchasePointsUrl(requestModel)
    }

}
