/*
 * Reads the bundle offer data and posts a chosen bundle upgrade through the client service. Each
 * call is logged under a shared debug tag, then forwarded, and the service's ApiResult is returned
 * unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.data.datasources

import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.IClientService
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BundleResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BundleUpsellResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class BundleDataSource(private val logger: ILogger, private val service: IClientService): IBundleDataSource {

    companion object {
        private const val TAG = "BundleDataSource"
    }

    override suspend fun requestBundleData(): ApiResult<BundleResponseDto> {
        logger.d(TAG, "requestBundleData() called")
        return service.requestBundleData()
    }

    /**
     * bundleType may be null and is forwarded as null; no default is applied here, so the service
     * decides how a missing type is treated.
     */
    override suspend fun postUpgradedBundleData(bundleType: String?): ApiResult<BundleUpsellResponseDto> {
        logger.d(TAG, "postUpgradedBundleData() called")
        return service.postUpgradedBundleData(bundleType)
    }
}
