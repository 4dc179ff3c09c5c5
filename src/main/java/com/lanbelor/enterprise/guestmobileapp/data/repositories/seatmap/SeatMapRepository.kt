/*
 * Fetches seat maps and seat assignments through ISeatMapDataSource and turns each call into a
 * cold Flow of ObjResult that first emits Loading and then the outcome, running upstream on the
 * injected dispatcher. The live seat map path also replaces the locally stored bundle upsell rows
 * with those of the first response item. It then attaches the passenger seats already saved for
 * the chosen segment. Assigning a seat updates the passenger seat repository only after the server
 * accepts the request and a segment key is known, while the static seat map path touches neither
 * the database nor saved seats.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.seatmap

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundlesEntity
import com.lanbelor.enterprise.guestmobileapp.data.datasources.ISeatMapDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.AssignSeatRequest
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.IPassengerSeatRepository
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.PassengerSeat
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.SeatMapResponse
import com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap.UnitsItem
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.BundleFeaturesDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.BundleUpsellAvailabilityDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.seatmap.CartBundleBenefitsDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CartBundleBenefits
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleFeaturesInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatMapRequest
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * dispatcher defaults to Dispatchers.IO, and every flow here applies it with flowOn, so the data
 * source calls and the blocking bundle table writes run on it rather than on the collector's
 * context.
 */
class SeatMapRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val seatMapDataSource: ISeatMapDataSource,
    private val passengerSeatRepository: IPassengerSeatRepository,
    private val appDatabase: AppDatabase,
) : ISeatMapRepository {

    companion object {
        private const val TAG = "SeatMapRepository"
    }

    override fun retrieveSeatMap(
        segmentKey: String,
        journeyKey: String,
        includeSeatFees: Boolean,
        includePropertyLookup: Boolean,
        isReprice: Boolean,
        userFlow: String,
    ): Flow<ObjResult<SeatMapResponse>> = flow {
        logger.d(TAG, "retrieveSeatMap called with journeyKey: $journeyKey")
        // Loading goes out before the request so a collector can show progress before any network
        // result arrives.
        emit(ObjResult.Loading)

        // Any failure while fetching or processing the seat map is reported as a generic error
        try {
            // Only the journey key and flags reach the data source; segmentKey is used afterwards,
            // to choose the saved seats and in the response conversion.
            val apiResult = seatMapDataSource.retrieveSeatMap(
                journeyKey = journeyKey,
                includeSeatFees = includeSeatFees,
                includePropertyLookup = includePropertyLookup,
                isReprice = isReprice,
                userFlow = userFlow,
            )
            when (apiResult) {
                ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }

                is ApiResult.Success -> {
                    logger.d(TAG, "retrieveSeatMap success: $apiResult")
                    // The body is asserted non-null; a null body throws here and is turned into
                    // the generic Error by the catch below.
                    val response = apiResult.data!!
                    // Bundles come from the first response item only, and the table is cleared
                    // even when data is null; an empty data list makes get(0) throw, which also
                    // ends in the generic Error.
                    insertBundleDataIntoDatabase(response.data?.get(0)?.bundleUpsellAvailabilityDto)
                    val seatList = response.data?.get(0)
                    val predicate: List<PassengerSeat> =
                        passengerSeatRepository.getPassengerSeatList()
                    // An empty segmentKey falls back to the first item's segment key, e.g. "" with
                    // a response segment "S1" selects seats saved for "S1"; a non-empty key is
                    // used as given.
                    val mSegmentKey = segmentKey.ifEmpty { seatList?.segmentKey }

                    val newPredicate: List<PassengerSeat> =
                        predicate.filter { it.segmentKey == mSegmentKey }

                    // The conversion receives the caller's segmentKey, possibly empty, not the
                    // fallback mSegmentKey used for filtering.
                    emit(
                        ObjResult.Success(
                            response.toSeatMapResponse(
                                segmentKey = segmentKey,
                                purchasedSeats = newPredicate,
                            ),
                        ),
                    )
                }

                is ApiResult.Error -> {
                    logger.e(TAG, apiResult.exception, "Error while retrieveSeatMap: $apiResult")
                    emit(ObjResult.Error(apiResult.exception))
                }
            }
        } catch (e: Throwable) {
            // Every throwable from the block, such as a null body or empty data list, is replaced
            // by a new Exception with no message and is not logged, so the original cause is not
            // passed on.
            emit(
                ObjResult.Error(
                    Exception()
                ),
            )
        }
    }.flowOn(dispatcher)

    /**
     * Replaces all stored bundle rows: clear runs first, so a null list leaves the table empty,
     * and each DTO becomes one row in list order.
     */
    private fun insertBundleDataIntoDatabase(bundleUpsellAvailability: List<BundleUpsellAvailabilityDto>?) {
        appDatabase.bundlesDao().clear()
        bundleUpsellAvailability?.forEach {
            appDatabase.bundlesDao().insert(
                BundlesEntity(
                    bundleCode = it.bundleCode,
                    bundleTitle = it.bundleTitle,
                    isSaverClub = it.isSaverClub,
                    standardActualPricePerPax = if (it.isSaverClub.not()) {
                        // The incremental price lands in the standard or saver column depending on
                        // isSaverClub, and the other column gets "0.0"; e.g. isSaverClub false
                        // with price 12.5 stores standard "12.5" and saver "0.0", and a null price
                        // stores "0.0" in both.
                        it.incrementalUpsellPrice?.toString() ?: "0.0"
                    } else {
                        "0.0"
                    },
                    saverActualPricePerPax = if (it.isSaverClub) {
                        it.incrementalUpsellPrice?.toString() ?: "0.0"
                    } else {
                        "0.0"
                    },
                    standardTotalLoyaltyPointsPerPax = if (it.isSaverClub.not()) {
                        // Loyalty points follow the same split by isSaverClub as the prices above,
                        // with "0.0" for the unused column or a null value.
                        it.incrementalUpsellPoints?.toString() ?: "0.0"
                    } else {
                        "0.0"
                    },
                    saversTotalLoyaltyPointsPerPax = if (it.isSaverClub) {
                        it.incrementalUpsellPoints?.toString() ?: "0.0"
                    } else {
                        "0.0"
                    },
                    gridBundleHeaderBgColor = it.gridBundleHeaderBgColor,
                    bundleFeatures = it.bundleFeatures.toFlightResponseBundleFeatureInfo(),
                    cartBundleBenefits = it.cartBundleBenefits?.toCartBundleBenefitsInfo()
                        ?: CartBundleBenefits(benefits = null),
                    isPremium = it.isPremium,
                    isBFS = it.isBFS,
                    isStandard = it.isStandard,
                    upsellFailedReasonId = it.upsellFailedReasonId
                )
            )
        }

    }

    /**
     * Copies only the bundle code and benefits; when the DTO itself is null the caller substitutes
     * CartBundleBenefits with null benefits instead.
     */
    private fun CartBundleBenefitsDto.toCartBundleBenefitsInfo(): CartBundleBenefits =
        CartBundleBenefits(
            bundleCode = bundleCode,
            benefits = benefits,
        )

    /**
     * Maps each feature one-to-one, keeping order, with the DTO's subtitle filling subTitle.
     */
    private fun List<BundleFeaturesDto>.toFlightResponseBundleFeatureInfo(): List<FlightResponseBundleFeaturesInfo> =
        map { feature ->
            FlightResponseBundleFeaturesInfo(
                id = feature.id,
                title = feature.title,
                subTitle = feature.subtitle
            )
        }

    /**
     * There is no try/catch here, so an exception from the data source, the request conversion or
     * onAssign ends the flow with that exception after Loading.
     */
    override fun assignSeat(
        passengerKey: String,
        unitKey: String,
        assignSeatRequest: AssignSeatRequest,
        currentSeatUnit: UnitsItem,
        currentSegmentKey: String?,
    ): Flow<ObjResult<Boolean>> =
        flow {
            logger.d(TAG, "assignSeat called")
            emit(ObjResult.Loading)
            val apiResult = seatMapDataSource.assignSeat(
                passengerKey = passengerKey,
                unitKey = unitKey,
                assignSeatRequest = assignSeatRequest.toHoldSeatRequestDto(),
            )
            when (apiResult) {
                ApiResult.ConnectionError -> {
                    logger.e(TAG, null, "Connection Error")
                    emit(ObjResult.ConnectionError)
                }

                is ApiResult.Success -> {
                    logger.d(TAG, "assignSeat success: $apiResult")
                    // Local seat state changes only on success and only when currentSegmentKey is
                    // non-null; with a null key the server change is still reported as success.
                    currentSegmentKey?.let {
                        passengerSeatRepository.onAssign(
                            passengerKey,
                            assignSeatRequest.deleteFlag,
                            currentSeatUnit,
                            it,
                        )
                    }
                    // Success always carries true; failures arrive as ConnectionError or Error
                    // instead.
                    emit(ObjResult.Success(true))
                }

                is ApiResult.Error -> {
                    logger.e(TAG, apiResult.exception, "Error while assignSeat: $apiResult")
                    emit(ObjResult.Error(apiResult.exception))
                }
            }
        }.flowOn(dispatcher)

    override fun retrieveStaticSeatMap(seatMapRequest: SeatMapRequest): Flow<ObjResult<SeatMapResponse>> = flow {
        logger.d(TAG, "Getting Static Seat Map")
        emit(ObjResult.Loading)

        // The request is converted to its DTO before the call; no segment or saved-seat data is
        // involved on this path.
        val apiResult = seatMapDataSource.retrieveStaticSeatMap(seatMapRequest.toDto())
        when (apiResult) {
            ApiResult.ConnectionError -> {
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            }

            is ApiResult.Success -> {
                logger.d(TAG, "Get Static Seat Map success: $apiResult")
                // An empty segment key and isStaticSeatMap true are passed with no purchased
                // seats, and a null body throws out of the flow since nothing catches it here.
                val response = apiResult.data!!.toSeatMapResponse(segmentKey = "", isStaticSeatMap = true)
                emit(
                    ObjResult.Success(response),
                )
            }

            is ApiResult.Error -> {
                logger.e(TAG, apiResult.exception, "Error Getting Static Seat Map: $apiResult")
                emit(
                    ObjResult.Error(apiResult.exception),
                )
            }
        }
    }.flowOn(dispatcher)

}
