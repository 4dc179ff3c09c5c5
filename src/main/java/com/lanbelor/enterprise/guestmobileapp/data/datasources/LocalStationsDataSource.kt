/*
 * Serves stations from a bundled JSON resource through the same IStationsDataSource contract as
 * the remote source. The first getStations call parses the resource with the helper and keeps the
 * object, and later calls reuse it without parsing again. Any exception thrown while loading
 * becomes ApiResult.Error instead of escaping.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.StationsResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.IJsonResourceHelper
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class LocalStationsDataSource(
    private val logger: ILogger,
    private val jsonResourceHelper: IJsonResourceHelper<StationsResponseDto>
) : IStationsDataSource {

    /**
     * Cache of the parsed response. It stays null until a load succeeds, so a failed parse is
     * tried again on the next call.
     */
    private var localStationResponseDto: StationsResponseDto? = null

    override suspend fun getStations(): ApiResult<StationsResponseDto> {
        logger.d(TAG, "getStations() called")
        return try {
            if (localStationResponseDto != null) {
                logger.d(
                    TAG,
                    "localStationResponseDto is not null proceeding returning already serialized response"
                )
            } else {
                logger.d(
                    TAG,
                    "localStationResponseDto is null proceeding to serialize json resource"
                )
                localStationResponseDto = jsonResourceHelper.retrieveJsonObject()
            }
            // The value is non-null after the branch above unless the helper gave null; then the
            // assertion throws and the catch below returns ApiResult.Error.
            ApiResult.Success(localStationResponseDto!!)
                .also {
                    logger.d(TAG, "getStations() called with result: $localStationResponseDto")
                }
        } catch (exception: Exception) {
            logger.e(TAG, exception, "Exception on getStations() trying to deserialized json")
            ApiResult.Error(exception)
        }
    }

    companion object {
        const val TAG = "LocalStationsDataSource"
    }
}
