/*
 * Turns trip journeys whose scheduled notification is explicitly inactive into keys made of the
 * record locator, an equals sign and the journey index, one key per journey.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneysSegment

/**
 * provides list of deactivated notifications that need to be canceled
 * */
class CancelNotificationsUseCase : CancelNotificationsUseCaseI {
    override suspend fun invoke(journeyList: List<MyTripsJourneysSegment>): List<String> {
        // Journeys with no scheduled notification are dropped, because a null isActive does not
        // equal false.
        val journeysWithDeactivatedNotifications =
            journeyList.filter { it.tripJourney.scheduleNotification?.isActive == false }

        return journeysWithDeactivatedNotifications.flatMap {
            listOf(
                "${it.tripJourney.recordLocator}=${it.tripJourney.scheduleNotification?.journeyIndex}"
            )
        }
    }
}
