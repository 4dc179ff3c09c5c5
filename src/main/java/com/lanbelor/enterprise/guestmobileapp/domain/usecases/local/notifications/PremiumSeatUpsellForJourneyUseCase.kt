/*
 * Decides whether to schedule or cancel premium seat upsell local notifications for the current
 * booking. invoke turns the booking's journeys into JourneyInfo entries and derives two flags from
 * the user flow, the stored schedule preference and allPaxHavePremiumEconomySeat. It then resets
 * the preference and collects PremiumSeatUpsellPolicy output, either saving and scheduling each
 * list or cancelling its component ids. The returned flow emits only in the catch block, an empty
 * list.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications

import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStoreI
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.local.notifications.NotificationScheduler
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.BookingInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.JourneysItem
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.formatUtcDepartureDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PremiumSeatUpsellForJourneyUseCase(
    private val logger: ILogger,
    private val premiumSeatUpsellPolicy: PremiumSeatUpsellPolicy,
    private val dataManager: DataManager,
    private val notificationScheduler: NotificationScheduler,
    private val spiritPrefHelper: SpiritPrefHelper,
    private val spiritDataStore: SpiritDataStoreI
) : ILocalNotificationUseCase {

    companion object {

        private const val TAG = "PremiumSeatUpsellForJourneyUseCase"
    }

    /**
     * Since emit appears only in the catch, a successful run completes without emitting anything.
     */
    override suspend fun invoke(): Flow<List<LocalNotificationDataClass>> = flow {
        try {
            val bookingInfo = dataManager.getBookingResponse()?.bookingInfo
            val journeys = bookingInfo?.journeys.orEmpty()

            val journeyInfoList = getJourneyInfoList(bookingInfo, journeys)

            // Only a userFlow of 0 lets scheduling happen.
            val isBookingFlow = dataManager.userFlow == 0
            val isScheduleNotification =
                isBookingFlow && spiritPrefHelper.isScheduleNotification() &&
                        (allPaxHavePremiumEconomySeat(journeys) == false)
            // Example: preference true and seat check false gives schedule, which wins over
            // cancel. Preference true and seat check true gives neither, so nothing changes.
            // Preference false always cancels.
            val cancelNotification =
                spiritPrefHelper.isScheduleNotification().not() || allPaxHavePremiumEconomySeat(journeys).not()

            logNotificationCancelReason(journeys)
            // Both flags above hold the preference value read before this reset.
            spiritPrefHelper.setScheduleNotification(false)

            premiumSeatUpsellPolicy.apply(journeyInfoList).collect { localNotificationList ->
                localNotificationList?.let {
                    if (isScheduleNotification.not()) {

                        if (cancelNotification) {
                            // Cancellation is keyed by each notification's componentId.
                            notificationScheduler.cancelScheduledNotification(it.map { it.componentId })
                            logger.d(
                                TAG,
                                "Canceling notification for localNotificationList: $it"
                            )
                        }
                    } else {
                        // Lists are saved before they are handed to the scheduler.
                        spiritDataStore.saveNotifications(it)
                        notificationScheduler.schedule(localNotificationList)
                    }
                }
            }
        } catch (e: Exception) {
            logger.e(
                TAG,
                e,
                "Exception in PremiumSeatUpsellForJourneyUseCase: ${e.message}"
            )
            // Emit empty list on error
            emit(listOf())
        }

    }

    /**
     * Each condition is checked and logged on its own, so a run can log several reasons, or none
     * when scheduling goes ahead.
     */
    private fun logNotificationCancelReason(journeys: List<JourneysItem?>) {
        if (dataManager.userFlow != 0) {
            logger.d(
                TAG,
                "Not a booking flow. Skipping schedule notification"
            )
        }

        if (spiritPrefHelper.isScheduleNotification() == false) {
            logger.d(
                TAG,
                "isScheduleNotification is false. Skipping schedule notification"
            )
        }

        if (allPaxHavePremiumEconomySeat(journeys)) {
            logger.d(
                TAG,
                "Passengers have premium economy seats. Skipping schedule notification"
            )
        }
    }

    private fun getJourneyInfoList(
        bookingInfo: BookingInfo?,
        journeys: List<JourneysItem?>
    ): List<PremiumSeatUpsellPolicy.JourneyInfo> {
        val recordLocator = bookingInfo?.recordLocator.orEmpty()
        // The last name comes from whichever passenger the map yields first.
        val lastName = bookingInfo?.passengersArrayMap?.values?.firstOrNull()?.name?.last.orEmpty()

        var journeyInfoList = mutableListOf<PremiumSeatUpsellPolicy.JourneyInfo>()
        journeys.forEachIndexed { index, journey ->
            val journeyKey = journey?.journeyKey.orEmpty()
            val destination = journey?.designator?.destination.orEmpty()
            val departureDate = journey?.designator?.departureTimeUtc.orEmpty()
            val journeyDate =
                departureDate.formatUtcDepartureDate()

            // A journey whose date formats to null is dropped, but journeyIndex keeps its position
            // in the full list. For example, the indices are 0 and 2 when journey 1 has no date.
            journeyDate?.let {
                journeyInfoList.add(
                    PremiumSeatUpsellPolicy.JourneyInfo(
                        journeyIndex = index,
                        journeyKey = journeyKey,
                        destinationCode = destination,
                        recordLocator = recordLocator,
                        lastName = lastName,
                        estimatedDepartureDateTimeUtc = journeyDate
                    )
                )
            }

        }
        logger.d(
            TAG,
            "journeyInfoList: $journeyInfoList"
        )

        return journeyInfoList
    }

    /**
     * Returns true at the first segment whose passenger map exists and is either empty or all
     * premium economy, and skips segments with a null map. Example: segment A with one non-premium
     * passenger continues, then segment B with an empty map returns true. Without B the result is
     * false.
     */
    private fun allPaxHavePremiumEconomySeat(journeys: List<JourneysItem?>): Boolean {
        for (journey in journeys) {
            val segments = journey?.segments.orEmpty()
            for (segment in segments) {
                val paxSeatMap = segment?.passengerSegment?.values ?: continue

                if (paxSeatMap.isNotEmpty() && !paxSeatMap.all { it?.propertyList?.isPremiumEconomySeat == true }) continue
                return true // Every passenger of this segment (if any) has a premium economy seat
            }
        }
        return false
    }

}
