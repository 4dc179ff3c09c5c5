/*
 * Tracks whether the whole process is in the background and reports, through LiveData, whether a
 * five-minute background timer ran out. An observer registered on ProcessLifecycleOwner sets
 * isAppInBackground and starts the timer on stop, and clears the flag and cancels the timer on
 * start. TimerCallbacks turns the timer's outcome into LiveData values: true when it finishes and
 * false when it is cancelled.
 */
package com.lanbelor.enterprise.guestmobileapp.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ProcessLifecycleOwner

import com.lanbelor.enterprise.guestmobileapp.utils.ApplicationTimer
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionTimerCallbacks

/**
 * A controller for the application state. In particular this class tracks when the application
 * goes into the background.
 */
class ApplicationLifeCycleManager(logger: ILogger) {

    companion object {
        private const val DEFAULT_TIMER_ML = 300000L // 5 minutes
        private const val TAG = "ApplicationLifeCycleManager"
    }

    private val _backgroundApplicationTimerLiveData = MutableLiveData<Boolean>()

    val backgroundApplicationTimerLiveData: LiveData<Boolean>
        get() = _backgroundApplicationTimerLiveData

    internal var isAppInBackground: Boolean = false

    val isAppBackgrounded: Boolean
        get() = isAppInBackground

    /**
     * Created before init runs, but its overrides reach backgroundSessionTimer only after they are
     * dispatched, and that happens no earlier than the addObserver call in init.
     */
    private val spiritApplicationLifeCycleManager =
        object : SpiritApplicationLifeCycleObserver(logger) {
            override fun onStart() {
                isAppInBackground = false
                backgroundSessionTimer.cancelTimer()
            }

            override fun onBackground() {
                isAppInBackground = true
                backgroundSessionTimer.startTimer()
            }
        }

    /**
     * Assigned in init before the observer is registered; reading it before that would throw
     * because it is lateinit.
     */
    lateinit var backgroundSessionTimer: ApplicationTimer

    init {
        logger.d(TAG, "init")
        backgroundSessionTimer = ApplicationTimer(DEFAULT_TIMER_ML, logger)
        backgroundSessionTimer.timerCallbacks = TimerCallbacks(_backgroundApplicationTimerLiveData)
        // Must stay after the timer is built, because adding an observer can dispatch ON_START at
        // once, which calls cancelTimer on the lateinit field.
        ProcessLifecycleOwner.get().lifecycle.addObserver(spiritApplicationLifeCycleManager)
    }

    class TimerCallbacks(private var timerCompletedLiveData: MutableLiveData<Boolean>) :
        SessionTimerCallbacks {
        override fun onTimerFinished() {
            // postValue lets the timer call this from any thread; observers receive the value on
            // the main thread.
            timerCompletedLiveData.postValue(true)
        }

        override fun onTimerCancelled() {
            timerCompletedLiveData.postValue(false)
        }

        override fun onTimerStarted() {}
    }
}
