/*
 * Declares reading bundle data and posting an upgraded bundle, both as suspend calls that return
 * an ApiResult.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BundleResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BundleUpsellResponseDto

/**
 * Data-layer contract for bundle endpoints.
 */
interface IBundleDataSource {
    suspend fun requestBundleData(): ApiResult<BundleResponseDto>
    
    /**
     * bundleType defaults to null, so callers may leave it out. This contract doesn't say what an
     * implementation sends when it is null.
     */
    suspend fun postUpgradedBundleData(bundleType: String? = null): ApiResult<BundleUpsellResponseDto>
}
