/*
 * Wraps an Android CountDownTimer that runs for the given milliseconds and reports start, finish
 * and cancel to the optional timerCallbacks listener. startTimer and cancelTimer drive the
 * countdown, and the countdown itself calls back only when it finishes.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.os.CountDownTimer

class ApplicationTimer (private val milliseconds: Long = 1000, private val logger:ILogger)  {
    private var mTimerCountDown: CountDownTimer
    /**
     * When this is null, the timer still starts, finishes and cancels, but nothing is notified.
     */
    var timerCallbacks: SessionTimerCallbacks? = null

    companion object {
        private const val TAG = "ApplicationTimer"
        private const val TICK_VALUE_MILLISECONDS = 1000L
    }

    init {
        // The timer ticks every 1000 ms but onTick does nothing; with the default 1000 ms
        // duration, onFinish fires after about one second.
        mTimerCountDown = object : CountDownTimer(milliseconds, TICK_VALUE_MILLISECONDS) {

            override fun onFinish() {
                logger.d(TAG, "onFinish() called")
                onTimerFinished()
            }

            override fun onTick(millisUntilFinished: Long) {

            }
        }
    }

    fun startTimer() {
        logger.d(TAG, "startTimer() called")
        mTimerCountDown.start()
        timerCallbacks?.onTimerStarted()
    }

    fun cancelTimer() {
        logger.d(TAG, "cancelTimer() called")
        mTimerCountDown.cancel()
        onTimerCancelled()
    }

    fun resetTimer() {
        logger.d(TAG, "resetTimer() called")
    }

    private fun onTimerStarted() {
        logger.d(TAG, "onTimerStarted() called")
        timerCallbacks?.onTimerStarted()
    }

    /**
     * Because this method is public, calling it directly notifies the listener of a finish even
     * though no countdown has ended.
     */
    fun onTimerFinished() {
        logger.d(TAG, "onTimerFinished() called")
        timerCallbacks?.onTimerFinished()
    }

    private fun onTimerCancelled() {
        logger.d(TAG, "onTimerCancelled() called")
        timerCallbacks?.onTimerCancelled()
    }


}
