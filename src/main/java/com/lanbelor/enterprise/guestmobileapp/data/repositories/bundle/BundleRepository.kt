/*
 * Fetches bundle offers and posts bundle upgrades through the data source, and keeps two local
 * tables: the bundle offers shown to the user and the bundle selection made during booking.
 * Network calls return flows that emit Loading and then one of ConnectionError, Success or Error,
 * mapping ApiResult onto ObjResult. saveBundle and saveCIUpsellBundleToDatabase refill the bundles
 * table, and getBundle reads it back as FlightResponseBundleInfo. The selection row is inserted on
 * the first save and updated in place afterwards. A successful upgrade post also rewrites the
 * selected code, and all work runs on the injected dispatcher.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleSelectedOnBookingEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundlesEntity
import com.lanbelor.enterprise.guestmobileapp.data.datasources.IBundleDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleResponse
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleUpsellResponse
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BundleResponseDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.CartBundleBenefits
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.Flight
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model.FlightResponseBundleInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.UpgradeYourFlightModalInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The dispatcher defaults to Dispatchers.IO, and every flow and withContext block here switches to
 * it, so callers may collect from the main thread.
 */
class BundleRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val bundleDataSource: IBundleDataSource,
    private val appDatabase: AppDatabase
) : IBundleRepository {

    /**
     * The flow is cold, so each collection calls the data source again. Loading is emitted before
     * the call so a collector can show progress while the request is pending.
     */
    override suspend fun requestBundleData(): Flow<ObjResult<BundleResponse>> = flow {
        logger.d(TAG, "Requesting Bundle Data")
        emit(ObjResult.Loading)
        // A successful payload is converted with BundleResponseDto.fromDto before it is wrapped.
        // Errors keep the data source's exception so collectors can inspect it.
        when (val result = bundleDataSource.requestBundleData()) {
            ApiResult.ConnectionError -> {
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            }
            is ApiResult.Success -> {
                logger.d(TAG, "Requesting Bundle Data success: $result")
                emit(
                    ObjResult.Success(
                        BundleResponseDto.fromDto(
                            result.data
                        )
                    )
                )
            }
            is ApiResult.Error -> {
                logger.e(TAG, result.exception, "Error while Requesting Bundle Data: $result")
                emit(ObjResult.Error(result.exception))
            }
        }
    }.flowOn(dispatcher)


    /**
     * Only bundleType goes to the data source. isBaseRestrictionUpgradeShown is used only for the
     * local selection update after a successful post.
     */
    override suspend fun postUpgradedBundleData(
        bundleType: String?,
        isBaseRestrictionUpgradeShown: Boolean
    ): Flow<ObjResult<BundleUpsellResponse>> = flow {
        logger.d(TAG, "postUpgradedBundleData called")
        emit(ObjResult.Loading)
        when (val result = bundleDataSource.postUpgradedBundleData(bundleType)) {
            is ApiResult.ConnectionError -> {
                logger.e(TAG, null, "Connection Error")
                emit(ObjResult.ConnectionError)
            }
            is ApiResult.Success -> {
                logger.d(TAG, "postUpgradedBundleData success: $result $bundleType")
                // The stored selection is rewritten before Success is emitted, so a collector that
                // reads the selection after Success already sees the new code. A null bundleType
                // skips the local update but still emits Success.
                if (bundleType != null) {
                    // collect() is needed because updateBundleCode returns a cold flow; without it
                    // the database update would never run.
                    updateBundleCode(bundleType, isBaseRestrictionUpgradeShown).collect()
                }
                emit(
                    ObjResult.Success(
                        result.data!!.toBundleUpsellData()
                    )
                )
            }

            is ApiResult.Error -> {
                logger.e(
                    TAG,
                    result.exception,
                    "Error while Posting SeatMap Bundle Data: $result"

                )
                emit(ObjResult.Error(result.exception))
            }
        }
    }.flowOn(dispatcher)

    /**
     * Emits one mapped list for each list the DAO flow emits, and completes only when that DAO
     * flow completes.
     */
    override fun getBundle(): Flow<List<FlightResponseBundleInfo>> = flow {
        appDatabase.bundlesDao().getBundleList()
            .collect { list ->
                emit(list.map { it.toFlightResponseBundleInfo() })
            }
    }.flowOn(dispatcher)

    /**
     * Copies the persisted columns; the fields set to null below are not stored in BundlesEntity.
     */
    private fun BundlesEntity.toFlightResponseBundleInfo() = FlightResponseBundleInfo(
        bundleCode = this.bundleCode,
        bundleTitle = this.bundleTitle,
        isSaverClub = this.isSaverClub,
        isBFS = this.isBFS,
        isPremium = this.isPremium,
        isStandard = this.isStandard,
        standardActualPricePerPax = this.standardActualPricePerPax,
        saverActualPricePerPax = this.saverActualPricePerPax,
        standardTotalLoyaltyPointsPerPax = this.standardTotalLoyaltyPointsPerPax,
        saversTotalLoyaltyPointsPerPax = this.saversTotalLoyaltyPointsPerPax,
        gridBundleHeaderBgColor = this.gridBundleHeaderBgColor,
        bundleFeatures = this.bundleFeatures,
        cartBundleBenefits = this.cartBundleBenefits,
        upsellFailedReasonId = this.upsellFailedReasonId,
        // Only the fields above are stored; the flight search's labels and prices are not.
        bundleSubTitles = null,
        journeyPriceAllPax = null,
        discountPriceAllPax = null,
        buttonAddLabel = null,
        buttonRemoveLabel = null,
        expandedLabel = null,
        collapsedLabel = null,
        disqualifyingSSRList = null,
        formattedBundleCode = null
    )

    /**
     * The table is cleared first, so afterwards it holds only bundles written by this call. With a
     * previous trip, each stored row averages the previous bundle's values with the new one's.
     * Without one, rows hold the new bundle's values alone.
     */
    override suspend fun saveBundle(flight: Flight, previousTripBundleDetail: Flight?) {
        return withContext(dispatcher) {
            appDatabase.bundlesDao().clear()

            if (previousTripBundleDetail != null && previousTripBundleDetail.bundleData != null) {
                val newBundles = flight.bundleData

                // Same number of bundles: pair them by position, otherwise match them by bundle code.
                if (newBundles != null && previousTripBundleDetail.bundleData.size == newBundles.size) {
                    val newBundlesIterator = newBundles.iterator()
                    val savedBundlesIterator = previousTripBundleDetail.bundleData.iterator()
                    while (newBundlesIterator.hasNext() && savedBundlesIterator.hasNext()) {
                        val savedBundle = savedBundlesIterator.next()
                        val newBundle = newBundlesIterator.next()

                        // Availability is checked on the saved bundle against the previous trip's
                        // unavailable labels, not the new flight's.
                        if (isBundleAvailableToSaveInDB(savedBundle, previousTripBundleDetail))
                            sendDataToDB(savedBundle, newBundle)
                    }
                } else {
                    // If the new flight has no bundle data, nothing is inserted and the table
                    // stays empty after the clear.
                    newBundles?.forEach { newBundle ->
                        previousTripBundleDetail.bundleData.find { it.bundleCode == newBundle.bundleCode }?.let {
                            if (isBundleAvailableToSaveInDB(it, previousTripBundleDetail))
                                sendDataToDB(it, newBundle)
                        }
                    }
                }


            } else {
                // No previous trip: sendDataToDB gets a null saved bundle, so each stored value is
                // the new bundle's own value.
                flight.bundleData?.forEach { flightBundle ->
                    if (isBundleAvailableToSaveInDB(flightBundle, flight))
                        sendDataToDB(null, flightBundle)
                }
            }

        }
    }

    /**
     * A premium bundle passes only when the flight's premium unavailable label is null or blank,
     * and a BFS bundle likewise with the BFS label. A bundle that is neither always passes.
     * Example: isPremium true, isBFS false and a non-blank premium label gives false. If a bundle
     * is flagged both, either blank label is enough.
     */
    private fun isBundleAvailableToSaveInDB(
        flightResponseBundleInfo: FlightResponseBundleInfo,
        flight: Flight
    ): Boolean {

        return flightResponseBundleInfo.run {
            if (isPremium && flight.premiumGridBundleUnavailableLabel.isNullOrBlank())
                return@run true
            if (isBFS && flight.bfsGridBundleUnavailableLabel.isNullOrBlank())
                return@run true

            return@run !isBFS && !isPremium
        }
    }

    private fun sendDataToDB(
        savedBundle: FlightResponseBundleInfo?,
        newBundle: FlightResponseBundleInfo
    ) {
        // The mean is used only when both strings parse as numbers. Otherwise the new value is
        // used, or 0.0 if it too fails to parse. Example: new "40" and saved "60" give 50.0, while
        // new "40" and saved "n/a" give 40.0.
        val avgStandardActualPricePerPax = if (newBundle.standardActualPricePerPax?.toDoubleOrNull() != null && savedBundle?.standardActualPricePerPax?.toDoubleOrNull() != null) {
            (newBundle.standardActualPricePerPax.toDouble() + savedBundle.standardActualPricePerPax.toDouble()) / 2
        } else {
            newBundle.standardActualPricePerPax?.toDoubleOrNull() ?: 0.0
        }
        val avgSaversActualPricePerPax = if (newBundle.saverActualPricePerPax?.toDoubleOrNull() != null && savedBundle?.saverActualPricePerPax?.toDoubleOrNull() != null) {
            (newBundle.saverActualPricePerPax.toDouble() + savedBundle.saverActualPricePerPax.toDouble()) / 2
        } else {
            newBundle.saverActualPricePerPax?.toDoubleOrNull() ?: 0.0
        }

        // Points go through getAveragePoints, which can return an Int 0 instead of a Double.
        val avgStandardLoyaltyPoints = getAveragePoints(
            newBundle.standardTotalLoyaltyPointsPerPax,
            savedBundle?.standardTotalLoyaltyPointsPerPax
        )
        val avgSaversLoyaltyPoints = getAveragePoints(
            newBundle.saversTotalLoyaltyPointsPerPax,
            savedBundle?.saversTotalLoyaltyPointsPerPax
        )

        // Values are stored as strings, so a price "40" is written back as "40.0". Missing code
        // and title become empty strings, and a missing header colour becomes white.
        appDatabase.bundlesDao().insert(
            BundlesEntity(
                bundleCode = newBundle.bundleCode ?: "",
                bundleTitle = newBundle.bundleTitle ?: "",
                isSaverClub = newBundle.isSaverClub,
                standardActualPricePerPax = avgStandardActualPricePerPax.toString(),
                saverActualPricePerPax = avgSaversActualPricePerPax.toString(),
                standardTotalLoyaltyPointsPerPax = avgStandardLoyaltyPoints.toString(),
                saversTotalLoyaltyPointsPerPax = avgSaversLoyaltyPoints.toString(),
                gridBundleHeaderBgColor = newBundle.gridBundleHeaderBgColor ?: "#FFFFFF",
                bundleFeatures = newBundle.bundleFeatures ?: ArrayList(),
                cartBundleBenefits = newBundle.cartBundleBenefits ?: CartBundleBenefits(benefits = emptyList()),
                isPremium = newBundle.isPremium,
                isBFS = newBundle.isBFS,
                isStandard = newBundle.isStandard,
                upsellFailedReasonId = newBundle.upsellFailedReasonId
            )


        )
    }

    /**
     * Returns a Double whenever the new value parses, otherwise the Int 0, so missing points are
     * stored as "0" and not "0.0". Example: "100" and "51" give 75.5, "100" and null give 100.0,
     * and null gives 0.
     */
    private fun getAveragePoints(newBundlePoints: String?, savedBundlePoints: String?): Number {
        return if (newBundlePoints?.toDoubleOrNull() != null && savedBundlePoints?.toDoubleOrNull() != null)
            (newBundlePoints.toDouble() + savedBundlePoints.toDouble()) / 2
        else
            newBundlePoints?.toDoubleOrNull() ?: 0
    }

    /**
     * Reads the current selection once. With no row it inserts one and emits the DAO insert's
     * result; otherwise it updates the row and emits 0L.
     */
    override fun saveSelectedBundleCodeOnBookingFlow(
        selectedBundleCode: String,
        saverClubMember: Boolean,
        outboundFlightPosition: Int,
        inboundFlightPosition: Int,
        isBaseRestrictionUpgradeShown: Boolean,
    ) = flow {

        // The read flow emits a single value, so this body runs once per collection.
        getSelectedBundleCodeOnBookingFlow().collect {
            if (it == null) {
                emit(
                    appDatabase.bundleSelectedBookingFlowDao().insert(
                        BundleSelectedOnBookingEntity(
                            bundleSelected = selectedBundleCode,
                            isPrimaryPaxSaversClubMember = saverClubMember,
                            inBoundFlightPosition = inboundFlightPosition,
                            outBoundFlightPosition = outboundFlightPosition,
                            isBaseRestrictionUpgradeShown = isBaseRestrictionUpgradeShown
                        )
                    )
                )
            } else {
                updateBundleCode(
                    bundleSelected = selectedBundleCode, isSaversClub = saverClubMember,
                    outboundFlightPosition = if (outboundFlightPosition == -1) it.outBoundFlightPosition else outboundFlightPosition,
                    inboundFlightPosition = if (inboundFlightPosition == -1) it.inBoundFlightPosition else inboundFlightPosition,
                    isBaseRestrictionUpgradeShown = isBaseRestrictionUpgradeShown
                ).collect()
                emit(0L)
            }
        }
    }.flowOn(dispatcher)

    /**
     * Emits a single snapshot of the selection row, or null, and does not follow later changes;
     * use getSelectedBundleCodeFlow for that.
     */
    override fun getSelectedBundleCodeOnBookingFlow() = flow {
        emit(appDatabase.bundleSelectedBookingFlowDao().getSelectedBundleContent())
    }.flowOn(dispatcher)

    override fun getSelectedBundleCodeFlow(): Flow<BundleSelectedOnBookingEntity?> {
        return appDatabase.bundleSelectedBookingFlowDao().getSelectedBundleContentFlow().flowOn(dispatcher)
    }

    /**
     * This flow and the position updates below are cold: each performs one DAO write only when
     * collected, then emits true.
     */
    override fun deleteSelectedBundleCodeOnBookingFlow() = flow {
        appDatabase.bundleSelectedBookingFlowDao().deleteSelectedBundle()
        emit(true)
    }.flowOn(dispatcher)

    override fun updateInBoundFlightPosition(flightPosition: Int) = flow {
        appDatabase.bundleSelectedBookingFlowDao().updateInBoundFlightPositionInDb(flightPosition)
        emit(true)
    }.flowOn(dispatcher)

    override fun updateOutBoundFlightPosition(flightPosition: Int) = flow {
        appDatabase.bundleSelectedBookingFlowDao().updateOutBoundFlightPositionInDb(flightPosition)
        emit(true)
    }.flowOn(dispatcher)

    /*
    * Use this method to set the saver club status of the primary pax.
    * */
    override fun updatePrimaryPasSaverClub(isPrimaryPaxSaverClub: Boolean) = flow {
        appDatabase.bundleSelectedBookingFlowDao().updateIsPrimaryPaxSaverClubInDb(isPrimaryPaxSaverClub)
        emit(true)
    }.flowOn(dispatcher)

    /**
     * A null or empty list returns without touching the table, unlike saveBundle, which always
     * clears first. Otherwise the table is cleared and every mapped entity is inserted in one
     * call.
     */
    override suspend fun saveCIUpsellBundleToDatabase(upsellBundlesList: List<UpgradeYourFlightModalInfo>?) {
        return withContext(dispatcher) {
            if (!upsellBundlesList.isNullOrEmpty()) {
                appDatabase.bundlesDao().clear()

                upsellBundlesList.map {
                    // A null isSaverClub is treated as a standard bundle, which also sets
                    // isStandard to true below.
                    val isSaverClub = it.isSaverClub ?: false

                    // Each upsell price and point value fills only one column pair; the other is
                    // "0". Example: isSaverClub true with price 25 stores standard "0" and saver
                    // "25". Missing values become 0.
                    val avgStandardActualPrice =
                        if (isSaverClub) 0 else it.incrementalUpsellPrice ?: 0

                    val avgSaverActualPrice =
                        if (!isSaverClub) 0 else it.incrementalUpsellPrice ?: 0

                    val avgStandardPoints =
                        if (isSaverClub) 0 else it.incrementalUpsellPoints ?: 0

                    val avgSaverPoints =
                        if (!isSaverClub) 0 else it.incrementalUpsellPoints ?: 0


                    BundlesEntity(
                        bundleCode = it.bundleCode ?: "",
                        bundleTitle = it.bundleTitle ?: "",
                        isSaverClub = isSaverClub,
                        standardActualPricePerPax = avgStandardActualPrice.toString(),
                        saverActualPricePerPax = avgSaverActualPrice.toString(),
                        standardTotalLoyaltyPointsPerPax = avgStandardPoints.toString(),
                        saversTotalLoyaltyPointsPerPax = avgSaverPoints.toString(),
                        gridBundleHeaderBgColor = it.gridBundleHeaderBgColor ?: "#FFFFFF",
                        bundleFeatures = it.bundleFeatures ?: ArrayList(),
                        cartBundleBenefits = it.cartBundleBenefits ?: CartBundleBenefits(benefits = emptyList()),
                        isPremium = it.isPremium,
                        isBFS = it.isBfs,
                        isStandard = !isSaverClub,
                        upsellFailedReasonId = it.upsellFailedReasonId
                    )
                }.let { list ->
                    appDatabase.bundlesDao().insert(list)
                }

            }
        }

    }


    /**
     * Overwrites code, saver club flag, both positions and the restriction flag of the selection
     * row in a single DAO call.
     */
    override fun updateBundleCode(
        bundleSelected: String,
        isSaversClub: Boolean,
        outboundFlightPosition: Int,
        inboundFlightPosition: Int,
        isBaseRestrictionUpgradeShown: Boolean
    ) = flow {
        appDatabase.bundleSelectedBookingFlowDao().updateSelectedBundleCodeInDb(
            bundleSelected,
            isSaversClub, outboundFlightPosition, inboundFlightPosition,isBaseRestrictionUpgradeShown
        )
        emit(true)
    }.flowOn(dispatcher)

    /**
     * Changes only the bundle code and restriction flag, leaving positions and saver club status
     * unchanged; postUpgradedBundleData uses this overload.
     */
    override fun updateBundleCode(
        bundleSelected: String,
        isBaseRestrictionUpgradeShown: Boolean
    ) = flow {
        appDatabase.bundleSelectedBookingFlowDao()
            .updateBundleCode(bundleSelected, isBaseRestrictionUpgradeShown)
        emit(true)
    }.flowOn(dispatcher)

    companion object {
        // Tag passed to every logger call in this repository.
        private const val TAG = "BundleRepository"
    }
}
