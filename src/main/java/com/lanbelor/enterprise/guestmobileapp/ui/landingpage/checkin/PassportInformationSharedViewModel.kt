/*
 * Carries passport intent data to observers through LiveData, with a factory that builds the view
 * model from a logger and the application. A caller hands data to sendDataToHostActivity, which
 * sets the private mutable LiveData, and observers of popupLiveDate then receive that value.
 * LiveData keeps only the latest value, so an observer that subscribes late sees just the most
 * recent data.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.PassportIntentDataModel
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

class PassportInformationSharedViewModel(
    private val logger: ILogger,
    private val spiritApp: SpiritMobileApplication,
) : AndroidViewModel(spiritApp) {

    private val _popupLiveDate = MutableLiveData<PassportIntentDataModel>()
    /**
     * Exposes the mutable source only as LiveData, so observers can read values but cannot set
     * them.
     */
    var popupLiveDate: LiveData<PassportIntentDataModel> = _popupLiveDate

    fun sendDataToHostActivity(tempStayDocs: PassportIntentDataModel) {
        // Setting value directly must happen on the main thread, and each call replaces the
        // previous value.
        _popupLiveDate.value = tempStayDocs
    }


    companion object {
        const val TAG = "PassportInformationSharedViewModel"
    }

    /**
     * Handed to ViewModelProvider so the view model receives its constructor arguments, which a
     * default factory could not supply.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts supertypes, so a request for ViewModel itself still
            // returns this class.
            return if (modelClass.isAssignableFrom(PassportInformationSharedViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                PassportInformationSharedViewModel(logger, spiritApp) as T
            } else {
                // Any other requested class fails at once instead of returning an object of the
                // wrong type.
                throw IllegalArgumentException(
                    "Unable to create instance of unexpected view model class: ${modelClass.name}"
                )
            }
        }
    }
}
