/*
 * Exposes the signed-in user's account to the booking confirmation screen and can trigger a local
 * notification. getUserDetails collects the repository's account flow in viewModelScope and
 * mirrors each emission into userAccountInfo. On success it also stores the first program's level
 * code in SessionManagement before publishing. scheduleNotification only runs the notification use
 * case's flow. The nested Factory builds the view model with these dependencies for
 * ViewModelProvider.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewmodel

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.account.IAccountRepository
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.local.notifications.ILocalNotificationUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAccount
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class BookingConfirmationViewModel(
    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val sessionManagement: SessionManagement,
    private val accountRepository: IAccountRepository,
    private val localNotificationUseCase: ILocalNotificationUseCase,
) : AndroidViewModel(spiritApp) {

    companion object {
        private const val TAG = "BookingConfirmationViewModel"
    }

    /**
     * Only this class writes to this backing LiveData; observers get the read-only userAccountInfo
     * view.
     */
    private val _userAccountInfo = MutableLiveData<ObjResult<UserAccount>>()
    val userAccountInfo: LiveData<ObjResult<UserAccount>> = _userAccountInfo

    /**
     * Each call launches a new collecting coroutine and returns its Job, so two calls give two
     * collectors writing to the same LiveData. Setting value directly works because viewModelScope
     * runs on the main dispatcher.
     */
    fun getUserDetails() = viewModelScope.launch {
        accountRepository.getUserAccount().onEach { result ->
            when(result){
                is ObjResult.Success -> {
                    // Only the first program's level code is kept. With an empty program list, the
                    // previously stored code is left unchanged.
                    if (result.data.userPrograms.isNotEmpty())
                        sessionManagement.keyProgramLevelCode = result.data.userPrograms[0].levelCode
                    _userAccountInfo.value = result
                }
                is ObjResult.Loading -> _userAccountInfo.value = ObjResult.Loading
                is ObjResult.ConnectionError -> _userAccountInfo.value = ObjResult.ConnectionError
                is ObjResult.Error -> {
                    _userAccountInfo.value = result
                }
            }
        }.collect()
    }
    /**
     * Invoking the use case yields a flow, and collecting it is what runs the work. Emitted values
     * are discarded.
     */
    fun scheduleNotification() = viewModelScope.launch {
        localNotificationUseCase().collect()
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val sessionManagement: SessionManagement,
        private val accountRepository: IAccountRepository,
        private val localNotificationUseCase: ILocalNotificationUseCase,
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        /**
         * Builds the view model only for classes assignable from BookingConfirmationViewModel and
         * throws IllegalArgumentException otherwise. The unchecked cast is the one covered by the
         * suppression above.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(BookingConfirmationViewModel::class.java)) {
                BookingConfirmationViewModel(logger, spiritApp, sessionManagement, accountRepository, localNotificationUseCase) as T
            } else {
                throw IllegalArgumentException(
                    "Unable to create instance of unexpected view model class: ${modelClass.name}"
                )
            }
        }
    }
}
