/*
 * Declares a token-refresh contract: a start/stop timer, fetching a token, saving it to
 * preferences, and storing or reading token details in a database.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.data.database.entities.TokenRefreshEntity

interface IRefreshTokenUseCase {
    suspend fun startTimer(isAppFromBackground: Boolean = false)
    fun stopTimer()
    suspend fun fetchV3Token()
    suspend fun insertTokenDetailInDb(tokenRefreshEntity: TokenRefreshEntity)
    fun setNewTokenToPref(token: String)
    /**
     * The result is nullable, so callers must handle having no stored token detail.
     */
    suspend fun getTokenDetailFromDb(): TokenRefreshEntity?
}
