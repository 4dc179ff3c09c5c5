/*
 * Wraps temporary-stay repository calls as LiveData for the UI. Each method turns the repository's
 * flow into LiveData with asLiveData, so the request starts only once that LiveData has an active
 * observer. Each call returns a fresh LiveData, and the class keeps no state of its own. The
 * nested Factory creates the view model for ViewModelProvider.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.temporarystay.IPassengerTemporaryStayRepository
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.PassengerTemporaryStayRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.TempStayResponseInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class PassengerTemporaryStayViewModel (
    private val logger: ILogger,
    private val temporaryStayRepository: IPassengerTemporaryStayRepository
    ) : ViewModel() {

    companion object {
        const val TAG = "TemporaryStayViewModel"
    }

    /**
     * Returns a new LiveData per call, so re-observing an earlier result does not send the request
     * again. The log line fires when this method is called, which can be before the flow actually
     * runs.
     */
    fun postTemporaryStay(tempStayAddress: PassengerTemporaryStayRequestInfo) :
            LiveData<ObjResult<Boolean>> {
        val data = temporaryStayRepository.updatePassengerTemporaryStay(
            tempStayAddress).asLiveData()
        logger.d(TAG,"postTemporaryStay() called")
        return data
    }

    /**
     * Works like postTemporaryStay. A fresh LiveData per passengerKey means each call causes its
     * own fetch once observed.
     */
    fun getTemporaryStay(passengerKey: String) :
            LiveData<ObjResult<TempStayResponseInfo>> {
        val data = temporaryStayRepository.getPassengerTemporaryStay(
            passengerKey).asLiveData()
        logger.d(TAG,"getTemporaryStay() called")
        return data
    }

    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val logger: ILogger,
        spiritApp: SpiritMobileApplication,
        private val temporaryStayRepository: IPassengerTemporaryStayRepository)
        : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        /**
         * Accepts only classes assignable from PassengerTemporaryStayViewModel. The application
         * passed to the base factory is not handed to the view model.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return if (modelClass.isAssignableFrom(PassengerTemporaryStayViewModel::class.java)) {
                PassengerTemporaryStayViewModel(logger, temporaryStayRepository) as T
            } else {
                throw IllegalArgumentException(
                    "Unable to create instance of unexpected view model class: ${modelClass.name}"
                )
            }
        }
    }
}
