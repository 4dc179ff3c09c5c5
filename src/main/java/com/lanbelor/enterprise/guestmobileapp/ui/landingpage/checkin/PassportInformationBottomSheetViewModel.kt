/*
 * Backs a passport bottom sheet: it validates a scanned MRZ, sends new or changed passport data
 * for adults or lap infants, and keeps a local record of which passengers' passports came from a
 * scan. Results reach the UI through LiveData for passport saves and StateFlows for MRZ validation
 * and review state; the one-shot fields in the validation state are cleared by the UI once it has
 * handled them. Station lookups fill a LiveData that contactTracingShowTempStay later reads. That
 * means getStationEntityDetails must have finished first. The remaining helpers turn document data
 * into display strings for the review screen.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStore
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritDataStoreI
import com.lanbelor.enterprise.guestmobileapp.data.model.PassportScanInfo
import com.lanbelor.enterprise.guestmobileapp.data.model.PaxInfo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.appconfig.stations.IStationsRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.checkIn.CheckInRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.checkIn.ICheckInRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.config.IConfigRepo
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.PassportInformationListener
import com.lanbelor.enterprise.guestmobileapp.data.repositories.legacy.PassportRepository
import com.lanbelor.enterprise.guestmobileapp.data.repositories.passport.IPassengerPassportRepository
import com.lanbelor.enterprise.guestmobileapp.domain.checkIn.TravelDocumentsBookingReviewTempStayInfo
import com.lanbelor.enterprise.guestmobileapp.domain.repository.validatedocument.ValidateDocumentRepository
import com.lanbelor.enterprise.guestmobileapp.network.NetworkDataProvider
import com.lanbelor.enterprise.guestmobileapp.network.legacy.APIEndPoint
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.ReceivedByRequest
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.DocumentDataInfo
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.ValidateDocumentRequestInfo
import com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model.ValidateDocumentResponseInfo
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import com.lanbelor.enterprise.guestmobileapp.utils.isValidNonNullString
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.builtins.nullable
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call

/**
 * View model for `PassportInformationBottomSheet`.
 */
class PassportInformationBottomSheetViewModel constructor(
    internal val logger: ILogger,
    private val spiritApp: SpiritMobileApplication,
    private val checkInRepository: ICheckInRepository,
    private val passengerPassportRepository: IPassengerPassportRepository,
    internal val stationsRepository: IStationsRepository,
    private val passportRepository: PassportRepository,
    private val dataManager: DataManager,
    val validateDocumentRepository: ValidateDocumentRepository,
    private val configRepo: IConfigRepo,
    internal val spiritDataStore: SpiritDataStore,
    private val analyticsManager: AnalyticsManager
) :
    AndroidViewModel(application = spiritApp) {

    /**
     * Written by collectors in other files. Carries the result of updatePassportInfo and
     * postPassportInfo calls.
     */
    internal val _updatePassportInfoResult = MutableLiveData<ObjResult<Boolean>>()
    val updatePassportInfoResult: LiveData<ObjResult<Boolean>> = _updatePassportInfoResult

    /**
     * Set only through processResult, which copies each ObjResult variant into this LiveData.
     */
    internal val _updatePassengerPassportResponse = MutableLiveData<ObjResult<Boolean>>()
    val updatePassengerPassportResponse: LiveData<ObjResult<Boolean>> =
        _updatePassengerPassportResponse

    /**
     * The MRZ check is a single async job. While it runs, isLoading is true; when it ends, error
     * or validationResult is filled. Both one-shot fields stay set until errorShown or
     * consumePassportValidationResult clears them.
     */
    internal val _passportValidationState = MutableStateFlow(PassportValidationUiState())
    val passportValidationState: StateFlow<PassportValidationUiState> =
        _passportValidationState

    /**
     * Changed only by setReviewPassportInfoData, which always clears isLoading when it stores new
     * document data.
     */
    private val _reviewPassportInfoUiState = MutableStateFlow(ReviewPassportUiState())
    val reviewPassportInfoUiState: StateFlow<ReviewPassportUiState> =
        _reviewPassportInfoUiState

    /**
     * Holds the origin and destination stations from getStationEntityDetails. It stays null until
     * the first lookup has been posted.
     */
    private val _stationEntityOriginDestinationLiveData =
        MutableLiveData<ContactTracingShowTempStayData?>()
    val stationEntityOriginDestinationLiveData: LiveData<ContactTracingShowTempStayData?> =
        _stationEntityOriginDestinationLiveData

    /**
     * The list follows the call order of getStationEntityDetails: origin at index 0, destination
     * at index 1. Either station may be null if the repository found no match.
     */
    data class ContactTracingShowTempStayData(
        val originDestinationStationEntity: List<StationEntity?>?,
    )

    var passportInfoRequest: PassportResidencyRequestInfo? = null

    /**
     * Compose state, so any write recomposes readers. validateMRZ sets it to false before each new
     * validation.
     */
    var showPassportInfoBottomSheet by mutableStateOf(false)

    /**
     * Call after the UI has shown the error. Otherwise the same error would come back on the next
     * collection of the StateFlow.
     */
    fun errorShown() {
        _passportValidationState.update { it.copy(error = null) }
    }

    /**
     * Clears the consumed result. It also makes isScannedPassport return false until another MRZ
     * validation succeeds.
     */
    fun consumePassportValidationResult() {
        _passportValidationState.update { it.copy(validationResult = null) }
    }

    /**
     * Creates a new travel document for the passenger. The path depends on the flag: infants go to
     * the passport repository, and adults go through the check-in repository with a one-item
     * document list.
     */
    fun postPassportInfo(
        model: PassportResidencyRequestInfo, passengerKey: String,
        isInfant: Boolean, dob: String?,
    ) {
        // Infant results are handled by PostPassportInfoCollector. It gets this view model, the
        // key, the model and dob, so it can write the shared result state.
        if (isInfant) {
            viewModelScope.launch {
                passengerPassportRepository.postInfantPassport(
                    passengerKey = passengerKey,
                    requestModel = model
                ).collect(PostPassportInfoCollector(this@PassportInformationBottomSheetViewModel, passengerKey, model, dob))

                logger.d(TAG, "postInfantPassport called with request $passengerKey and $model")
            }
        } else {
            // The check-in API takes one passenger key plus a list of documents; here that list is
            // wrapped around the single model.
            val passengerTravelerInfo =
                CheckInRepository.PassengerTravelerDocumentsToUpdate(passengerKey, listOf(model))
            viewModelScope.launch {
                checkInRepository.updateTravelerDocumentInfo(passengerTravelerInfo).collect {
                    postPassportInfoResult(passengerTravelerInfo, passengerKey, model, dob, it)
                }
            }
        }
    }

    /**
     * Uses .value, not postValue. This means it must run on the main thread, which holds for
     * collectors running in viewModelScope's default dispatcher.
     */
    internal fun processResult(value: ObjResult<Boolean>) {
        when (value) {
            is ObjResult.Success -> _updatePassengerPassportResponse.value = ObjResult.Success(value.data)
            is ObjResult.Loading -> _updatePassengerPassportResponse.value = ObjResult.Loading
            is ObjResult.Error -> _updatePassengerPassportResponse.value = value
            is ObjResult.ConnectionError -> _updatePassengerPassportResponse.value = ObjResult.ConnectionError
        }
    }

    /**
     * Changes an existing document, named by travelDocumentKey. Adults and lap infants go to
     * separate repository calls, each with its own collector class.
     */
    fun updatePassportInfo(
        passengerKey: String,
        travelDocumentKey: String,
        requestModel: PassportResidencyRequestInfo,
        isInfant: Boolean,
        dob: String?,
    ) {
        when (isInfant) {
            //Update Adult
            false -> {
                viewModelScope.launch {
                    passengerPassportRepository.updateAdultPassportDocumentInfo(
                        passengerKey, travelDocumentKey,
                        requestModel = requestModel
                    ).collect(AdultPassportInfoCollector(this@PassportInformationBottomSheetViewModel, passengerKey, travelDocumentKey, requestModel, dob))
                }
            }
            //Update LAP Infant
            else -> {
                viewModelScope.launch {
                    passengerPassportRepository.updateInfantPassportDocumentInfo(
                        passengerKey, travelDocumentKey,
                        requestModel = requestModel
                    ).collect(InfantPassportInfoCollector(this@PassportInformationBottomSheetViewModel, passengerKey, travelDocumentKey, requestModel, dob))
                }
            }
        }
    }

    /**
     * Runs after a document save. It records the passenger as scanned only when the save succeeded
     * and the latest MRZ validation produced error-free document data.
     */
    internal suspend fun saveValidDocument(
        result: ObjResult<Boolean>, passengerKey: String,
        travelDocKey: String, isLapInfant: Boolean = false, passportRequestModel: TravelDocumentsBookingReviewTempStayInfo?,
    ) {
        // Loading, Error and ConnectionError results leave the stored scan list as it is.
        if (result !is ObjResult.Success) {
            return
        }
        // Checking the validation state first stops a manually typed passport from being marked as
        // scanned.
        if (isScannedPassport(passengerKey, isLapInfant)) {
            val spiritDataStore = (spiritDataStore as SpiritDataStoreI)
            val passportScanInfo = spiritDataStore.observe(
                key = "passportScanInfo",
                serializer = PassportScanInfo.serializer()
            ).firstOrNull()

            // If nothing is stored yet, this starts from an empty PassportScanInfo, so the first
            // scanned passenger becomes the only entry.
            val travelerDataKeyList = updatePaxList(
                passportScanInfo ?: PassportScanInfo(), passengerKey, isLapInfant,
                travelDocKey
            )
            logger.d(TAG, "travelerDataKeyList updated: $travelerDataKeyList")
            spiritDataStore.save(key = "passportScanInfo",
                data = PassportScanInfo(paxList = travelerDataKeyList),
                serializer = PassportScanInfo.serializer())

            // Saves the request with the passenger key and infant flag attached, for a later
            // docs-OK check. If passportRequestModel is null, null is saved under the key.
            spiritDataStore.save(key = "passportScannedToCompareForDocsOk",
                data = passportRequestModel?.copy(paxKey = passengerKey, isLapInfant = isLapInfant),
                serializer = TravelDocumentsBookingReviewTempStayInfo.serializer().nullable)
        }
    }

    /**
     * Despite its name, this has a side effect. When the current validation has no usable document
     * data, it removes this passenger's entry (matched on key plus infant flag) from the stored
     * scan list before returning false.
     */
    private suspend fun isScannedPassport(passengerKey: String, isLapInfant: Boolean): Boolean {
        // Treated as not scanned: no validation result, no document data, or data flagged with
        // isErrorOccurred.
        if (_passportValidationState.value.validationResult?.documentDataInfo == null ||
            _passportValidationState.value.validationResult?.documentDataInfo?.isErrorOccurred == true
        ) {
            val spiritDataStore = (spiritDataStore as SpiritDataStoreI)
            val passportScanInfo = spiritDataStore.observe(
                key = "passportScanInfo",
                serializer = PassportScanInfo.serializer()
            ).firstOrNull()

            // If nothing is stored, there is nothing to remove, so the store is not written.
            if (passportScanInfo != null) {
                val pList = passportScanInfo.paxList.filter { paxInfo ->
                    !(paxInfo.paxKey == passengerKey && paxInfo.isLapInfant == isLapInfant)
                }
                logger.d(TAG, "travelerDataKeyList updated: ")
                spiritDataStore.save(key = "passportScanInfo",
                    data = PassportScanInfo(paxList = pList),
                    serializer = PassportScanInfo.serializer())
            }
            // Returns true only when a successful scan is in state, and leaves storage untouched
            // in that case.
            return false
        }
        return true
    }

    /**
     * Hands the work to the legacy PassportRepository. The passenger list, PNR and journey key
     * come from DataManager, and a new Retrofit call is built for each request.
     */
    fun putBookingInfo(listener: PassportInformationListener,
        currentPassengerKey: String, isResidency: Boolean,
        isInfant: Boolean ) {
        passportRepository.putBookingInfo(listener, currentPassengerKey, true,
            dataManager.passengerArrayList, dataManager.getmJourneyDetails().pnr, createPutRequest(),
            isResidency, isInfant, dataManager.getmJourneyDetails().journeyKey )
    }

    /**
     * Builds a new Call on every use. A Retrofit Call can only be executed once, so one cannot be
     * shared across requests.
     */
    private fun createPutRequest(): Call<ResponseBody> {
        val request =  ReceivedByRequest(UtilityMethods.populateFieldReceivedBy(),
            true, UtilityMethods.populateFieldBookingComment())
        val networkProvider = NetworkDataProvider(dataManager)
        return RestClientHandler.getClient(spiritApp, networkProvider, SpiritMobileApplication.getInstance().dynatraceManager)
            .create(APIEndPoint::class.java)
            .putDocData(request)
    }

    /**
     * Runs both station lookups at the same time and posts the pair together. Origin stays first,
     * which contactTracingShowTempStay relies on.
     */
    fun getStationEntityDetails(origin: String, destination: String) {
        this.viewModelScope.launch {
            // listOfNotNull below never drops these Deferreds. awaitAll therefore always returns
            // two entries, in this order.
            val originStationEntity = async { stationsRepository.getStationEntity(origin) }
            val destinationStationEntity = async { stationsRepository.getStationEntity(destination) }
            _stationEntityOriginDestinationLiveData.postValue(
                ContactTracingShowTempStayData(
                    listOfNotNull(
                        originStationEntity,
                        destinationStationEntity
                    ).awaitAll()
                )
            )
        }
    }

    /**
     * Reads the last posted station pair. If getStationEntityDetails has not posted yet, or a
     * station was not found, the answer is false.
     */
    fun contactTracingShowTempStay(
        issuingAuthorityCode: String,
        isRoundTrip: Boolean
    ): Boolean {

        val originDestinationStationEntity =
            stationEntityOriginDestinationLiveData.value?.originDestinationStationEntity

        // All three checks (exactly two entries, both non-null) must hold before the `!!` casts
        // below can be used.
        val isShowTempStay = when {
            originDestinationStationEntity != null && originDestinationStationEntity.size == 2
                    && originDestinationStationEntity[0] != null
                    && originDestinationStationEntity[1] != null ->
                SpiritBusinessHelper.contactTracingShowTempStay(issuingAuthorityCode,
                    originDestinationStationEntity[0]!!, originDestinationStationEntity[1]!!, isRoundTrip)
            else -> false
        }
        return isShowTempStay
    }

    /**
     * Resets all validation state first, so an old error or result cannot show during the new
     * check. A blank MRZ stops after the reset and launches no job.
     */
    fun validateMRZ(mrz: String) {
        _passportValidationState.value = PassportValidationUiState()
        showPassportInfoBottomSheet = false
        if (!mrz.isBlank()) {
            validatePassportMrz(mrz)
        }
    }

    /**
     * Returns the Job so callers can cancel or join it. The collector sets the final loading,
     * error and result fields.
     */
    fun validatePassportMrz(mrz: String): Job = viewModelScope.launch {
        _passportValidationState.update { it.copy(isLoading = true) }
        validateDocumentRepository.validateAndSaveDocument(ValidateDocumentRequestInfo(mrz))
            .collect(PassportMrzValidationCollector(this@PassportInformationBottomSheetViewModel))
    }

    /**
     * Only the document data is taken from the response; its other fields are not used here.
     */
    fun setReviewPassportInfoData(data: ValidateDocumentResponseInfo) {
        _reviewPassportInfoUiState.update {
            it.copy(isLoading = false, documentDataInfo = data.documentDataInfo)
        }
    }

    /**
     * Turns a yyyy-M-d style date into month/day/year with a two-digit month. For example,
     * "2030-7-15" becomes "07/15/2030". Null, invalid strings, wrong part counts and non-numeric
     * months all give null.
     */
    fun formatExpiryDate(expiryDate: String?): String? {
        val formattedExpiryDate = expiryDate?.takeIf { str -> str.isValidNonNullString() }?.let {
            try {
                val expiryDateResult = it.split("-")
                // This return leaves formatExpiryDate itself, because let is inline. So "2030-07"
                // gives null, not a partial string.
                if (expiryDateResult.size != 3) return null
                val year = expiryDateResult[0]
                val month = expiryDateResult[1]
                val day = expiryDateResult[2]
                "${monthNumToString(month)}/$day/$year"
            } catch (ex: Exception) {
                ex.printStackTrace()
                null
            }
        }
        return formattedExpiryDate
    }

    fun formatDateOfBirth(dateOfBirth: String?): String? {
        return dateOfBirth?.takeIf { str -> str.isValidNonNullString() }
            ?.let { UtilityMethods.getDateString(it, "yyyy-MM-dd", "MM/dd/yyyy") }
    }

    /**
     * Pads the month to two digits through Calendar: "3" becomes "03". It throws on non-numeric
     * input, so callers must catch.
     */
    internal fun monthNumToString(month: String): String {
        val monthSimpleDateFormat = SimpleDateFormat("MM")
        val cal = Calendar.getInstance()
        // Fixed year and day 1 keep set(MONTH) from rolling over. Without them, today being the
        // 31st plus month "2" would give March.
        cal.set(Calendar.YEAR, 1988)
        cal.set(Calendar.MONTH, (month.toInt() - 1))
        cal.set(Calendar.DAY_OF_MONTH, 1)
        return monthSimpleDateFormat.format(cal.time)
    }

    /**
     * Returns an empty string when no country in the list has a matching code.
     */
    fun getCountry(context: Context, code: String?): String {
        val countries = UtilityMethods.getCountryList(context)
        return countries.find { it.countryCode == code }?.name ?: ""
    }

    /**
     * Builds label-to-value pairs for the review screen; null or unformattable fields are left
     * out. Entries follow the order of the puts, since mutableMapOf is insertion-ordered.
     */
    fun toDisplayMap(context: Context, documentDataInfo: DocumentDataInfo): Map<String, String> {
        val result = mutableMapOf<String, String>()
        documentDataInfo.firstName?.let { result[spiritApp.getString(R.string.first_name_text)] = it }
        documentDataInfo.middleName?.let { result[spiritApp.getString(R.string.hint_middle_name)] = it }
        documentDataInfo.lastName?.let { result[spiritApp.getString(R.string.last_name_text)] = it }
        formatDateOfBirth(documentDataInfo.dateOfBirth)?.let { result[spiritApp.getString(R.string.dob)] = it }
        documentDataInfo.gender?.let { result[spiritApp.getString(R.string.sex)] = it }
        documentDataInfo.documentNumber?.let { result[spiritApp.getString(R.string.passport_number)] = it }
        formatExpiryDate(documentDataInfo.expiryDate)?.let { result[spiritApp.getString(R.string.expiration_date)] = it }
        documentDataInfo.nationality?.let {
            result[spiritApp.getString(R.string.nationality)] = getCountry(context, it)
            result[spiritApp.getString(R.string.issuing_authority)] = getCountry(context, it)
        }
        return result
    }

    /**
     * Launches in the application scope rather than viewModelScope, so the update keeps running
     * after this view model is cleared. The three-argument overload does the actual work.
     */
    fun updateTravelerDocument(currentPassengerKey: String, cachedPassport: JSONObject?, isLapInfant: Boolean = false) {
        spiritApp.appCoroutineScope.launch {
            if (cachedPassport != null) {
                logger.d(TAG, "updateTravelerDocument called for $currentPassengerKey, isLapInfant: $isLapInfant")
            }
            updateTravelerDocument(cachedPassport, currentPassengerKey, isLapInfant)
        }
    }

    /**
     * Replaces any entry for the same passenger key and infant flag, then appends the new one. For
     * example, [A adult, A infant] updated for A adult with key K gives [A infant, A adult K]. A
     * null travelDocKey is stored as an empty string.
     */
    internal fun updatePaxList(passportScanInfo: PassportScanInfo, currentPassengerKey: String,
        isLapInfant: Boolean, travelDocKey: String?,): List<PaxInfo> {

        // An adult and their lap infant share a passenger key, so the infant flag is needed to
        // tell the two entries apart.
        val list = passportScanInfo.paxList.filter { paxInfo ->
            !(paxInfo.paxKey == currentPassengerKey && paxInfo.isLapInfant == isLapInfant)
        }.toMutableList()
        list.add(index = list.size, element = PaxInfo(paxKey = currentPassengerKey,
            travelerDataKey = travelDocKey ?: "", isLapInfant = isLapInfant))
        return list
    }

    fun sendReviewPassportScreenViewEvent(screenName: String) {
        analyticsManager.sendScreenEvent(EventType.SCREEN_VIEW, screenName)
    }

    companion object {

        const val TAG = "PassportInformationBottomSheetViewModel"
    }

    /**
     * Holds every dependency so the ViewModelProvider can build the view model lazily and keep it
     * across configuration changes.
     */
    class Factory(
        private val logger: ILogger,
        private val spiritApp: SpiritMobileApplication,
        private val checkInRepository: ICheckInRepository,
        private val passengerPassportRepository: IPassengerPassportRepository,
        private val stationsRepository: IStationsRepository,
        private val passportRepository: PassportRepository,
        private val dataManager: DataManager,
        private val validateDocumentRepository: ValidateDocumentRepository,
        private val configRepo: IConfigRepo,
        private val spiritDataStore: SpiritDataStore,
        private val analyticsManager: AnalyticsManager
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(
            modelClass: Class<T>
        ): T {
            // isAssignableFrom also accepts requests for ViewModel or AndroidViewModel, which all
            // get this class.
            if (modelClass.isAssignableFrom(
                    PassportInformationBottomSheetViewModel::class.java
                )
            ) {
                @Suppress("UNCHECKED_CAST")
                return PassportInformationBottomSheetViewModel(
                    logger,
                    spiritApp,
                    checkInRepository,
                    passengerPassportRepository,
                    stationsRepository,
                    passportRepository,
                    dataManager,
                    validateDocumentRepository,
                    configRepo,
                    spiritDataStore,
                    analyticsManager
                ) as T
            }
            // Any other requested class fails fast instead of being built with the wrong type.
            throw IllegalArgumentException(
                "Unable to create instance of unexpected view model class: " +
                        modelClass.name
            )
        }
    }

    /**
     * Loading flag plus the document to review; both start empty.
     */
    data class ReviewPassportUiState(
        val isLoading: Boolean = false,
        val documentDataInfo: DocumentDataInfo? = null
    )

    /**
     * error and validationResult are one-shot: they are set by the MRZ collector and cleared by
     * errorShown and consumePassportValidationResult.
     */
    data class PassportValidationUiState(
        val isLoading: Boolean = false,
        val error: String? = null,
        val validationResult: ValidateDocumentResponseInfo? = null
    )

    /**
     * Reads the config on every access, so a config change shows up without rebuilding the view
     * model.
     */
    val shouldEnablePassportScan: Boolean
        get() = configRepo.enablePassportScan()
}
