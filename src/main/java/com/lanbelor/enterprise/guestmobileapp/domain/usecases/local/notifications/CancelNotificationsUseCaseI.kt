package com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.MyTripsJourneysSegment

/**
 * interface useCase to get list of canceled notifications
 * */
interface CancelNotificationsUseCaseI {
    /**
     * Returns one "recordLocator=journeyIndex" key for each journey with a deactivated
     * notification.
     */
    suspend operator fun invoke(journeyList: List<MyTripsJourneysSegment>): List<String>
}
