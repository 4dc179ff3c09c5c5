package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.StationsResponseDto

/**
 * getStations takes no parameters. The result comes wrapped in ApiResult.
 */
interface IStationsDataSource {

    /**
     * Retrieves station information from the data source
     */
    suspend fun getStations(): ApiResult<StationsResponseDto>
}
