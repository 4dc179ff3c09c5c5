/*
 * Downloads a file from a given URL through the client service and returns its raw ResponseBody
 * inside ApiResult, without logging.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import okhttp3.ResponseBody

class FlightMenuDataSource(private val service: IClientService): IFlightMenuDataSource {
    override suspend fun downloadFile(fileUrl: String): ApiResult<ResponseBody> {
       return service.downloadFile(fileUrl)
    }
}
