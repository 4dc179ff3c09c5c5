/*
 * Turns stored trips that have an active notification schedule into journey descriptions and
 * passes them to the upsell policy, returning the policy's flow of notifications. Trips are read
 * once, when invoke runs, before the returned flow is collected.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications

import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass
import com.lanbelor.enterprise.guestmobileapp.data.repositories.trips.ITripsRepository
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.flow.Flow

class PremiumSeatUpsellUseCase(
    private val logger: ILogger,
    private val tripsRepository: ITripsRepository,
    private val premiumSeatUpsellPolicy: PremiumSeatUpsellPolicy,
) : ILocalNotificationUseCase {

    companion object {
        private const val TAG = "PremiumSeatUpsellUseCase"
    }

    override suspend operator fun invoke(): Flow<List<LocalNotificationDataClass>?> {
        val journeyInfoList = getJourneyInfoList()
        return premiumSeatUpsellPolicy.apply(journeyInfoList)
    }

    private suspend fun getJourneyInfoList(): List<PremiumSeatUpsellPolicy.JourneyInfo> {
        return tripsRepository.retrieveTrips()
            .filter {
                // A trip with no schedule gives null here, which does not equal true, so trips
                // without a schedule or with an inactive one are skipped.
                it.tripJourney.scheduleNotification?.isActive == true
            }.mapNotNull {
                val recordLocator = it.tripJourney.recordLocator
                val lastName = it.tripJourney.lastName
                logger.d(
                    TAG,
                    "recordLocator: ${recordLocator}, lastName: $lastName, journey key: ${it.tripJourney.journeyKey}"
                )
                // The journey index falls back to 0 when the schedule carries none.
                val journeyIndex = it.tripJourney.scheduleNotification?.journeyIndex ?: 0
                // The first segment, if any, supplies the key, the destination and the departure
                // time. Trips without segments yield null and are dropped by mapNotNull.
                val availableSeatsCount = it.tripJourneySegments.firstOrNull()
                if (availableSeatsCount != null) {
                    PremiumSeatUpsellPolicy.JourneyInfo(
                        journeyIndex = journeyIndex,
                        journeyKey = availableSeatsCount.tripJourneyKey,
                        destinationCode = availableSeatsCount.flightInfo.destination,
                        estimatedDepartureDateTimeUtc = availableSeatsCount.estimatedDepartureDateTimeUtc,
                        recordLocator = recordLocator,
                        lastName = lastName,
                    )
                } else {
                    null
                }
            }
    }
}
