/*
 * Builds premium-seat upsell local notifications by pairing every given journey with every
 * notification config from the data store. A pair is kept only when its departure falls inside the
 * config's day window and its schedule time is positive. apply reads the configs once per
 * collection, and mapNotifications fills each kept copy with an identifier, a destination-filled
 * sub-header, the schedule time, a deep link and a tag. Items without header text are then
 * dropped.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications

import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass
import com.lanbelor.enterprise.guestmobileapp.data.database.dao.StationsDao
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStoreI
import com.lanbelor.enterprise.guestmobileapp.notification.SpiritNotificationManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.daysBetween
import com.lanbelor.enterprise.guestmobileapp.utils.getScheduleTimeInMinutes
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable

class PremiumSeatUpsellPolicy(
    private val logger: ILogger,
    private val spiritDataStore: SpiritDataStoreI,
    private val stationsDao: StationsDao,
) {

    companion object {
        private const val TAG = "PremiumSeatUpsellPolicy"
        private const val MINUTES_IN_A_DAY = 24 * 60 //(hs*min)

        private const val LOCAL_DEEP_LINK_BASE_PATH = "spirit://seats/local-deep-link?%24deeplink_path=spirit://seats/"
        const val LOCAL_DEEP_LINK_IDENTIFIER = "local-deep-link"

        private const val PLACEHOLDER_TEXT_FOR_ARRIVAL = "PLACEHOLDER_TEXT_FOR_ARRIVAL"
    }

    fun apply(journeyInfoList: List<JourneyInfo>): Flow<List<LocalNotificationDataClass>?> {
        return flow {
            // Only the first stored value is read, when the flow is collected. A missing key, a
            // null stored list or a flow that completes empty all fall back to an empty list,
            // which yields no notifications.
            val cmsList = spiritDataStore.observe(
                "localNotificationData",
                ListSerializer(LocalNotificationDataClass.serializer()).nullable
            ).firstOrNull() ?: emptyList()

            logger.d(TAG, "cms List: $cmsList")

            val notificationItemList = mapNotifications(journeyInfoList, cmsList)

            // Items with an empty header or sub-header are dropped, and an empty result is emitted
            // as null rather than as an empty list.
            emit(notificationItemList.filter { it.header.isNotEmpty() && it.subHeader.isNotEmpty() }.ifEmpty { null })
        }
    }

    private fun mapNotifications(
        journeyInfoList: List<JourneyInfo>,
        cmsList: List<LocalNotificationDataClass>
    ): List<LocalNotificationDataClass> {
        // Each journey is checked against each config. The config's index i is part of the
        // identifier, so two journeys using the same config still get different identifiers and
        // channels.
        return journeyInfoList.flatMap { journeyInfo ->
            cmsList.mapIndexedNotNull { i, item ->
                if (isDaysRemainToDepartInRangeToSchedule(journeyInfo.estimatedDepartureDateTimeUtc, item)) {
                    val identifier = identifier(journeyInfo, i)
                    // This value is recomputed with its own Instant.now(), separately from the
                    // range check.
                    val scheduleTime = journeyInfo.estimatedDepartureDateTimeUtc.getScheduleTimeInMinutes(
                        Instant.now(),
                        item
                    )
                    logger.d(TAG, "identifier: $identifier, Actual scheduleTimeInMinutes: $scheduleTime")
                    item.copy(
                        componentId = identifier,
                        subHeader = item.subHeader.replace(
                            oldValue = PLACEHOLDER_TEXT_FOR_ARRIVAL,
                            newValue = stationsDao.getMacStationByStationCode(journeyInfo.destinationCode).shortName
                        ),
                        scheduleTimeInMinutes = scheduleTime,
                        notificationType = SpiritNotificationManager.NotificationType.PremiumEconomySeatUpsell(
                            premiumChannelId = identifier,
                            premiumOrdinal = identifier.hashCode()
                        ),
                        notificationKey = "premiumSeatUpsellData",
                        uri = LOCAL_DEEP_LINK_BASE_PATH + "${journeyInfo.recordLocator}/${journeyInfo.lastName}/journey/${journeyInfo.journeyIndex}/segment/0",
                        tag = "${journeyInfo.recordLocator}=${journeyInfo.journeyIndex}"
                    )
                } else {
                    null // skip if not in range
                }
            }
        }
    }

    private fun identifier(
        journeyInfo: JourneyInfo,
        configIndex: Int
    ): String {
        // Example: record locator ABC123, journey index 1 and config index 2 give
        // Pnr:ABC123-Journey:1-Config:2.
        return "Pnr:${journeyInfo.recordLocator}-Journey:${journeyInfo.journeyIndex}-Config:$configIndex"
    }

    private fun isDaysRemainToDepartInRangeToSchedule(departureDate: Date, item: LocalNotificationDataClass): Boolean {
        val daysRemainToDepart =
            daysRemainToDepartureFromNow(departureDate)

        val scheduleTime = departureDate.getScheduleTimeInMinutes(Instant.now(), item)


        // Both bounds are inclusive. With min 1 and max 3, a departure 3 days away matches if its
        // schedule time is above zero, while one 4 days away does not.
        val isMatched = (daysRemainToDepart in item.minDaysFromDeparture..item.maxDaysFromDeparture)
                && scheduleTime > 0

        logger.d(
            TAG,
            "isDaysRemainToDepartInRangeToSchedule: inRange=$isMatched, departureDate=$departureDate, daysRemainToDepart=$daysRemainToDepart"
        )

        return isMatched
    }

    /**
     * Both dates are reduced to calendar dates in the device's default zone, so the time of day is
     * ignored.
     */
    private fun daysRemainToDepartureFromNow(departureDate: Date): Int {
        val today = LocalDate.now(ZoneId.systemDefault())
        val departure = departureDate.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        return today.daysBetween(departure)
    }

    data class JourneyInfo(
        val journeyIndex: Int,
        val journeyKey: String,
        val destinationCode: String,
        val recordLocator: String,
        val lastName: String,
        val estimatedDepartureDateTimeUtc: Date,
    )
}
