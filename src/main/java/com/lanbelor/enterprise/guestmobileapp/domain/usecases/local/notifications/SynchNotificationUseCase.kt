package com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications

import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStoreI
import com.lanbelor.enterprise.guestmobileapp.data.local.notifications.NotificationSchedulerI
import com.lanbelor.enterprise.guestmobileapp.data.repositories.trips.ITripsRepository
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.serialization.serializer

class SynchNotificationUseCase(
    private val logger: ILogger,
    private val tripsRepository: ITripsRepository,
    private val localNotificationUseCase: ILocalNotificationUseCase,
    private val cancelNotificationsUseCaseI: CancelNotificationsUseCaseI,
    private val notificationScheduler: NotificationSchedulerI,
    private val spiritDataStore: com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStoreI
): ISynchNotificationUseCase {

    companion object {
        private const val TAG = "SynchNotificationUseCase"
    }

    /**
     * Returns at once: each call creates a new IO scope and starts another collector of the trips
     * flow, which runs outside any caller's lifecycle.
     */
    override fun invoke() {

        // Keep in IO:
        CoroutineScope(Dispatchers.IO).launch {
            // The first emitted trip list is dropped, and consecutive equal lists are ignored, so
            // only later distinct trip changes trigger a resync.
            tripsRepository.fetchAllTrips()
                .drop(1)
                .distinctUntilChanged()
                .collect { usersTrips ->
                    logger.d(TAG,"retrieveTrips called..")

                    // Notifications are cancelled before the new list is scheduled.
                    val notificationsToCancel = cancelNotificationsUseCaseI.invoke(usersTrips)
                    notificationScheduler.cancelTag(notificationsToCancel)

                    // The outer collect does not take the next trip list until this inner
                    // collection finishes.
                    localNotificationUseCase.invoke().collect { notificationList ->
                        logger.d(
                            TAG,
                            "notificationList for schedule: $notificationList"
                        )
                        // A null list leaves storage and the schedule untouched.
                        if (notificationList != null) {
                            // The list is stored before it is scheduled.
                            spiritDataStore.saveNotifications(notificationList)
                            notificationScheduler.schedule(notificationList)
                        }
                    }
                }
        }
    }
}

// Merges the given notifications with the already stored ones and saves the result.
suspend fun SpiritDataStoreI.saveNotifications(notifications: List<LocalNotificationDataClass>) {
    // An empty list returns early without reading storage, so stored entries stay as they are.
    if (notifications.isEmpty()) {
        return
    }
    // Reads the current stored value once; a missing or null value counts as an empty list.
    val storedNotifications = observe(
        "premiumSeatUpsellData",
        serializer<List<LocalNotificationDataClass>?>()
    ).firstOrNull() ?: emptyList()
    // The union is a Set: new entries come first and equal entries are kept once. For example, new
    // [A, B] and stored [B, C] give {A, B, C}.
    save(
        "premiumSeatUpsellData",
        notifications.union(storedNotifications),
        serializer<Set<LocalNotificationDataClass>>()
    )
}
