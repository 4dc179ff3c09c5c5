package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import okhttp3.ResponseBody

/**
 * Data source for the Flight Menu feature.
 */
interface IFlightMenuDataSource {
    /**
     * Downloads the file at the given [fileUrl].
     *
     * @param fileUrl The URL of the file to download.
     * @return [ApiResult] wrapping the response body or error.
     */
    suspend fun downloadFile(fileUrl: String): ApiResult<ResponseBody>
}
