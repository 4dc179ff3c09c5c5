/*
 * Keeps a local store of trips (journeys, segments, boarding passes and trip analytics) in step
 * with the trips service, and serves them to callers as Flows of ObjResult. retrieveTrips reads
 * the database first and only calls the network when nothing is stored or a refresh is forced. A
 * successful response is written back through processMyTripsResponseAndReturnCreatedEntities,
 * which prunes stale rows, inserts the new ones and re-reads them. Network failures fall back to
 * whatever is already stored. The last-refresh timestamp in SpiritPrefHelper is shared between
 * isTimeToRefreshTrips, resetTimeToRefreshTrip and the response handler, and together they give a
 * five-minute refresh window.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.trips

import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BoardingPassesByInfo
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.BundleAnalytics
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsAnalyticsEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsBalanceDueEmb
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneyEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneySegmentEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneysSegment
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsSegmentFlightInfoEmb
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsSegmentLayoverEntityEmb
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsSegmentScheduleEmb
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PeAlaCarteUpsellEntity
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.ScheduleNotificationEmb
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.WifiCodes
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.WifiDetails
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.WifiInfo
import com.lanbelor.enterprise.guestmobileapp.data.datasources.ITripsDataSource
import com.lanbelor.enterprise.guestmobileapp.data.local.PushPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.flights.roundUpValue
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripBookingSourceType
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.AddTripResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripAnalyticsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsBalanceDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsJourneyDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsResponseDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsSegmentDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsSegmentFlightInfoDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsSegmentLayoverDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsSegmentScheduleDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.MyTripsWifiDetailsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PEAlaCarteBundleAnalyticsDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PassengerType
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PeAlaCarteBundleUpsellItemDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.PnrRequestDto
import com.lanbelor.enterprise.guestmobileapp.network.dtos.ScheduleNotificationDto
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.AddTripAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.AddTripFlightType
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.AddTripInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model.TripsResponseEntitiesInfo
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.dateDifference
import com.lanbelor.enterprise.guestmobileapp.utils.formatDateStringIntoISO8601Utc
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class TripsRepository(
    private val logger: ILogger,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val tripsDataSource: ITripsDataSource,
    private val appDatabase: AppDatabase,
    private val prefHelper: SpiritPrefHelper,
    private val pushPrefHelper: PushPrefHelper,
    private val analyticsRepository: ITripsAnalyticsRepository,
) : ITripsRepository {

    /**
     * In-memory copy of the promo flag, read once from preferences when the repository is built.
     * Later reads come from this field, so setFlyFreePromoShown must update both the field and the
     * preferences to keep them the same.
     */
    private var flyFreePromoShown: Boolean = prefHelper.isFlyFreePromoShown()

    override fun isFlyFreePromoShown(): Boolean = flyFreePromoShown

    override fun setFlyFreePromoShown(isFlyFreePromoShown: Boolean) {
        // Update the cached value first so readers in this process see the change at once; the
        // preference write keeps it across restarts.
        flyFreePromoShown = isFlyFreePromoShown
        prefHelper.setFlyFreePromoShown(isFlyFreePromoShown)
    }

    override fun resetTimeToRefreshTrip() {
        logger.d(TAG, "resetTimeToRefreshTrip()")
        // Stamps the current time as the last trips update, so isTimeToRefreshTrips returns false
        // for the next five minutes.
        prefHelper.updateMyTripsLastUpdateTime()
    }

    override fun isTimeToRefreshTrips(): Boolean {
        // Reads the timestamp written by resetTimeToRefreshTrip or by the response handler after a
        // network fetch.
        val lastUpdatedTripsRefreshTime = prefHelper.getLastUpdatedTripsRefreshTime()
        // The UNDEFINED sentinel means no refresh has ever been recorded, so a refresh is always
        // due in that case.
        if (lastUpdatedTripsRefreshTime == AppConstants.UNDEFINED.toLong()) {
            return true
        } else {
            val tripLastRefreshTime = Calendar.getInstance().apply {
                timeInMillis = lastUpdatedTripsRefreshTime
            }
            // Elapsed time between now and the stored timestamp, measured in the "minutes" unit
            // that dateDifference accepts.
            val difference = dateDifference(
                Date(),
                tripLastRefreshTime.time,
                "minutes"
            )
            // Five minutes is the threshold. A difference of 5 or 7 gives true; a difference of 4
            // gives false.
            val shouldRefresh = difference >= 5
            logger.d(
                TAG,
                "isTimeToRefreshTrips called with result: $shouldRefresh based on difference: $difference"
            )
            return shouldRefresh
        }
    }

    override fun retrieveTrips(
        refresh: Boolean
    ): Flow<ObjResult<TripsResponseEntitiesInfo>> {
        logger.d(TAG, "retrieveTrips() called")
        // Emits Loading first, then exactly one Success. The network path also ends in Success,
        // because failures fall back to stored data.
        return flow<ObjResult<TripsResponseEntitiesInfo>> {
            emit(ObjResult.Loading)
            val trips =
                appDatabase.tripsJourneyDao().getAllTripsJourneysAndSegments()
            // Analytics are read from the database on every call, but this value is only used on
            // the cached-data branch below.
            val analytics =
                analyticsRepository.retrieveAnalyticsFromDataBase()

            // An empty store always triggers a network fetch, even when refresh is false, so the
            // first launch never shows an empty cached list.
            if (trips.isEmpty()) {
                logger.d(TAG, "There are no current trip journeys added. Proceeding to fetch latest.")
                retrieveTripsInternal(this)
            } else if (refresh) {
                logger.d(TAG, "Force refresh indicated for trips journeys. Proceeding to fetch latest.")
                retrieveTripsInternal(this)
            } else {
                // Serve the stored trips without any network call. isTimeToRefreshTrips is not
                // checked here; callers decide when to pass refresh = true.
                emit(ObjResult.Success(TripsResponseEntitiesInfo(trips, analytics)))
            }
        }.flowOn(dispatcher)
    }

    override suspend fun addTrip(
        lastName: String,
        recordLocator: String
    ): Flow<ObjResult<AddTripInfo>> {
        logger.d(
            TAG,
            "addTrip() called with lastName: $lastName and recordLocator: $recordLocator"
        )
        // Unlike retrieveTrips, this flow does not touch the database. It maps the service result
        // straight into Loading, then one of ConnectionError, Error or Success.
        return flow<ObjResult<AddTripInfo>> {
            emit(ObjResult.Loading)
            // The request takes the record locator first and the last name second, which is the
            // reverse of this method's parameter order.
            val tripsRequestDto = AddTripRequestDto(recordLocator, lastName)
            val result = tripsDataSource.addTrip(tripsRequestDto)
            logger.d(TAG, "tripsDataSource.addTrip() called with response: $result")
            // Each ApiResult case maps one-to-one to an ObjResult case. On success, the caller's
            // recordLocator and lastName are attached to the converted info.
            when (result) {
                ApiResult.ConnectionError -> emit(ObjResult.ConnectionError)
                is ApiResult.Error -> emit(ObjResult.Error(result.exception))
                is ApiResult.Success -> emit(
                    ObjResult.Success(result.data!!.toAddTripInfo(recordLocator, lastName))
                )
            }
        }.flowOn(dispatcher)
    }

    override suspend fun findTrip(
        recordLocator: String
    ): Boolean = withContext(dispatcher) {
        // True when at least one stored journey carries the given record locator; otherwise false.
        appDatabase.tripsJourneyDao()
            .findTripsByRecordLocator(recordLocator)
            .isNotEmpty()
            .also {
                logger.d(TAG, "findTrip() called with result: $it")
            }
    }

    /**
     * Removes every stored journey. Pending PNRs, boarding passes and analytics are handled
     * elsewhere and are not cleared here.
     */
    override suspend fun deleteAllTripsJourneys(): Unit = withContext(dispatcher) {
        logger.d(TAG, "deleteAllTripsJourneys() called")
        appDatabase.tripsJourneyDao().deleteAllTripJourneys()
    }

    /**
     * One-off suspend read of the stored journeys with their segments, run on the injected
     * dispatcher.
     */
    override suspend fun retrieveTrips(): List<MyTripsJourneysSegment> = withContext(dispatcher) {
        appDatabase.tripsJourneyDao().getAllTripsJourneysAndSegments()
    }

    /**
     * withContext only covers obtaining the DAO's Flow. The Flow itself emits whenever the DAO
     * delivers new data.
     */
    override suspend fun fetchAllTrips(): Flow<List<MyTripsJourneysSegment>> = withContext(dispatcher) {
        logger.d(TAG, "fetchAllTripsJourneysAndSegments() called")
        appDatabase.tripsJourneyDao().fetchAllTripsJourneysAndSegments()
    }

    /**
     * When dataDto is null, isExpired defaults to false.
     */
    private fun AddTripResponseDto.toAddTripInfo(recordLocator: String, lastName: String) =
        AddTripInfo(isExpired = dataDto?.isExpired ?: false, lastName, recordLocator, toAddTripAnalytics(lastName))

    private fun AddTripResponseDto.toAddTripAnalytics(lastName: String): AddTripAnalytics {
        // Every field used below comes from the response data, so this conversion requires dataDto
        // to be present.
        val data = dataDto!!
        val channelType = AddTripBookingSourceType.fromChannelType(data.addTripInfo.channelType)
        // The trip counts as domestic only if no segment in any journey is international. A
        // response with no journeys also counts as domestic, because none matches.
        val isDomestic = data.journeys.none { journey -> journey.segments.any { segment -> segment.isInternational } }
        var adults = 0
        var children = 0
        var infants = 0
        // Passengers without a revenue passenger type are skipped and not counted.
        for (passenger in data.passengers) {
            // The when is exhaustive over PassengerType plus null, so adding a new enum value
            // forces this count to be revisited.
            when (passenger.value.passengerType) {
                PassengerType.Adult -> adults++
                PassengerType.Infant -> infants++
                PassengerType.Child -> children++
                PassengerType.NonRevenueSpacePositive,
                PassengerType.NonRevenueLeisurePositive,
                PassengerType.NonRevenueSpaceAvailable,
                PassengerType.NonRevenueOtherAirline,
                PassengerType.NonRevenueJumpseatCockpit,
                PassengerType.NonRevenueJumpseatFlightAttendant,
                PassengerType.NonRevenueOtherAirlineThirdParty,
                null -> {}
            }
        }
        // Only non-revenue or null types are left out of the counts. With the types
        // Adult, Child, NonRevenueOtherAirline, Adult, the counts are 2 adults, 1 child and 0
        // infants, for a total of 3.
        val totalPassengers = adults + children + infants
        // The category is taken only from the passenger that comes first in the map's iteration
        // order. With an empty map, next() throws NoSuchElementException.
        val firstPassengerType = data.passengers.entries.iterator().next().value?.passengerType
        // Any revenue type gives "Revenue", a non-revenue type gives that type's own value, and a
        // missing type gives an empty string. For example, a first passenger of
        // NonRevenueSpaceAvailable yields its value even if later passengers are adults.
        val passengerCategory = when (firstPassengerType) {
            null -> ""
            PassengerType.Adult,
            PassengerType.Infant,
            PassengerType.Child -> "Revenue"
            PassengerType.NonRevenueSpacePositive,
            PassengerType.NonRevenueLeisurePositive,
            PassengerType.NonRevenueSpaceAvailable,
            PassengerType.NonRevenueOtherAirline,
            PassengerType.NonRevenueJumpseatCockpit,
            PassengerType.NonRevenueJumpseatFlightAttendant,
            PassengerType.NonRevenueOtherAirlineThirdParty -> firstPassengerType.value
        }
        // Arguments are positional, so their order must match the AddTripAnalytics constructor.
        // Children come before the total, and infants come after it.
        return AddTripAnalytics(
            channelType.value,
            isDomestic,
            lastName,
            adults,
            children,
            totalPassengers,
            infants,
            0,
            passengerCategory,
            data.recordLocator,
            data.journeys.map { journey -> journey.designator.destination },
            data.journeys.map { journey -> "${journey.designator.origin}-${journey.designator.destination}" },
            data.journeys.map { journey -> journey.designator.origin },
            AddTripFlightType.fromJourneysCount(data.journeys.size)
        )
    }

    private suspend fun retrieveTripsInternal(
        collector: FlowCollector<ObjResult<TripsResponseEntitiesInfo>>
    ) {
        // The request is built from the stored PNRs and journeys, so it always reflects the local
        // state at the moment of the call.
        tripsDataSource.fetchAllTrips(createPnrRequest()).also { logger.d(TAG, "tripsDataSource.fetchAllTrips(createPnrRequest()) called with result: $it") }.let {
            when (it) {
                // A connection failure is not surfaced as an error. The collector receives Success
                // carrying the stored trips, which may be empty.
                ApiResult.ConnectionError -> {
                    logger.d(TAG, "There was a connection error attempting to pull current trips. Defaulting to stored ones is available")
                    collector.emit(
                        ObjResult.Success(defaultToLocalTripsOrEmpty())
                    )
                }

                is ApiResult.Error -> {
                    // Service errors are logged with their exception and then handled like
                    // connection errors: a Success built from local data.
                    logger.e(
                        TAG,
                        it.exception,
                        "There was an error attempting to pull current trips. Defaulting to stored ones if available"
                    )
                    collector.emit(
                        ObjResult.Success(defaultToLocalTripsOrEmpty())
                    )
                }

                is ApiResult.Success -> {
                    logger.d(TAG, "tripsDataSource.fetchAllTrips() called with result: ${it.data}")
                    // Only this branch writes to the database. The entities emitted here are
                    // re-read after the writes, not taken from the response objects.
                    collector.emit(
                        ObjResult.Success(
                            processMyTripsResponseAndReturnCreatedEntities(
                                it.data!!
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Builds the result entirely from the database, so it can be empty when nothing has been
     * stored yet.
     */
    private suspend fun defaultToLocalTripsOrEmpty(): TripsResponseEntitiesInfo {
        logger.d(TAG, "defaultToLocalTripsOrEmpty() called")
        return TripsResponseEntitiesInfo(
            appDatabase.tripsJourneyDao()
                .getAllTripsJourneysAndSegments(),
            analyticsRepository.retrieveAnalyticsFromDataBase()
        )
    }

    private fun processMyTripsResponseAndReturnCreatedEntities(
        myTripsResponseDto: MyTripsResponseDto
    ): TripsResponseEntitiesInfo {
        val myTripsJourneyDataDto = myTripsResponseDto.myTripsJourneyDataDto
        // Only the first upcoming trip's upsell DTO is read here, and only for logging.
        val peAlaCarteBundleUpsellDto =
            myTripsJourneyDataDto?.upcomingTrips?.getOrNull(0)?.peAlaCarteBundleUpsellDto
        logger.d(
            TAG,
            "processMyTripsResponseAndReturnCreatedEntities() called ${peAlaCarteBundleUpsellDto}"
        )
        // The refresh time is stamped before the null check, so even a response without journey
        // data restarts the five-minute window.
        prefHelper.updateMyTripsLastUpdateTime()

        // With no journey data, an empty result is returned and stored trips, PNRs and analytics
        // are left untouched.
        if (myTripsJourneyDataDto == null) {
            return TripsResponseEntitiesInfo()
        }

        // Upcoming trips are added before recent ones. This combined list drives segment creation,
        // so segments from both groups are stored.
        val fetchedTripJourneys = arrayListOf<MyTripsJourneyDto>().apply {
            myTripsJourneyDataDto.upcomingTrips?.let(::addAll)
            myTripsJourneyDataDto.recentTrips?.let(::addAll)
        }

        val fetchedTripJourneyEntities = arrayListOf<MyTripsJourneyEntity>().apply {
            // Each entity is tagged "UPCOMING" or "RECENT" by the list it came from, not by any
            // field in the DTO.
            myTripsJourneyDataDto.upcomingTrips?.forEach { add(it.toTripJourneyEntity().copy(journeyType = "UPCOMING")) }
            myTripsJourneyDataDto.recentTrips?.forEach { add(it.toTripJourneyEntity().copy(journeyType = "RECENT")) }
        }.also { logger.d(TAG, "fetchedTripJourneyEntities to store converted successfully.") }

        val fetchedTripJourneySegments = arrayListOf<MyTripsJourneySegmentEntity>().apply {
            // Each segment is linked to its journey through the journey key and record locator,
            // the same parts used for the journey's composite key.
            fetchedTripJourneys.forEach { myTripJourneyDto ->
                myTripJourneyDto.segments.forEach { segmentDto ->
                    add(segmentDto.toMyTripsSegmentEntity(myTripJourneyDto.journeyKey, myTripJourneyDto.recordLocator))
                }
            }
        }.also { logger.d(TAG, "fetchedTripJourneySegments() to store created successfully.") }

        // Pending PNRs are cleared because getAllPnrsToRequestTrips already sent them in this
        // request, and the response now holds their trips.
        appDatabase.pnrsDao().deleteAllPnrs()
            .also { logger.d(TAG, "Deleted all pending PNRs since trips request submitted them again.") }
        // Remove the stored trips and boarding passes that are not part of the newly fetched response.
        val unusedTripJourneyEntitiesInStorage = appDatabase.tripsJourneyDao().getAllTripsJourneysAndSegments().filter { localStoredTrip ->
            fetchedTripJourneyEntities.map { newTrip -> newTrip.compositeKey }.toSet().let {
                // A stored trip is stale when its composite key is missing from the fetched set.
                // With stored keys J1-ABC and J2-XYZ and a fetched set of only J1-ABC, J2-XYZ is
                // selected for deletion.
                it.contains(localStoredTrip.tripJourney.compositeKey).not()
            }
        }.also { logger.d(TAG, "Inactive trip journeys not found with the recent fetched ones: $it") }
        val unusedBoardingPassesInStorage = appDatabase.boardingPassesDao().getAllBoardingPassesInfo().filter { localBoardingPass ->
            fetchedTripJourneyEntities.map { newTrip -> newTrip.compositeKey }.toSet().let {
                // Boarding passes are matched against the same journey composite keys, so passes
                // whose trip disappeared from the response are removed along with it.
                it.contains(localBoardingPass.boardingPassesInfo.compositeKey).not()
            }
        }.also { logger.d(TAG, "Inactive boarding passes not found with the recent fetched trips: $it") }
        unusedTripJourneyEntitiesInStorage.forEach { unusedTrip: MyTripsJourneysSegment ->
            logger.d(TAG, "Deleted inactive trip with key: ${unusedTrip.tripJourney.compositeKey}")
            // Deletion happens before insertion, so trips that are still current are not removed
            // after being written.
            appDatabase.tripsJourneyDao().deleteTripJourney(unusedTrip.tripJourney)
        }
        unusedBoardingPassesInStorage.forEach { unusedBoardingPass: BoardingPassesByInfo ->
            logger.d(TAG, "Deleted inactive trip with key: ${unusedBoardingPass.boardingPassesInfo.compositeKey}")
            appDatabase.boardingPassesDao().deleteBoardingPassesInfo(listOf(unusedBoardingPass.boardingPassesInfo))
        }

        // Proceed to insert the fetched trips, and respective segments.
        appDatabase.tripsJourneyDao().insertTrips(fetchedTripJourneyEntities)
        // Segments are inserted after their journeys, with tripJourneyKey matching the journey's
        // compositeKey.
        appDatabase.tripsJourneyDao().insertMyTripsSegments(fetchedTripJourneySegments)
        // Stored analytics are replaced as a whole: all old rows are cleared before the single new
        // row is inserted.
        appDatabase.tripsAnalyticsDao.deleteAllTripsAnalytics()
        appDatabase.tripsAnalyticsDao.insert(myTripsJourneyDataDto.analytics.toMyTripsAnalyticsEntity())
        // The result is read back from the database after all writes, so callers get exactly what
        // is now stored. Only the first analytics row is used.
        return TripsResponseEntitiesInfo(
            appDatabase.tripsJourneyDao().getAllTripsJourneysAndSegments(),
            appDatabase.tripsAnalyticsDao.getAnalytics().firstOrNull()
        ).also {
            logger.d(TAG, "processMyTripsResponseAndReturnCreatedEntities() with result: $it")
        }
    }

    /**
     * Combines the device id, if any, with every record locator that should be refreshed.
     */
    private fun createPnrRequest(): MyTripsRequestDto {
        logger.d(TAG, "createPnrRequest() called")
        return MyTripsRequestDto(
            deviceId = if (prefHelper.areFlightNotificationsEnabled()) {
                pushPrefHelper.getPushNotificationDeviceId()
            } else {
                null
            },
            pnrs = getAllPnrsToRequestTrips()
        ).also { logger.d(TAG, "createPnrRequest() called with result: $it") }
    }

    private fun getAllPnrsToRequestTrips(): List<PnrRequestDto> {
        logger.d(TAG, "getAllPnrsToRequestTrips() called")
        // Pending PNRs come first and stored journeys second. The final distinctBy keeps the first
        // entry for each record locator, so a pending PNR's last name wins over a stored trip's.
        // For example, pending (Lee, ABC) and stored (Li, ABC) produce only (Lee, ABC).
        return (appDatabase.pnrsDao().getAllPnrs()
            .distinctBy { pnr -> pnr.recordLocator }
            .map { pnrInfoEntity -> PnrRequestDto(pnrInfoEntity.lastName, pnrInfoEntity.recordLocator) } +
                appDatabase.tripsJourneyDao()
                    .getAllTripsJourneysAndSegments()
                    .distinctBy { trip -> trip.tripJourney.recordLocator }
                    .map { trip -> PnrRequestDto(trip.tripJourney.lastName, trip.tripJourney.recordLocator) })
            .distinctBy { pnrRequestDto -> pnrRequestDto.recordLocator }
            .also { logger.d(TAG, "getAllPnrsToRequestTrips() called with unique result: $it") }
    }

    /**
     * Flattens a journey DTO into its database entity. journeyType is set later by the caller,
     * according to the list the journey came from.
     */
    private fun MyTripsJourneyDto.toTripJourneyEntity(): MyTripsJourneyEntity {
        return MyTripsJourneyEntity(
            journeyKey = this.journeyKey,
            recordLocator = this.recordLocator,
            compositeKey = "${this.journeyKey}-${this.recordLocator}",
            lastName = this.lastName,
            isInternational = this.isInternational,
            boardingPassesAvailable = this.boardingPassesAvailable,
            checkInTimeCutOff = this.checkInTimeCutOff,
            pnrDateText = this.pnrDateText,
            defaultMinutesBeforeCheckInOpens = this.defaultMinutesBeforeCheckInOpens,
            balanceDue = this.balanceDto?.toMyTripsBalanceDue(),
            wifiDetails = this.wifiDetailsListDto?.toMyTripsWifiInfoEmb(),
            isNonRevenue = this.isNonRevenue,
            pnrSharingInfo = this.pnrSharingInfo,
            enableBundleUpsell = this.enableBundleUpsell,
            nextAvailableFareAmount = nextAvailableBundlePrice?.let {
                // Both parts present gives "<points>pts + $<fare>", points only gives "+
                // <points>pts", and otherwise the fare form "+ $<fare>" is used. Each number
                // passes through roundUpValue first.
                if (it.farePointAmount != null && it.fareAmount != null) {
                    "${it.farePointAmount.roundUpValue()}pts + $${it.fareAmount.roundUpValue()}"
                } else if (it.farePointAmount != null) {
                    "+ ${it.farePointAmount.roundUpValue()}pts"
                } else {
                    "+ $${it.fareAmount?.let { fareAmount -> fareAmount.roundUpValue() }}"
                }
            },
            scheduleNotification = scheduleNotification?.toScheduleNotificationEmb(),
            peAlaCarteUpsellEntities = peAlaCarteBundleUpsellDto?.toPeAlaCarteUpsellEntities()
        )
    }

    /**
     * Converts the upsell items one-to-one, in order, and attaches each item's bundle analytics.
     */
    private fun List<PeAlaCarteBundleUpsellItemDto>.toPeAlaCarteUpsellEntities() =
        this.map { item ->
            PeAlaCarteUpsellEntity(
                cmsMappingId = item.cmsMappingId,
                bundleCode = item.bundleCode,
                bundleName = item.bundleName,
                incrementalUpsellPrice = item.incrementalUpsellPrice,
                incrementalUpsellPoints = item.incrementalUpsellPoints,
                bundleAnalytics = item.bundleAnalyticsDto.toBundleAnalyticsEntity()
            )
        }

    /**
     * Keeps only the per-passenger, all-way bundle price and points from the analytics DTO.
     */
    private fun PEAlaCarteBundleAnalyticsDto.toBundleAnalyticsEntity() =
        BundleAnalytics(
            bundlePricePerPaxAllWay = bundlePricePerPaxAllWay,
            bundlePointsPerPaxAllWay = bundlePointsPerPaxAllWay
        )

    /**
     * Copies the response's trip analytics field by field into the single entity stored by the
     * response handler.
     */
    private fun MyTripAnalyticsDto.toMyTripsAnalyticsEntity() =
        MyTripsAnalyticsEntity(
            recentTripCount = this.recentTripCount,
            appBookingPnrCount = this.appBookingPnrCount,
            gdsBookingPnrCount = this.gdsBookingPnrCount,
            agentBookingPnrCount = this.agentBookingPnrCount,
            userLoyaltyTier = this.userLoyaltyTier,
            userPnrBundleCode = this.userPnrBundleCode,
            userJourneyOrigin = this.userJourneyOrigin,
            userDomesticTripCount = this.userDomesticTripCount,
            isSeeAgentCardAvailable = this.isSeeAgentCardAvailable,
            userJourney = this.userJourney,
            userPnr = this.userPnr,
            userInternationalTripCount = this.userInternationalTripCount,
            webBookingPnrCount = this.webBookingPnrCount,
            upcomingTripCount = this.upcomingTripCount,
            userCheckinSsrs = this.userCheckinSsrs,
            userJourneyDestination = this.userJourneyDestination,
            userPnrTripCount = this.userPnrTripCount
        )

    // The composite key is built from the journey key and record locator.
    private fun MyTripsSegmentDto.toMyTripsSegmentEntity(
        journeyKey: String,
        recordLocator: String
    ) = MyTripsJourneySegmentEntity(
        tripJourneyKey = "$journeyKey-$recordLocator",
        tripSegmentSchedule = this.scheduleDto.toMyTripsSegmentScheduleEntity(),
        flightInfo = this.flightInfoDto.toMyTripsSegmentFlightInfoEntity(),
        layover = this.layoverDto?.toMyTripsSegmentLayoverEntity(),
        estimatedDepartureDateTimeUtc = formatDateStringIntoISO8601Utc(this.departureDateTimeUTC),
        estimatedArrivalDateTimeUtc = formatDateStringIntoISO8601Utc(this.arrivalDateTimeUTC),
        announcement = this.announcement
    )

    /**
     * Layover data is optional; the segment mapper calls this only when a layover DTO is present.
     */
    private fun MyTripsSegmentLayoverDto.toMyTripsSegmentLayoverEntity() =
        MyTripsSegmentLayoverEntityEmb(duration = this.duration, nextStationCode = this.nextStationCode)

    /**
     * A null flight status is stored as an empty string. The other fields are copied unchanged.
     */
    private fun MyTripsSegmentFlightInfoDto.toMyTripsSegmentFlightInfoEntity() =
        MyTripsSegmentFlightInfoEmb(
            destination = this.destination,
            origin = this.origin,
            flightStatus = this.flightStatus.orEmpty(),
            flightStatusText = this.flightStatusText,
            flightStatusColor = this.flightStatusColor,
            aircraftType = this.aircraftType,
            isWifiAvailable = this.isWifiAvailable,
            isInFlightServiceAvailable = this.isInFlightServiceAvailable
        )

    /**
     * The DTO's scheduleDeparture and scheduleArrival map to scheduledDeparture and
     * scheduledArrival, and a null flightStatus becomes an empty string.
     */
    private fun MyTripsSegmentScheduleDto.toMyTripsSegmentScheduleEntity() =
        MyTripsSegmentScheduleEmb(
            departureTitle = this.departureTitle,
            arrivalTitle = this.arrivalTitle,
            departureTime = this.departureTime,
            arrivalTime = this.arrivalTime,
            duration = this.duration,
            scheduledDeparture = this.scheduleDeparture,
            scheduledArrival = this.scheduleArrival,
            departureCity = this.departureCity,
            arrivalCity = this.arrivalCity,
            departureColor = this.departureColor,
            arrivalColor = this.arrivalColor,
            arrivalGate = this.arrivalGate,
            arrivalTerminal = this.arrivalTerminal,
            departureGate = this.departureGate,
            departureTerminal = this.departureTerminal,
            nextDay = this.nextDay,
            flightStatus = this.flightStatus.orEmpty()
        )

    /**
     * Balance data is optional; when the journey has no balance DTO, balanceDue stays null.
     */
    private fun MyTripsBalanceDto.toMyTripsBalanceDue() = MyTripsBalanceDueEmb(
        message = this.message, outstandingBalance = this.outstandingBalance
    )

    /**
     * Copies the journey index and active flag of the schedule notification.
     */
    private fun ScheduleNotificationDto.toScheduleNotificationEmb(): ScheduleNotificationEmb {
        return ScheduleNotificationEmb(journeyIndex = this.journeyIndex, isActive = this.isActive)
    }

    /**
     * Null lists of wifi codes, or of the info inside each code, are stored as empty lists rather
     * than null.
     */
    private fun MyTripsWifiDetailsDto.toMyTripsWifiInfoEmb() = WifiDetails(
        redeemUrl = this.redeemUrl,
        wifiTimeCutoff = this.wifiTimeCutoff,
        wifiCodes = this.wifiCodes?.map { codeDto ->
            WifiCodes(
                origin = codeDto.origin,
                destination = codeDto.destination,
                wifiInfo = codeDto.wifiInfo?.map { infoDto ->
                    WifiInfo(
                        type = infoDto.type, vouchers = infoDto.vouchers
                    )
                } ?: emptyList(),
                message = codeDto.message,
                warningMessage = codeDto.warningMessage
            )
        } ?: emptyList()
    )

    companion object {
        // Log tag used by every logger call in this repository.
        private const val TAG = "TripsRepository"
    }
}
