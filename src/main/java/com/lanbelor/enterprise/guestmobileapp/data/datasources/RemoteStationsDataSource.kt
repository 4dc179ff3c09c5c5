/*
 * Fetches stations from the client service and is the remote counterpart to the JSON-backed
 * IStationsDataSource. Nothing is cached here, so each getStations call goes to the service again.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.StationsResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class RemoteStationsDataSource(
    private val logger: ILogger,
    private val service: IClientService
) : IStationsDataSource {

    override suspend fun getStations(): ApiResult<StationsResponseDto> {
        logger.d(TAG, "getStations() called")
        return service.getStations()
    }

    companion object {
        private const val TAG = "StationDataSource"
    }
}
