/*
 * Keeps passenger counts and route fields for the flight search result screen and sends a booking
 * validation request through a repository given later. initializeRepository must come first; until
 * then posting does nothing and the response getter returns null. Posting orders the DataManager's
 * travellers, builds the request, writes the departure date into the first criterion and hands it
 * to the repository, whose LiveData carries the reply. An observer stored here is detached from
 * that LiveData when the view model is cleared.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.lanbelor.enterprise.guestmobileapp.repository.network.FlightSearchResultRepository
import com.lanbelor.enterprise.guestmobileapp.domain.booking.model.ValidateBookingRequest
import com.lanbelor.enterprise.guestmobileapp.repository.network.ValidatedResponse
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager

class FlightSearchResultViewModel(application: Application) : BaseViewModel(application) {

    /**
     * These counts change only through the setters below and are what the count overrides report.
     */
    private var adults: Int = 0
    private var children: Int = 0
    private var infants: Int = 0
    private var repository: FlightSearchResultRepository? = null
    private lateinit var observer: Observer<in ValidatedResponse>
    @JvmField
    var isStandardBtnPressed = MutableLiveData(true)
    @JvmField
    var adapterPosition = MutableLiveData<Int>(0)
    var origin: String = ""
    var destination: String = ""
    var beginDate: String = ""
    var end: String = ""

    fun getAdults(): Int {
        return adults
    }

    fun setAdults(adults: Int) {
        this.adults = adults
    }

    fun getChildren(): Int {
        return children
    }

    fun setChildren(children: Int) {
        this.children = children
    }

    fun getInfants(): Int {
        return infants
    }

    fun setInfants(infants: Int) {
        this.infants = infants
    }

    fun initializeRepository(repository: FlightSearchResultRepository) {
        this.repository = repository
    }

    /**
     * Order is each adult followed by its lap infant, then all children, then infants that have
     * their own seat. Seatless infants pair with adults by index: with 2 adults and 3 seatless
     * infants, infants 0 and 1 become lap infants of adults 0 and 1 (both flags set on the shared
     * objects), and infant 2 is not added at all.
     */
    private fun getTravelers(mDataManager: DataManager): ArrayList<BasePassenger> {
        val travelerList = arrayListOf<BasePassenger>()
        val lapInfantList = arrayListOf<InfantData>()
        for (infantData in mDataManager.infantPassengerDataList) {
            if (!infantData.isSeatSelected()) {
                lapInfantList.add(infantData)
            }
        }
        for ((index, adultData) in mDataManager.adultPassengerDataList.withIndex()) {
            travelerList.add(adultData)
            if (lapInfantList.isNotEmpty() && lapInfantList.size > index) {
                if (!lapInfantList[index].isSeatSelected()) {
                    lapInfantList[index].isLapInfant = true
                    adultData.hasInfant = true
                    travelerList.add(lapInfantList[index])
                }
            }
        }
        travelerList.addAll(mDataManager.childPassengerDataList)
        for (infantData in mDataManager.infantPassengerDataList) {
            if (infantData.isSeatSelected()) {
                travelerList.add(infantData)
            }
        }
        return travelerList
    }

    public fun postBookingValidateRequest(
        dataManager: DataManager,
        userFlow: String,
        departureDate: String
    ) {
        // The built request may be null, in which case nothing is posted.
        val postValidateRequest: ValidateBookingRequest? =
            buildForOnePax(userFlow, getTravelers(dataManager))
        postValidateRequest?.run {
            // Begin and end both become departureDate; criteria after index 0 keep whatever the
            // builder set.
            this.criteria?.get(0)?.dates?.beginDate = departureDate
        }
        postValidateRequest?.run {
            this.criteria?.get(0)?.dates?.endDate = departureDate
        }
        // With no repository set, the request is built but dropped.
        postValidateRequest?.let { repository?.postValidateRequest(it) }
    }

    /**
     * Returns null until initializeRepository has run.
     */
    public fun getValidateBookingResponse(): MutableLiveData<ValidatedResponse>? {
        return repository?.getValidateResponse()
    }

    override fun onCleared() {
        // The guard avoids an UninitializedPropertyAccessException when no observer was ever
        // stored.
        if (this::observer.isInitialized) {
            this.getValidateBookingResponse()?.removeObserver(observer)
        }
        super.onCleared()
    }

    /**
     * Only the latest observer is kept, so an earlier one stored here is not removed on clear.
     */
    public fun storeObserverForCleared(
        observer: Observer<in ValidatedResponse>
    ) {
        this.observer = observer
    }

    /**
     * These overrides hand BaseViewModel the counts and route strings held by this class.
     */
    override fun getAdultCount(): Int {
        return adults
    }

    override fun getChildCount(): Int {
        return children
    }

    override fun getInfantCount(): Int {
        return infants
    }

    override fun getOriginCode(): String {
        return origin
    }

    override fun getDestinationCode(): String {
        return destination
    }

    override fun getStartDate(): String {
        return beginDate
    }

    override fun getEndDate(): String {
        return end
    }
}
