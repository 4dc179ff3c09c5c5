package com.lanbelor.enterprise.guestmobileapp.utils

/**
 * Interface to return timer related callbacks independent of underlying
 * location of timer object(s).
 */
interface SessionTimerCallbacks {
    /**
     * Called when timer starts running
     */
    fun onTimerStarted()

    /**
     * Called when timer ends
     */
    fun onTimerFinished()

    /**
     * Called when timer is canceled
     */
    fun onTimerCancelled()
}
