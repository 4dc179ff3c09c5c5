package com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications

/**
 * interface to provide the function which is run as a use case call
 * */
interface ISynchNotificationUseCase {
    /**
     * Not suspending, so it can be called outside a coroutine. It returns no result.
     */
    operator fun invoke()
}
