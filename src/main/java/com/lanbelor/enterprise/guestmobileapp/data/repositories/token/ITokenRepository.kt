/*
 * Declares the contract for starting and stopping the token refresh timer.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.token

interface ITokenRepository {
    suspend fun startTimer(isAppFromBackground: Boolean = false)
    suspend fun stopTimer()
}
