/*
 * Fetches upsell availability from the injected data source and maps the network DTO into domain
 * info objects, delivering the outcome as a cold flow. Collection first emits Loading, then calls
 * postUpsellAvailability and translates the ApiResult into ConnectionError, Error with its
 * exception, or Success with the mapped list. The flow runs on the injected dispatcher, IO by
 * default.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.upsellAvailability

import com.lanbelor.enterprise.guestmobileapp.data.datasources.IUpsellAvailabilitySource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.upsellAvailability.UpsellAvailabilityResponseInfo
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.UpSellAvailabilityResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CartBundleBenefits
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class UpsellAvailabilityRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val dataSource: IUpsellAvailabilitySource,
) : IUpsellAvailabilityRepository {
    override suspend fun getUpSellAvailability(): Flow<ObjResult<List<UpsellAvailabilityResponseInfo>>> {
        logger.d(TAG, "post UpSellAvailability called")
        return flow {
            emit(ObjResult.Loading)
            val result = dataSource.postUpsellAvailability()
            // ConnectionError is matched by equality rather than by type; a result fitting none of
            // the three branches leaves the flow ending after Loading.
            when {
                result == ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }
                (result is ApiResult.Error) -> {
                    logger.e(TAG, result.exception, "Error Getting UpSell Availability: $result")
                    emit(ObjResult.Error(result.exception))
                }
                (result is ApiResult.Success) -> {
                    logger.d(TAG, "post  UpSell Availability: $result")
                    // Success data is asserted non-null, so a null payload throws inside the flow
                    // to the collector.
                    emit(ObjResult.Success((toUpSellAvailabilityResponse(result.data!!))))
                }
            }
        }.flowOn(dispatcher)
    }

    /**
     * Null data yields an empty list; missing flags default to false, price and points per
     * passenger stay null when bundleAnalytics is absent, and cart benefits always get a wrapper,
     * holding nulls when the DTO has none.
     */
    private fun toUpSellAvailabilityResponse(upSell: UpSellAvailabilityResponseDto) =
        upSell.data.orEmpty().map {
            UpsellAvailabilityResponseInfo(
                bundleCode = it.bundleCode,
                bundleTitle = it.bundleTitle,
                bundleSubTitle = it.bundleSubTitle,
                isSaverClub = it.isSaverClub ?: false,
                isBFS = it.isBFS ?: false,
                isPremium = it.isPremium ?: false,
                incrementalUpsellPrice = it.incrementalUpsellPrice,
                incrementalUpsellPoints = it.incrementalUpsellPoints,
                headerBgColor = it.gridBundleHeaderBgColor,
                gridBundleHeaderBgColor = it.gridBundleHeaderBgColor,
                bundlePricePerPaxAllWay = it.bundleAnalytics?.bundlePricePerPaxAllWay,
                bundlePointsPerPaxAllWay = it.bundleAnalytics?.bundlePointsPerPaxAllWay,
                bundleFeatures = it.bundleFeatures?.map {
                    // Features map positionally to id, title and subtitle; a null feature list
                    // stays null rather than becoming empty.
                    FlightResponseBundleFeaturesInfo(
                        it.id,
                        it.title,
                        it.subtitle,
                    )
                },
                cartBundleBenefits = CartBundleBenefits(
                    it.cartBundleBenefits?.bundleCode, it.cartBundleBenefits?.benefits
                ),
                upsellFailedReasonId = it.upsellFailedReasonId
            )
        }


    companion object {
        private const val TAG = "UpsellAvailabilityRepository"
    }
}
