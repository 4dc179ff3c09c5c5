/*
 * Backs the tourist tax screen by forwarding to injected collaborators. Currency formatting goes
 * to the locale helper. The balance due check and the tax choice submission each turn a use case
 * or repository flow into LiveData. The nested Factory holds the dependencies and builds the view
 * model when a ViewModelProvider asks for it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.touristtax

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.drsubmission.IDrSubmissionRepository
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.BookingInStateBalanceDueUseCase
import com.lanbelor.enterprise.guestmobileapp.locale.SpiritLocaleHelper
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class TouristTaxViewModel(
        spiritApp: SpiritMobileApplication,
        private val drSubmissionRepository: IDrSubmissionRepository,
        private val spiritLocaleHelper: SpiritLocaleHelper,
        private val bookingInStateBalanceDueUseCase: BookingInStateBalanceDueUseCase,
): AndroidViewModel(spiritApp) {
    fun formatWithCurrency(value: Float): String? {
        // Returns whatever the locale helper returns, which may be null.
        return spiritLocaleHelper.formatWithCurrency(value)
    }

    fun retrieveBookingBalanceDue(userFlowType: Int): LiveData<ObjResult<Boolean>> {
        // asLiveData collects the flow only while the LiveData has an active observer. Each call
        // invokes the use case again and returns a separate LiveData.
        return bookingInStateBalanceDueUseCase().asLiveData()
    }

    fun submitTaxChoiceSelection(applyTax: Boolean, journeyKey: String): LiveData<ObjResult<Boolean>> {
        // The repository takes the journey key first and the user's apply choice second, the
        // reverse of this method's parameters.
        return drSubmissionRepository.submitDrFeeSelection(journeyKey, applyTax).asLiveData()
    }

    class Factory(
            private val logger: ILogger,
            private val spiritMobileApplication: SpiritMobileApplication,
            private val drSubmissionRepository: IDrSubmissionRepository,
            private val spiritLocaleHelper: SpiritLocaleHelper,
            private val bookingInStateBalanceDueUseCase: BookingInStateBalanceDueUseCase
    ) : ViewModelProvider.AndroidViewModelFactory(spiritMobileApplication) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a request for a supertype such as ViewModel itself.
            // The unchecked cast still holds because the new instance is a T.
            if (modelClass.isAssignableFrom(TouristTaxViewModel::class.java)) {
                return TouristTaxViewModel(spiritMobileApplication, drSubmissionRepository, spiritLocaleHelper, bookingInStateBalanceDueUseCase) as T
            }

            // Any other class fails at once with its name in the message rather than being passed
            // to the parent factory.
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
