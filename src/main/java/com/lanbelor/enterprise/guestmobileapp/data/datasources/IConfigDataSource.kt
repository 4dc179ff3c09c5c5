package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.SupportedVersionsResponseDto

/**
 * Data source for config-related operations.
 */
interface IConfigDataSource {
    /**
     * Fetches supported app versions.
     *
     * @return ApiResult with SupportedVersionsResponseDto or error details
     */
    suspend fun getSupportedVersions(): ApiResult<SupportedVersionsResponseDto>
}
