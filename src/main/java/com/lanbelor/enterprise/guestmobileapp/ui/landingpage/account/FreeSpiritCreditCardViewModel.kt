/*
 * Exposes the card breakdown from the cached user account to the UI as an observable value. The
 * factory builds the view model from the application, and the constructor starts a load at once.
 * The load reads the authentication manager's cached account and publishes its breakdown into a
 * state flow that starts as null. Observers see null until the coroutine runs, and it stays null
 * if no account is cached.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.MasterCardBreakDown
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAccount
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FreeSpiritCreditCardViewModel(spiritApp: SpiritMobileApplication):
    AndroidViewModel(spiritApp) {
    class Factory(private val spiritApp: SpiritMobileApplication) :
        ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts this view model's class or any of its supertypes; any other class falls
            // through to the exception below.
            if (modelClass.isAssignableFrom(FreeSpiritCreditCardViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return FreeSpiritCreditCardViewModel(spiritApp) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
    private val _breakDown = MutableStateFlow<MasterCardBreakDown?>(null)
    val breakDown : StateFlow<MasterCardBreakDown?> = _breakDown
    init {
        loadUserBreakDown()
    }

    private fun loadUserBreakDown()  {
        viewModelScope.launch {
            val cachedUserAccount: UserAccount? = SpiritMobileApplication.getInstance().authenticationManager.cachedUserAccount
            _breakDown.value = cachedUserAccount?.masterCardBreakDown
        }
    }
}
