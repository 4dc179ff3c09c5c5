/*
 * Sends a password reset request for an email through the repository and posts every result the
 * repository emits to one LiveData. An analytics event is recorded for each error. The nested
 * factory builds the view model from its application, analytics and repository.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.forgotpassword.IForgotPasswordRepository
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.ForgotPasswordRequestInfo
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    application: Application,
    private val forgotPasswordAnalytics: ForgotPasswordAnalytics,
    private val forgotPasswordRepository: IForgotPasswordRepository
) : AndroidViewModel(application) {

    private val _forgotPasswordResponse = MutableLiveData<ObjResult<Boolean>>()
    val forgotPasswordResponse: MutableLiveData<ObjResult<Boolean>>
        get() = _forgotPasswordResponse

    fun requestReset(emailAddress: String) {
        // Runs in viewModelScope, so collection stops when the view model is cleared. Each call
        // starts its own collection, so overlapping calls can post to the same LiveData.
        viewModelScope.launch {
            val requestInfo = ForgotPasswordRequestInfo(emailAddress, "WWW")
            // Every emission is handled in turn. The analytics event fires before the error result
            // is posted.
            forgotPasswordRepository.forgotPassword(requestInfo).collect { result ->
                if (result is ObjResult.Error) forgotPasswordAnalytics.passwordResetUnsuccessful(emailAddress)
                // postValue works from any thread. Values posted in quick succession may merge, so
                // observers can see only the latest one.
                _forgotPasswordResponse.postValue(result)
            }
        }
    }

    /**
     * Passes the three dependencies straight into the view model's constructor.
     */
    class Factory(
        private val application: Application,
        private val forgotPasswordAnalytics: ForgotPasswordAnalytics,
        private val forgotPasswordRepository: IForgotPasswordRepository
    ) : ViewModelProvider.AndroidViewModelFactory(application) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The assignability check accepts ForgotPasswordViewModel or any supertype such as
            // ViewModel. Any other class throws.
            if (modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java)) {
                return ForgotPasswordViewModel(application, forgotPasswordAnalytics, forgotPasswordRepository) as T
            } else {
                throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
            }
        }
    }
}
