/*
 * Serves boarding passes for one journey and booking, either straight from the Room cache or from
 * the network data source, and reports the outcome as a flow of ObjResult states. A refresh emits
 * Loading and calls the data source. A successful response is turned into one info entity plus one
 * entity per pass, written to the database, and read back as the joined BoardingPassesByInfo that
 * is emitted. Cache rows are linked by the string journeyKey + "-" + recordLocator, used as the
 * info key and as each pass's parent key. A presence check and a wipe of the cached info complete
 * the repository.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.boardingpass

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesAnalyticsEmb
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesByInfo
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesInfoEntity
import com.lanbelor.enterprise.guestmobileapp.data.datasources.IBoardingPassDataSource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoardingPassAnalyticsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoardingPassDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.BoardingPassesResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * The injected dispatcher is used only by flowOn in getBoardingPasses. findBoardingPass always
 * switches to Dispatchers.IO. deleteAllBoardingPasses runs on whatever context the caller is in.
 */
class BoardingPassRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val boardingPassDataSource: IBoardingPassDataSource,
    private val appDatabase: AppDatabase
) : IBoardingPassRepository {

    override suspend fun getBoardingPasses(
        journeyKey: String,
        recordLocator: String,
        lastName: String,
        refresh: Boolean
    ): Flow<ObjResult<BoardingPassesByInfo?>> {

        logger.d("BoardingPassRepository", "getBoardingPasses() called with journeyKey: $journeyKey, recordLocator: $recordLocator and lastName: $lastName")

        // The flow is cold. Nothing happens until it is collected, and each new collection repeats
        // the database read or the network call.
        return flow {

            // If refresh = false, the boarding passes are only returned from the database (cache)
            if (!refresh) {
                // On the cache-only path no Loading is emitted and the flow ends after this single
                // item. If nothing is stored for the pair, the Success carries null.
                val boardingPassesByInfo = appDatabase.boardingPassesDao().findBoardingPassInfo(journeyKey, recordLocator)
                emit(ObjResult.Success(boardingPassesByInfo))
                logger.d("BoardingPassRepository", "Returning boarding pass from the data base with result: $boardingPassesByInfo")
                return@flow

            } else {
                // On the refresh path, Loading always comes first, so a collector sees exactly two
                // items: Loading, then one of Success, ConnectionError or Error.
                emit(ObjResult.Loading)
            }

            // Next, we determine how to proceed after sending the request to the network
            val result = boardingPassDataSource.retrieveBoardingPasses(journeyKey, recordLocator, lastName)
            logger.d("BoardingPassRepository", "boardingPassDataSource.retrieveBoardingPasses(..) called with result: $result")

            // Only the Success branch writes to the database. Connection errors and API errors
            // leave any previously cached passes untouched.
            when (result) {

                is ApiResult.Success -> {
                    // Obtenemos los datos que necesitamos
                    val boardingPassesInfoDto = result.data as BoardingPassesResponseDto

                    // Guardamos toda la información en la base de datos
                    val boardingPassesByInfo = processBoardingPassResponseAndReturnSuccess(journeyKey, recordLocator, boardingPassesInfoDto)

                    // The emitted value is the row read back from the database, not the DTO, so
                    // the network path and the cache path return the same shape.
                    emit(ObjResult.Success(boardingPassesByInfo))
                }

                is ApiResult.ConnectionError -> {
                    emit(ObjResult.ConnectionError)
                }

                is ApiResult.Error -> {
                    // The exception is passed through wrapped, not thrown, so the flow completes
                    // normally on API errors.
                    emit(ObjResult.Error(result.exception))
                }

            }

        }.flowOn(dispatcher)
    }


    override suspend fun deleteAllBoardingPasses() {

        logger.d("BoardingPassRepository", "deleteAllBoardingPasses() called")
        // Only the info-level delete is called here. Whether the pass rows go with it depends on
        // the DAO and the schema.
        appDatabase.boardingPassesDao().deleteAllBoardingPassInfo()
    }


    /**
     * The parameters come as recordLocator then journeyKey, the reverse of the DAO call below. The
     * result is true only when an info row exists for that exact pair.
     */
    override suspend fun findBoardingPass(recordLocator: String, journeyKey: String): Boolean = withContext(Dispatchers.IO) {

        val isBoardingPassAvailable = appDatabase.boardingPassesDao().findBoardingPassInfo(journeyKey, recordLocator) != null
        logger.d("BoardingPassRepository", "findBoardingPass() called with result: $isBoardingPassAvailable")
        return@withContext isBoardingPassAvailable
    }


    // =============================================
    // ====== =================================== ==
    // ====== INTERNAL ROOM DATABASE OPERATIONS ====
    // ====== =================================== ==
    // =============================================

    internal fun processBoardingPassResponseAndReturnSuccess(journeyKey: String, recordLocator: String, boardingPassResponseDto: BoardingPassesResponseDto): BoardingPassesByInfo {

        // Runs blocking calls on the caller's thread; from getBoardingPasses that is the flowOn
        // dispatcher. Any exception thrown here, including the non-null assertion below, escapes
        // the flow to the collector instead of becoming ObjResult.Error.
        logger.d("BoardingPassRepository", "processBoardingPassResponseAndReturnSuccess()")
        // For example, journeyKey "J1" and recordLocator "ABC123" give the composite key
        // "J1-ABC123".
        val boardingPassesInfoEntity = toBoardingPassInfoEntity(boardingPassResponseDto, journeyKey, recordLocator)
        val boardingPassesDto = boardingPassResponseDto.dataDto.boardingPassesDto
        // Each DTO yields one entity carrying the same composite key. An empty list from the
        // response means no pass rows are inserted.
        val boardingPasses = boardingPassesDto.map { boardingPassDto -> toBoardingPassEntity(boardingPassDto, journeyKey, recordLocator) }

        // The parent info row is written before its pass rows, so they reference a key that
        // already exists.
        appDatabase.boardingPassesDao().insertBoardingPassesInfo(listOf(boardingPassesInfoEntity))
        appDatabase.boardingPassesDao().insertBoardingPasses(boardingPasses)
        // The value is read back right after the inserts. The !! throws NullPointerException if
        // the lookup still finds no row for the pair.
        val boardingPassesByInfo = appDatabase.boardingPassesDao().findBoardingPassInfo(journeyKey,recordLocator)!!
        return boardingPassesByInfo
    }

    private fun toBoardingPassInfoEntity(boardingPassInfoResponseDto: BoardingPassesResponseDto, journeyKey: String, recordLocator: String): BoardingPassesInfoEntity {

        // The key must be built exactly as in toBoardingPassEntity. Otherwise pass rows would not
        // match their info row, and the read-back after insert would not find them.
        return BoardingPassesInfoEntity(
            compositeKey = journeyKey + "-" + recordLocator,
            journeyKey = journeyKey,
            recordLocator = recordLocator,
            boardingPassesAnalyticsEmb = toBoardingPassAnalyticsEntity(boardingPassInfoResponseDto.dataDto.analyticsDto)
        )
    }

    /**
     * Fields are copied one to one, except that departs is filled from the DTO's doorCloses.
     */
    private fun toBoardingPassEntity(boardingPassDto: BoardingPassDto, journeyKey: String, recordLocator: String): BoardingPassEntity {

        return BoardingPassEntity(
            boardingPassInfoKey = journeyKey + "-" + recordLocator,
            flight = boardingPassDto.flight,
            passengerName = boardingPassDto.passengerName,
            passengerKey = boardingPassDto.passengerKey,
            backgroundColorCode = boardingPassDto.backgroundColorCode,
            destinationFullName = boardingPassDto.destinationFullName,
            origin = boardingPassDto.origin,
            destination = boardingPassDto.destination,
            boards = boardingPassDto.boards,
            arrivalGate = boardingPassDto.arrivalGate,
            duration = boardingPassDto.duration,
            carryOn = boardingPassDto.carryOn,
            zone = boardingPassDto.zone,
            arrivalTime = boardingPassDto.arrivalTime,
            originFullName = boardingPassDto.originFullName,
            inhibited = boardingPassDto.inhibited,
            departs = boardingPassDto.doorCloses,
            departureTerminal = boardingPassDto.departureTerminal,
            wifi = boardingPassDto.wifi,
            flightDate = boardingPassDto.flightDate,
            passengerCaption = boardingPassDto.passengerCaption,
            confirmation = boardingPassDto.confirmation,
            barCode = boardingPassDto.barCode,
            seat = boardingPassDto.seat,
            tsaPre = boardingPassDto.tsaPre,
            verifiedTravelDocsLabel = boardingPassDto.verifiedTravelDocsLabel,
            gate = boardingPassDto.gate,
            shortcutSecurity = boardingPassDto.shortcutSecurity,
            arrivalTerminal = boardingPassDto.arrivalTerminal,
            operatingAirline = boardingPassDto.operatingAirline,
            legKey = boardingPassDto.legKey
        )
    }

    /**
     * A straight field-by-field copy of the response analytics into the object embedded in the
     * info entity.
     */
    private fun toBoardingPassAnalyticsEntity(analyticsDto: BoardingPassAnalyticsDto): BoardingPassesAnalyticsEmb {
        return BoardingPassesAnalyticsEmb(
            bookingSource = analyticsDto.bookingSource,
            checkInTimeRemaining = analyticsDto.checkInTimeRemaining,
            isDomestic = analyticsDto.isDomestic,
            inhibitedPaxCount = analyticsDto.inhibitedPaxCount,
            journey = analyticsDto.journey,
            journeyDestination = analyticsDto.journeyDestination,
            journeyLegs = analyticsDto.journeyLegs,
            journeyLegsCheckInSsrs = analyticsDto.journeyLegsCheckInSsrs,
            journeyLegsCount = analyticsDto.journeyLegsCount,
            journeyLegsInhibitedCases = analyticsDto.journeyLegsInhibitedCases,
            journeyOrigin = analyticsDto.journeyOrigin,
            journeySegments = analyticsDto.journeySegments,
            paxAdultCount = analyticsDto.paxAdultCount,
            paxChildCount = analyticsDto.paxChildCount,
            paxCount = analyticsDto.paxCount,
            paxInfantCount = analyticsDto.paxInfantCount,
            paxLapInfantCount = analyticsDto.paxLapInfantCount,
            pnr = analyticsDto.pnr,
            pnrLoyaltyTier = analyticsDto.pnrLoyaltyTier,
            tripFlightType = analyticsDto.tripFlightType,
            tsaPreCheckPaxCount = analyticsDto.tsaPreCheckPaxCount,
            failedQrCodeCount = analyticsDto.failedQrCodeCount
        )
    }

    // =================================================
    // ================= COMPANION =====================
    // =================================================

    companion object {
        private const val TAG = "BoardingPassRepository"
    }

}
