/*
 * The view model backs the check-in passenger details screen. It loads a journey and the booking
 * review temp-stay data from the passenger details repository and exposes them through a StateFlow
 * and LiveData. It also posts return dates and clears the stored passport entries. It compares the
 * passport saved in the data store for the current passenger with the passport in the review data,
 * and when they differ for a passenger who is not a lap infant, it blanks that passenger's
 * verification key in the stored passport scan info. setCurrentPaxKey has to be called before that
 * comparison so that the right passenger is matched.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.provideSpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStoreI
import com.lanbelor.enterprise.guestmobileapp.data.model.PassportScanInfo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.passengerdetail.IPassengerDetailsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.returnDate.IReturnDateRepository
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.BookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.PassengerBookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.PassengerNameBookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.TravelDocumentsBookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.passengers.PassengerDocument
import com.lanbelor.enterprise.guestmobileapp.domain.trips.JourneyInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.ReturnDateRequestInfo
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.isCIUpsellModalShown
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.equalsNormalized
import com.lanbelor.enterprise.guestmobileapp.utils.isCIUpsellModalShown
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

/**
 * Every collaborator comes in through the constructor; the nested Factory supplies them.
 */
internal class CheckInPassengerDetailsViewModel(
    private val logger: ILogger,
    private val passengerDetailsRepository: IPassengerDetailsRepository,
    private val passengerReturnDateRepository: IReturnDateRepository,
    private val configRepo: IConfigRepo,
    private val dataManager: DataManager,
    private val spiritDataStore: SpiritDataStoreI,
) : ViewModel() {

    companion object {
        const val TAG = "PassportDocumentViewModel"
    }

    /**
     * Key of the passenger being edited, used both to pick the review data entry and to accept the
     * stored passport only when its paxKey matches.
     */
    private var currentPaxKey: String? = null

    /**
     * True when either the config flag or the data manager's upsell-modal flag is set.
     */
    fun isMoveToHazardousScreen(): Boolean {
        return configRepo.isMoveReviewTravelerScreenForCheckIn || dataManager.isCIUpsellModalShown
    }

    fun setCurrentPaxKey(key: String?) {
        currentPaxKey = key
    }

    private val _passportDocumentResponse = MutableLiveData<ObjResult<PassengerDocument>>()
    val passportDocumentResponse = _passportDocumentResponse

    /**
     * Holds the latest result from getBookingReviewTempStay; getIsExpressCheckInEnabled and
     * getPassportScanInfo read its current value directly, so they give false or null until a
     * Success has been stored.
     */
    private val _reviewTempStayResponse = MutableLiveData<ObjResult<BookingReviewTempStayInfo>>()
    val reviewTempStayResponse = _reviewTempStayResponse

    data class UiState(
        val journeyInfo: JourneyInfo,
    )

    /**
     * Starts from an empty JourneyInfo so collectors have a value before getJourneyInfo finishes.
     */
    private val _uiState: MutableStateFlow<UiState> =
        MutableStateFlow(UiState(JourneyInfo()))
    val uiState: StateFlow<UiState> = _uiState

    init {
        _uiState.launchIn(viewModelScope)
    }

    fun getJourneyInfo(journeyKey: String?) {
        viewModelScope.launch {
            // A null key ends the coroutine and leaves the UI state unchanged.
            journeyKey ?: return@launch
            // The fetched journey is copied with the trimmed pnrDateText passed as the first
            // positional argument of copy, and the result replaces the whole UI state.
            _uiState.value = passengerDetailsRepository.fetchJourney(journeyKey).let {
                UiState(
                    journeyInfo = it.copy(
                        // Keep only the text before the first em dash
                        runCatching {
                            // For example "ABC — XYZ" gives "ABC " with its trailing space kept;
                            // null text or any exception gives "".
                            it.pnrDateText?.split(Regex("—"))?.firstOrNull() ?: ""
                        }.getOrDefault("")
                    )
                )

            }
        }
    }

    fun getBookingReviewTempStay(journeyKey: String?) {
        viewModelScope.launch {
            logger.d(TAG, "getBookingReviewTempStay() called")
            // A null key is sent as an empty string, and each emitted result is handed to the
            // LiveData with postValue.
            passengerDetailsRepository.getBookingReviewTempStay(journeyKey.orEmpty()).collect {
                _reviewTempStayResponse.postValue(it)
            }
        }
    }

    fun postReturnDate(returnDateRequestInfo: ReturnDateRequestInfo) {
        viewModelScope.launch {
            logger.d(TAG, "postReturnDate() called")
            // The flow is collected only so the request runs; its emitted results are discarded.
            passengerReturnDateRepository.postReturnDate(returnDateRequestInfo).collect()
        }
    }

    /**
     * Removes both stored passport entries and returns the launched Job.
     */
    fun clearPassportInfo() = viewModelScope.launch {
        spiritDataStore.clear("passportScanInfo")
        spiritDataStore.clear("passportScannedToCompareForDocsOk")
    }

    fun checkAndClearVerificationKeyIfPassportDetailsChanged(
        context: Context,
        passengers: Map<String, PassengerBookingReviewTempStayInfo>?
    ) {
        // The review entry is picked before the coroutine starts, while currentPaxKey is read
        // again inside it, so a key change in between can make the two disagree.
        val paxInfo = passengers?.get(currentPaxKey)
        val logger = SpiritMobileApplication.getInstance().logger

        viewModelScope.launch {
            // Only the first stored value is used; with nothing stored the check stops and no key
            // is cleared.
            val passportDoc = spiritDataStore.observe(
                "passportScannedToCompareForDocsOk",
                TravelDocumentsBookingReviewTempStayInfo.serializer()
            ).firstOrNull() ?: return@launch
            // A stored passport belonging to another passenger is ignored, which makes isSame
            // false.
            val enteredInfo = passportDoc.takeIf { it.paxKey == currentPaxKey }
            val isSame = enteredInfo?.isSameAs(paxInfo?.getPassportDoc()) ?: false

            logger.d(TAG, "isPaxDetailsSame: isSame: $isSame")

            // The key is cleared only when a matching stored passport exists and its isLapInfant
            // is exactly false; a null stored passport or an infant skips clearing.
            if (!isSame && enteredInfo?.isLapInfant == false)
                clearVerificationKey(context, logger = logger, paxKey = paxInfo?.passengerKey)

        }
    }

    /**
     * Returns the first document with type code "P", taken from the infant's documents when
     * isInfant is set and from the passenger's own documents otherwise; null when there is none.
     */
    fun PassengerBookingReviewTempStayInfo?.getPassportDoc(
        isInfant: Boolean = false
    ): TravelDocumentsBookingReviewTempStayInfo? {
        return (if (isInfant) this?.infant?.travelDocuments
        else this?.travelDocuments)?.firstOrNull {
            it.documentTypeCode == "P"
        }
    }

    /**
     * Two nulls count as equal and a single null does not. Otherwise every field and the name must
     * match, and the other side's dates are cut at the first "T" before comparing, so a date-time
     * value there can match a bare date here.
     */
    fun TravelDocumentsBookingReviewTempStayInfo?.isSameAs(
        other: TravelDocumentsBookingReviewTempStayInfo?
    ): Boolean {
        if (this == null && other == null) return true
        if (this == null || other == null) return false
        return with(this) {
            issuedByCode.equalsNormalized(
                other.issuedByCode,
                true
            )
                    && nationality.equalsNormalized(
                other.nationality,
                true
            )
                    && dateOfBirth.equalsNormalized(
                splitDOB(other.dateOfBirth),
                true
            )
                    && expirationDate.equalsNormalized(
                splitDOB(other.expirationDate),
                true
            )
                    && number.equalsNormalized(other.number, true)
                    && name.isSameAs(other.name)
        }
    }

    // Drops the time part of a date-time string
    private fun splitDOB(value: String?) = value?.split("T")?.firstOrNull()

    /**
     * Same null rule as the document check; all five name parts must match under equalsNormalized.
     */
    fun PassengerNameBookingReviewTempStayInfo?.isSameAs(
        other: PassengerNameBookingReviewTempStayInfo?
    ): Boolean {
        if (this == null && other == null) return true
        if (this == null || other == null) return false
        return with(this) {
            first.equalsNormalized(other.first, true) &&
                    middle.equalsNormalized(other.middle, true) &&
                    last.equalsNormalized(other.last, true) &&
                    title.equalsNormalized(other.title, true) &&
                    suffix.equalsNormalized(other.suffix, true)
        }
    }

    /**
     * Reads and writes through the application's data store rather than the injected
     * spiritDataStore. Only entries whose paxKey matches and whose verificationKey is non-empty
     * are changed.
     */
    suspend fun clearVerificationKey(context: Context, logger: ILogger, paxKey: String?) {
        val dataStore =
            SpiritMobileApplication.getInstance().provideSpiritDataStore()
        val passportScanInfo = dataStore.observe(
            "passportScanInfo",
            PassportScanInfo.serializer()
        ).firstOrNull() ?: return

        val updatedList = passportScanInfo.paxList.map {
            if (it.paxKey == paxKey && it.verificationKey.isNotEmpty()) {
                it.copy(verificationKey = "")
            } else it
        }

        // Nothing is saved when no entry changed, which avoids a needless write.
        if (passportScanInfo.paxList == updatedList) return

        dataStore.save(
            "passportScanInfo",
            passportScanInfo.copy(paxList = updatedList),
            PassportScanInfo.serializer()
        )
    }

    /**
     * False unless the last review result is a Success with every field along the path present.
     */
    fun getIsExpressCheckInEnabled(): Boolean {
        return (_reviewTempStayResponse.value as? ObjResult.Success<BookingReviewTempStayInfo>)?.data?.bookingReviewTempStayDataInfo?.isExpressCheckinEnabled
            ?: false
    }

    fun getPassportScanInfo(): com.lanbelor.enterprise.guestmobileapp.domain.checkIn.PassportScanInfo? {
        return (reviewTempStayResponse.value as? ObjResult.Success<BookingReviewTempStayInfo>)?.data?.bookingReviewTempStayDataInfo?.uiConfigInfo?.passportScanInfo
    }

    /**
     * Builds the view model only for its own class, passing the stored dependencies through
     * unchanged; spiritApp only feeds the base factory.
     */
    @Suppress("UNCHECKED_CAST")
    class Factory(
        private val logger: ILogger,
        spiritApp: SpiritMobileApplication,
        private val passengerDetailsRepository: IPassengerDetailsRepository,
        private val passengerReturnDateRepository: IReturnDateRepository,
        private val configRepo: IConfigRepo,
        private val dataManager: DataManager,
        private val spiritDataStore: SpiritDataStore
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(CheckInPassengerDetailsViewModel::class.java) -> {
                    CheckInPassengerDetailsViewModel(
                        logger,
                        passengerDetailsRepository,
                        passengerReturnDateRepository,
                        configRepo,
                        dataManager,
                        spiritDataStore
                    ) as T
                }
                else -> {
                    // Any other requested class is rejected with an exception.
                    throw IllegalArgumentException(
                        "Unable to create instance of " +
                                "unexpected view model class: ${modelClass.name}"
                    )
                }
            }
        }
    }
}
