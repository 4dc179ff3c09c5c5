/*
 * Callback for loading boarding passes: the passengers' passes (possibly null) on success, an
 * error message with an integer code on failure, and analytics data separately.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.boardingpass.callbacks

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass.Analytics
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass.BoardingPass

interface BoardingPassesCallback {
    fun onBoardingPassesReady(passengerBoardingPasses : List<BoardingPass>?)
    fun onBoardingPassesFailure(error : String, code: Int)
    fun onBoardingPassAnalyticsReady(passengerBoardingPassAnalytics: Analytics)
}
