/*
 * Base lifecycle observer whose annotated methods only log when the observed lifecycle reaches
 * ON_STOP or ON_START; subclasses override them, as ApplicationLifeCycleManager does, to add their
 * own behaviour.
 */
package com.lanbelor.enterprise.guestmobileapp.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

open class SpiritApplicationLifeCycleObserver(private val logger: ILogger) : LifecycleObserver {

    companion object {
        private const val TAG = "SpiritApplicationLifeCycleObserver"
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    internal open fun onBackground() {
        logger.d(TAG, "onBackground() called")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    internal open fun onStart() {
        logger.d(TAG, "onStart() called")
    }
}
