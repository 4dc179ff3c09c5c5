/*
 * Implements the token timer contract by passing each call straight to the refresh-token use case.
 * The use case holds all the timer state, and the isAppFromBackground flag reaches it unchanged.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.token

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.IRefreshTokenUseCase
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class TokenRepository(
    private val refreshTokenUseCase: IRefreshTokenUseCase,
) : ITokenRepository {

    companion object {
        val logger: ILogger = SpiritMobileApplication.getInstance().logger
    }

    override suspend fun startTimer(isAppFromBackground: Boolean) {
        refreshTokenUseCase.startTimer(isAppFromBackground)
    }

    override suspend fun stopTimer() {
        refreshTokenUseCase.stopTimer()
    }
}
