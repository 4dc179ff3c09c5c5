/*
 * Sends a booking validation request to the repository and passes each result it emits to LiveData
 * the UI observes. `validateBookingRequest` starts a coroutine that collects the repository's
 * flow, logs each emission and copies it by result type into a private `SingleLiveEvent`, shown
 * read-only as `bookingValidationLiveData`. The nested `Factory` builds the ViewModel with its
 * logger, application and repository.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.booking

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.booking.IBookingRepository
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateBookingRequest
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidatedResponse
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SingleLiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map

class ValidateBookingViewModel(
    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val bookingRepository: IBookingRepository
) : BaseViewModel(spiritApp) {

    companion object {
        const val TAG = "ValidateBookingViewModel"
    }

    /**
     * Holds the constructor dependencies so a `ViewModelProvider` can build this ViewModel, which
     * has no no-argument constructor.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val bookingRepository: IBookingRepository
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // `isAssignableFrom` passes for this class or any supertype asked for; any other class
            // throws below.
            if (modelClass.isAssignableFrom(ValidateBookingViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return ValidateBookingViewModel(logger, spiritApp, bookingRepository) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }

    private val _bookingValidationLiveData = SingleLiveEvent<ObjResult<ValidatedResponse>>()
    val bookingValidationLiveData: LiveData<ObjResult<ValidatedResponse>> = _bookingValidationLiveData

    fun validateBookingRequest(validateBookingRequest: ValidateBookingRequest) {
        // Every call starts its own collection, so overlapping calls write to the same LiveData;
        // each is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            bookingRepository.validateBookingRequest(validateBookingRequest)
                .map{
                    logger.d(TAG, "validateBookingRequest : $it")
                    if (it is ObjResult.Loading) {
                        _bookingValidationLiveData.value = ObjResult.Loading
                    } else if (it is ObjResult.Success) {
                        _bookingValidationLiveData.value = ObjResult.Success(it.data)
                    } else if (it is ObjResult.Error) {
                        logger.d(TAG, "Failure attempt to validate booking request: ${it.exception}")
                        _bookingValidationLiveData.value = ObjResult.Error(it.exception)
                    }else if (it is ObjResult.ConnectionError){
                        _bookingValidationLiveData.value = ObjResult.ConnectionError
                    }
                }
                .collect()
        }
    }
}
