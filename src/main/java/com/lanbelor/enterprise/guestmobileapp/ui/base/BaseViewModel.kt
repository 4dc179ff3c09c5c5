/*
 * Builds booking validation requests from passenger counts, traveler lists, stations and dates,
 * which subclasses supply through overridable getters, and filters stored payment cards. Both
 * request builders call getCriteriaList, which reads the origin, destination, dates and round-trip
 * flag from those same getters. A request therefore reflects real search data only once a subclass
 * overrides them. The cache fields are plain mutable state with no logic in this class. The
 * payment helpers keep no state and work only on the list passed in.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.base

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.domain.StoredPaymentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Criteria
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Dates
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Passengers
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Stations
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.Type
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateBookingRequest
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.payment.PaymentMethodRepository
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAccount
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.saveProfileData
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.isExpiredPayment
import com.lanbelor.enterprise.guestmobileapp.utils.serverToMMYYYY
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {

    private var repository: PaymentMethodRepository? = null

    /**
     * Nullable, so null means not yet set, which is distinct from false.
     */
    var cacheIsRoundTrip: Boolean? = null

    var cacheRoundTripButtonTextColor: Int? = null

    // Passengers
    var cacheAdults: Int = 0

    var cacheChildren: Int = 0

    var cacheInfants: Int = 0

    // Unaccompanied Minors
    var cacheIsUMNR: Boolean? = null

    // Station
    var cacheOriginCode: String = ""
    var cacheOriginName: String = ""

    var cacheDestinationCode: String = ""
    var cacheDestinationName: String = ""

    // Calendar
    var cacheStartDate: String = ""
    var cacheEndDate: String = ""
    var cacheDisplayFirstDate: String = ""
    var cacheDisplayLastDate: String = ""

    // Trip Type
    var cacheTripType: String = ""

    var stateIndex: Int = -1
    /**
     * Travelers returned here replace the child and infant counts in
     * getValidateBookingRequestData; the default empty list makes that method fall back to the
     * counts.
     */
    open fun getNATravelers(): List<BasePassenger> {
        return emptyList()
    }

    open fun getStartDate(): String {
        return ""
    }

    open fun getEndDate(): String {
        return ""
    }

    open fun getDestinationCode(): String {
        return ""
    }

    open fun getOriginCode(): String {
        return ""
    }

    /**
     * Adds one ADT entry per adult, each carrying userDob. It then adds either one entry per
     * traveler from getNATravelers or, when that list is empty, plain CHD and INF entries from the
     * counts. For 2 adults, no travelers, 1 child and 1 infant, the types are ADT, ADT, CHD, INF.
     * A count of zero gives an empty range, so no entries of that kind are added.
     */
    open fun getValidateBookingRequestData(userFlow: String, userDob: String? = "",adultPassengerCount : Int? = 0): ValidateBookingRequest {
        val request = ValidateBookingRequest()

        val passengers = Passengers()

        val types: ArrayList<Type> = arrayListOf()

        // adding adults
        for (index in 1..getAdultCount()) {
            val type = Type().apply {
                type = "ADT"
                dateOfBirth = userDob
            }

            types.add(type)
        }

        val reservedTravelers = getNATravelers()

        if (reservedTravelers.isNotEmpty()) {
            for (traveler in reservedTravelers) {
                val type = Type().apply {
                    dateOfBirth = traveler.dob
                }

                // Lap infants go in as INF; every other traveler is sent as CHD with its own seat
                // flag.
                if (traveler.isLapInfant) {
                    type.type = "INF"
                } else {
                    type.type = "CHD"
                    type.seatRequired = traveler.isSeatRequired
                }

                types.add(type)
            }
        } else {
            for (index in 1..getChildCount()) {
                val type = Type().apply {
                    type = "CHD"
                }

                types.add(type)
            }

            for (index in 1..getInfantCount()) {
                val type = Type().apply {
                    type = "INF"
                }

                types.add(type)
            }
        }

        passengers.types = types

        request.passengers = passengers

        request.user_flow = userFlow

        request.criteria = getCriteriaList()

        return request
    }

    /**
     * Builds one passenger entry per traveler in list order, taking each type from the traveler
     * rather than from the counts.
     */
    open fun buildForOnePax(
        userFlow: String,
        travelers: List<BasePassenger>,
    ): ValidateBookingRequest {
        val request = ValidateBookingRequest()
        request.user_flow = userFlow

        val passengers = Passengers()
        val types: ArrayList<Type> = arrayListOf()
        travelers.forEach { traveler ->
            val type = Type()
            // A missing or empty paxType is treated as an adult.
            when (traveler.paxType.isNullOrEmpty()) {
                true -> {
                    type.type = "ADT"
                }
                else -> {
                    // An infant not on a lap is sent as a child with seatRequired set; lap infants
                    // and all other types keep their paxType.
                    type.type = when (traveler.paxType == "INF" && !traveler.isLapInfant) {
                        true -> {
                            type.seatRequired = true
                            "CHD"
                        }
                        else -> {
                            traveler.paxType
                        }
                    }
                }
            }
            type.dateOfBirth = UtilityMethods.convertMMMToYyyyMmDd(traveler.dob)

            types.add(type)
        }
        passengers.types = types
        request.passengers = passengers
        request.criteria = getCriteriaList()
        return request

    }

    /**
     * Always holds the outbound leg from origin to destination, with begin and end both set to the
     * start date; a round trip adds the reverse leg on the end date. For origin A, destination B
     * and a round trip, the list is A to B on the start date, then B to A on the end date.
     */
    private fun getCriteriaList(): ArrayList<Criteria> {
        val criteria = Criteria().apply {
            stations = Stations().apply {
                destinationStationCodes = arrayListOf<String>().apply { add(getDestinationCode()) }
                originStationCodes = arrayListOf<String>().apply { add(getOriginCode()) }
            }

            dates = Dates().apply {
                beginDate = getStartDate()
                endDate = getStartDate()
            }
        }

        val criteriaList: ArrayList<Criteria> = arrayListOf()

        criteriaList.add(criteria)

        // only one way criteria list is needed
        if (!getIsRoundTrip()) return criteriaList

        val returnCriteria = Criteria().apply {
            stations = Stations().apply {
                destinationStationCodes = arrayListOf<String>().apply { add(getOriginCode()) }
                originStationCodes = arrayListOf<String>().apply { add(getDestinationCode()) }
            }

            dates = Dates().apply {
                beginDate = getEndDate()
                endDate = getEndDate()
            }
        }

        criteriaList.add(returnCriteria)

        return criteriaList
    }

    /**
     * Delegates to the session extension of the same name; kept open, so a subclass may replace
     * it.
     */
    open fun saveProfileData(profileData: UserAccount, session: SessionManagement) {
        session.saveProfileData(profileData)
    }

    /**
     * Returns a new list in input order, keeping only cards whose paymentMethodCode is in
     * CREDIT_CARDS_TO_SHOW; an empty input gives an empty list.
     */
    fun filterSpiritAllowedSelectedCards(storedPayments: List<StoredPaymentResponseInfo>): List<StoredPaymentResponseInfo> {
        val filteredItemList = ArrayList<StoredPaymentResponseInfo>()
        storedPayments.forEach { item ->
            if (SpiritBusinessHelper.CREDIT_CARDS_TO_SHOW.contains(item.paymentMethodCode)) {
                filteredItemList.add(item)
            }
        }
        return filteredItemList
    }

    /**
     * Get default payment method
     */
    fun getDefaultPaymentMethod(storedPayments: List<StoredPaymentResponseInfo>): StoredPaymentResponseInfo? {
        // Takes the first match; a null default flag counts as not default, and null is returned
        // when no card matches.
        return storedPayments.find { it.default == true }
    }

    /**
     * Decrypts each card's expiration, converts it and tests it for expiry; a single unexpired
     * card makes the result false. An empty list returns true, since no card clears the flag.
     */
    fun ifAllDeclinedCard(storedPayments: List<StoredPaymentResponseInfo>): Boolean {
        var isAllCardExpired = true
        storedPayments.forEach { paymentList ->
            if (!SpiritMobileApplication.getInstance().beEncryptionProvider.decrypt(paymentList.expiration)
                    .serverToMMYYYY().isExpiredPayment()
            ) isAllCardExpired = false
        }
        return isAllCardExpired
    }


    /**
     * The count getters and getIsRoundTrip default to zero and false, so without overrides the
     * builders add no passengers from counts and produce a one-way criteria list.
     */
    open fun getAdultCount(): Int {
        return 0
    }

    open fun getChildCount(): Int {
        return 0
    }

    open fun getInfantCount(): Int {
        return 0
    }

    open fun getIsRoundTrip(): Boolean {
        return false
    }

}
