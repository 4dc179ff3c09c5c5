/*
 * Backs the health waiver check-in screen by sending accept or decline requests through the health
 * waiver repository and exposing each result as LiveData. It also supplies the fixed list of notes
 * the screen displays. Each request runs in viewModelScope and collects the repository's flow,
 * pushing every emitted ObjResult into the matching LiveData, so observers may see more than one
 * value per request. The nested Factory builds instances with their dependencies.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.healthwaiver.IHealthWaiverRepository
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.HealthWaiverItemModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.HealthWaiverRequestInfo
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import kotlinx.coroutines.launch

class HealthWaiverViewModel(application: Application, private val logger: ILogger,
                            private val featureFlags: IFeatureFlags,
                            private val healthWaiverRepository: IHealthWaiverRepository) :
    AndroidViewModel(application) {

    companion object {
        private const val TAG: String = "HealthWaiverViewModel"
    }

    /**
     * Both this and the public property refer to the same LiveData object at construction;
     * assigning a new object to either later would split them, and observers of one would stop
     * seeing the other's values.
     */
    internal var _acceptHealthWaiverResponse = MutableLiveData<ObjResult<Boolean>>()
    var acceptHealthWaiverResponse: MutableLiveData<ObjResult<Boolean>> =
        _acceptHealthWaiverResponse

    fun acceptHealthWaiver(healthWaiverRequestInfo: HealthWaiverRequestInfo) {
        // viewModelScope runs on the main dispatcher, so setting value inside collect is allowed;
        // collection is cancelled if the ViewModel is cleared before the flow completes.
        viewModelScope.launch {
            this@HealthWaiverViewModel.healthWaiverRepository.healthAcknowledgeAccept(healthWaiverRequestInfo).collect { objResult ->
                _acceptHealthWaiverResponse.value = objResult
            }
        }
        // Runs as soon as the coroutine is launched, before the repository has answered, so it
        // logs the call rather than its outcome.
        logger.d(TAG, "acceptHealthWaiver() called.")
    }

    internal var _declineHealthWaiverResponse = MutableLiveData<ObjResult<Boolean>>()
    var declineHealthWaiverResponse: MutableLiveData<ObjResult<Boolean>> =
        _declineHealthWaiverResponse

    /**
     * Same flow as acceptHealthWaiver, but results land in the decline LiveData, which is a
     * separate object from the accept one.
     */
    fun declineHealthWaiver(healthWaiverRequestInfo: HealthWaiverRequestInfo) {
        viewModelScope.launch {
            this@HealthWaiverViewModel.healthWaiverRepository.healthAcknowledgeDecline(healthWaiverRequestInfo).collect { objResult ->
                _declineHealthWaiverResponse.value = objResult
            }
        }
        logger.d(TAG, "declineHealthWaiver() called.")
    }

    val recyclerViewData : List<HealthWaiverItemModel>
        get() {
            // A fresh list is built on every read and always holds three items in this order:
            // mask, temperature, close contact.
            val healthWaiveItemList : ArrayList<HealthWaiverItemModel> = ArrayList<HealthWaiverItemModel>()
            healthWaiveItemList.add(HealthWaiverItemModel(R.string.covid_mask_note, R.drawable.ic_mask))
            healthWaiveItemList.add(HealthWaiverItemModel(R.string.covid_temperature_note, R.drawable.ic_thermometer))
            healthWaiveItemList.add(HealthWaiverItemModel(R.string.covid_close_contact_note, R.drawable.ic_germ))
            return healthWaiveItemList
        }

    class Factory(private val application: Application, private val logger: ILogger,
                  private val featureFlags: IFeatureFlags,
                  private val healthWaiverRepository: IHealthWaiverRepository) : ViewModelProvider.AndroidViewModelFactory(application) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Passes when modelClass is HealthWaiverViewModel itself or a supertype of it; any
            // other requested class falls through to the exception below.
            if (modelClass.isAssignableFrom(HealthWaiverViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return HealthWaiverViewModel(application, logger, featureFlags, healthWaiverRepository) as T
            }

            throw IllegalArgumentException(("Unable to create instance of unexpected view model class: "
                    + modelClass.name))
        }
    }
}
