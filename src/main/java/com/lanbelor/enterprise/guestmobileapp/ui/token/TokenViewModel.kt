/*
 * Lets the UI start and stop the repository's token refresh timer, running each repository call in
 * a coroutine on viewModelScope, so pending calls are cancelled when the ViewModel is cleared. The
 * nested factory builds the ViewModel from the logger, application and repository it is given,
 * because the constructor needs arguments the default provider cannot supply.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.token

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.token.ITokenRepository
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.launch

class TokenViewModel constructor(
    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val tokenRepository: ITokenRepository
) : BaseViewModel(spiritApp) {

    /**
     * isAppFromBackground defaults to false and is passed unchanged to startTimer.
     */
    fun startRefreshTokenTimer(isAppFromBackground: Boolean = false) {
        viewModelScope.launch {
            tokenRepository.startTimer(isAppFromBackground)
        }
    }

    fun stopRefreshTokenTimer() {
        // The message is logged before the stop coroutine runs, so it does not confirm that the
        // timer has already stopped.
        logger.d(TOKEN_VIEWMODEL_TAG, "Token timer job cancelled")
        viewModelScope.launch {
            tokenRepository.stopTimer()
        }
    }

    class Factory constructor(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val tokenRepository: ITokenRepository
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(TokenViewModel::class.java)) {
                TokenViewModel(logger, spiritApp, tokenRepository) as T
            } else {
                // Any class not assignable from TokenViewModel fails here instead of falling back
                // to the parent factory.
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
        }
    }

    companion object {
        const val TOKEN_VIEWMODEL_TAG = "TokenViewModel"
    }
}
