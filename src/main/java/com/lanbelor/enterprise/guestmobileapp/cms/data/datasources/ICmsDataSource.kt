/*
 * Contract for fetching CMS data by DTO class, with success or failure returned as an ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult

interface ICmsDataSource {
    suspend fun <T> fetchData(type: Class<T>): ApiResult<T>
}
