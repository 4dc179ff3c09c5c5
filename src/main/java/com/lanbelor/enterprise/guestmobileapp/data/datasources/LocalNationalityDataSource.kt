/*
 * Serves nationalities parsed from a JSON resource, loading them on the first call and keeping
 * them in the instance for later calls. Exceptions while parsing are logged and returned as
 * ApiResult.Error.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.NationalityDto
import com.lanbelor.enterprise.guestmobileapp.utils.IJsonResourceHelper
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class LocalNationalityDataSource(
    private val logger: ILogger,
    private val jsonResourceHelper: IJsonResourceHelper<NationalityDto>
) : INationalityDataSource {

    /**
     * Null, not emptiness, marks the not-loaded state, so an empty parsed list is cached and not
     * parsed again.
     */
    private var nationalitiesResponse: List<NationalityDto>? = null

    override suspend fun getNationalities(): ApiResult<List<NationalityDto>> {
        logger.d(TAG, "getNationalities() called")

        return try {
            if (nationalitiesResponse != null) {
                logger.d(TAG, "nationalitiesResponse is not null proceeding returning already serialized response")
            } else {
                logger.d(TAG, "nationalitiesResponse is null proceeding to serialize json resource")
                // A throw here skips the assignment and leaves the field null, so the next call
                // tries the load again.
                nationalitiesResponse = jsonResourceHelper.retrieveJsonObjectList()
            }

            // The !! relies on the branch above having either found a stored list or just assigned
            // one.
            ApiResult.Success(nationalitiesResponse!!).also {
                logger.d(TAG, "getNationalities() called with result: $nationalitiesResponse")
            }
        } catch (e: Exception) {
            logger.e(TAG, e, "Exception on getNationalities() trying to deserialized json")

            ApiResult.Error(e)
        }
    }

    companion object {
        const val TAG = "LocalNationalityDataSource"
    }
}
