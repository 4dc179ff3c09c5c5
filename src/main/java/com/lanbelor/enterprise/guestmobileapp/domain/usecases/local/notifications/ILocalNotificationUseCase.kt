package com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications

import com.lanbelor.enterprise.guestmobileapp.cms.domain.LocalNotificationDataClass

import kotlinx.coroutines.flow.Flow

/**
 * interface to provide the function which is run as a use case call
 * */
interface ILocalNotificationUseCase {
    /**
     * Returns a flow of notification lists, so callers collect it rather than getting one list.
     */
    suspend operator fun invoke(): Flow<List<LocalNotificationDataClass>?>
}
