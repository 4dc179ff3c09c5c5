/*
 * Runs the edit-passenger screen's three save operations and exposes their progress as LiveData.
 * Travel-document updates and passenger-detail saves are launched in viewModelScope. Their
 * repository flows are collected, and each emitted ObjResult is written into a private
 * MutableLiveData that the screen watches through a read-only getter. Passport updates instead
 * return a new LiveData on each call, so that request runs only while the caller observes it. The
 * nested Factory holds the five dependencies so a ViewModelProvider can build this ViewModel.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.checkIn.CheckInRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.checkIn.ICheckInRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.passengerdetail.IPassengerDetailsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.passport.IPassengerPassportRepository
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.PassengerDetailsRequest
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class EditPassengerDetailsViewModel(
    private val logger: ILogger,
    spiritApp: SpiritMobileApplication,
    private val checkInRepository: ICheckInRepository,
    private val passengerPassportRepository: IPassengerPassportRepository,
    private val passengerDetailsRepository: IPassengerDetailsRepository
) : AndroidViewModel(spiritApp) {
    /**
     * Receives each Loading, Error, ConnectionError or Success state from
     * performPassengerDocumentsUpdate, in emission order.
     */
    private val _updatePassengerDocsResponse = MutableLiveData<ObjResult<Boolean>>()
    val updatePassengerDocsResponse: LiveData<ObjResult<Boolean>>
        get() = _updatePassengerDocsResponse
    /**
     * Receives every ObjResult that savePassengerDetails collects, unchanged.
     */
    private val _putFreeSpiritInfo = MutableLiveData<ObjResult<Boolean>>()
    val putFreeSpiritInfo: LiveData<ObjResult<Boolean>>
        get() = _putFreeSpiritInfo

    fun performPassengerDocumentsUpdate(
        passengerKey: String,
        requestList: List<PassportResidencyRequestInfo>
    ) {
        // Wraps the key and the whole list into one request, so all documents go to the repository
        // in a single call.
        val documentsToUpdate = CheckInRepository.PassengerTravelerDocumentsToUpdate(
            passengerKey,
            requestList
        )
        // viewModelScope cancels this collection when the ViewModel is cleared, and it runs on the
        // main thread, so setting LiveData.value is allowed.
        viewModelScope.launch {
            checkInRepository.updateTravelerDocumentInfo(documentsToUpdate)
                .onEach {
                    // Logs on every emission, not once per call, so a Loading then Success
                    // sequence writes this line twice.
                    logger.d(
                        TAG,
                        "updateTravelerDocumentInfo called with request $documentsToUpdate"
                    )
                    // onEach with an empty collect() is what drives the flow; without the terminal
                    // collect nothing would be requested.
                    processResult(
                        it
                    )
                }.collect()
        }
    }

    /**
     * Copies each state into the LiveData; Loading and ConnectionError are set as the shared
     * objects, Error is passed through as is, and Success is rebuilt around the same data.
     */
    private fun processResult(result: ObjResult<Boolean>) {
        when (result) {
            is ObjResult.Loading -> _updatePassengerDocsResponse.value = ObjResult.Loading
            is ObjResult.Error -> _updatePassengerDocsResponse.value = result
            is ObjResult.ConnectionError -> {
                _updatePassengerDocsResponse.value = ObjResult.ConnectionError
            }
            is ObjResult.Success -> _updatePassengerDocsResponse.value =
                ObjResult.Success(result.data)
        }
    }

    fun savePassengerDetails(
        passengerKey: String,
        passengerDetailsRequest: PassengerDetailsRequest
    ) {
        viewModelScope.launch {
            logger.d(
                TAG,
                "savePassengerDetails called with passengerDetailsRequest: $passengerDetailsRequest"
            )
            // Unlike the document update, this logs once before collecting and forwards states
            // without remapping them.
            passengerDetailsRepository.savePassengerDetails(passengerKey, passengerDetailsRequest)
                .collect {
                    _putFreeSpiritInfo.value = it
                }
        }
    }

    fun updatePassportInfo(
        passengerKey: String?,
        travelDocumentKey: String?,
        passportResidency: PassportResidencyRequestInfo
    ): LiveData<ObjResult<Boolean>> {
        // asLiveData starts collecting only when the returned LiveData gains an active observer,
        // so a caller that never observes it sends no update.
        val result = passengerPassportRepository.updateAdultPassportDocumentInfo(
            passengerKey,
            travelDocumentKey,
            passportResidency
        ).asLiveData()
        // Runs right after the LiveData is built and before any collection starts, so it records
        // the call, not the result.
        logger.d(
            TAG,
            "updatePassportInfo() called with request $passengerKey, $travelDocumentKey and $passportResidency"
        )
        return result
    }

    companion object {
        const val TAG = "EditPassengerDetailsViewModel"
    }

    /**
     * Passes the same check-in repository, passport repository and details repository to the
     * ViewModel as the constructor takes them.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val repository: ICheckInRepository,
        private val passengerPassportRepository: IPassengerPassportRepository,
        private val passengerDetailsRepository: IPassengerDetailsRepository
    ) :
        ViewModelProvider.AndroidViewModelFactory(
            spiritApp
        ) {
        /**
         * The cast is checked at runtime by the isAssignableFrom test below, which is why the
         * warning is suppressed.
         */
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(EditPassengerDetailsViewModel::class.java)) {
                return EditPassengerDetailsViewModel(
                    logger,
                    spiritApp,
                    repository,
                    passengerPassportRepository,
                    passengerDetailsRepository
                ) as T
            }
            // Any other ViewModel class asked of this factory fails here instead of being built
            // with the wrong dependencies.
            throw IllegalArgumentException(
                "Unable to create instance of unexpected view model class: ${modelClass.name}"
            )
        }
    }
}
