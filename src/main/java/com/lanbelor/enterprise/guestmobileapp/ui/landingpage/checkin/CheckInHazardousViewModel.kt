/*
 * ViewModel that mirrors the stored passport-scan data and turns selected passengers into a
 * CheckInRequest. The init block copies every emission of the datastore flow into
 * passportScanInfo. getCheckInRequestModel parses each passenger JSON string and attaches the
 * verification keys of matching scan entries. Because the field is filled asynchronously, a
 * request built before the first emission has null keys and verificationRequired false. The nested
 * Factory supplies the logger and datastore.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.model.PassportScanInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.CheckInPassenger
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.CheckInRequest
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

class CheckInHazardousViewModel(
    private val logger: ILogger, private val spiritDataStore: SpiritDataStore
) : ViewModel() {
    var passportScanInfo: PassportScanInfo? = null
    private var checkInRequest = CheckInRequest()
    private val travelerDataKeyMapFlow: Flow<PassportScanInfo?> =
        spiritDataStore.observe("passportScanInfo", PassportScanInfo.serializer())

    init {
        // Collection runs in viewModelScope, so it keeps passportScanInfo current until the
        // ViewModel is cleared.
        viewModelScope.launch {
            travelerDataKeyMapFlow.collectLatest { value ->
                passportScanInfo = value
                logger.d(TAG, "travelerDataKeyList: $value")
            }
        }
    }

    fun getTravelerDataKeyMapFlow() = travelerDataKeyMapFlow

    fun clearPassportInfo(isInternationalJourney: Boolean) {
        viewModelScope.launch {
            // Stored scan data is cleared only for non-international journeys. International
            // journeys keep it.
            if (!isInternationalJourney) spiritDataStore.clear("passportScanInfo")
        }
    }

    /**
     * The built request is also stored in checkInRequest, and each call replaces it.
     */
    fun getCheckInRequestModel(
        isStandBy: Boolean,
        passengerArrayList: ArrayList<String>?
    ): CheckInRequest {
        val checkInPassengerList = populateVariables(passengerArrayList)
        // The second argument is the inverse of isStandBy and the fourth is isStandBy itself, so
        // exactly one of them is true.
        checkInRequest = CheckInRequest(
            checkInPassengerList,
            !isStandBy,
            false,
            isStandBy,
            false
        )
        return checkInRequest
    }

    private fun populateVariables(passengerArrayList: ArrayList<String>?): List<CheckInPassenger> {
        val listOfPassengers = mutableListOf<CheckInPassenger>()
        // A null list yields an empty passenger list. A string that is not valid JSON is logged
        // and skipped, so the result can be shorter than the input.
        passengerArrayList?.forEach { passengerData ->
            try {
                listOfPassengers.add(
                    getCheckInPassenger(
                        JSONObject(passengerData)
                    )
                )
            } catch (e: JSONException) {
                FS.log_e(TAG, "populateVariables: ", e.cause)
            }
        }
        return listOfPassengers
    }

    private fun getCheckInPassenger(jsonElements: JSONObject): CheckInPassenger {
        // optString gives an empty string when passengerKey is missing, so such a passenger
        // matches only scan entries whose paxKey is empty.
        val paxKey = jsonElements.optString("passengerKey")
        // Null when there is no scan info. Empty when no entry matches or every matching key is
        // empty.
        val verificationKeys =
            passportScanInfo?.paxList?.filter { it.paxKey == paxKey }?.map { it.verificationKey }
                ?.filter { it.isNotEmpty() }
        // True exactly when verificationKeys is non-empty. It falls back to false when scan info
        // is null.
        val verificationRequired =
            passportScanInfo?.paxList?.filter { it.paxKey == paxKey }
                .let { list ->
                    list?.any { it.verificationKey.isNotEmpty() } ?: false
                }
        return CheckInPassenger(paxKey, "Default", true, verificationKeys, verificationRequired)
    }

    /**
     * Factory Class for Checkin Hazardous view model
     * @property logger ILogger
     * @property spiritDataStore SpiritDataStore
     */
    class Factory(
        private val logger: ILogger,
        private val spiritDataStore: SpiritDataStore
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The check accepts CheckInHazardousViewModel or any supertype of it. Any other class
            // throws.
            if (modelClass.isAssignableFrom(CheckInHazardousViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST") return CheckInHazardousViewModel(
                    logger,
                    spiritDataStore
                ) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected class ${modelClass.name}")
        }
    }

    companion object {
        private const val TAG = "CheckInHazardousViewModel"
    }
}
