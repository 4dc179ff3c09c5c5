/*
 * Holds a traveller's special service request (SSR) selections and the service content shown for
 * picking them. getSpecialAssistance collects the repository flow for the current paxType, splits
 * a successful response into three service groups, and fills the header, button, compliance texts,
 * links and wheelchair types from them. onItemSelected toggles codes in ssrListSelected.
 * saveSelectedSSRaToPax then writes a snapshot of that selection, plus derived codes, to the
 * passenger in DataManager that matches travelerId. The lateinit fields are set only by a
 * successful response, so they must not be read before one has arrived.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.specialrequest.ISpecialRequestRepository
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.CtaLinkInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.PaxSpecialRequestsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SpecialServiceAssistRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SpecialServicesResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter.OnItemSelectedCallback
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.isGreaterThan

import java.util.Locale

import kotlinx.coroutines.launch

class SpecialRequestViewModel(
    application: Application,
    private val specialRequestRepository: ISpecialRequestRepository,
) : AndroidViewModel(application), OnItemSelectedCallback {

    lateinit var specialServices: PaxSpecialRequestsInfo
    lateinit var mobilityServices: PaxSpecialRequestsInfo
    lateinit var otherServices: PaxSpecialRequestsInfo

    lateinit var specialServicesComplianceText: String
    lateinit var mobilityServicesComplianceText: String
    lateinit var otherServicesComplianceText: String

    lateinit var buttonText: String
    lateinit var headerText: String

    /**
     * When true, getSSRList adds "MEDA" for travellers whose id contains "adult" in any case.
     */
    var isVoluntaryProvisionOfEmergencyServices = false
    /**
     * Holds only the user's own picks; derived codes are added temporarily inside getSSRList and
     * then removed again.
     */
    var ssrListSelected = mutableListOf<String>()
    var travelers = mutableListOf<BasePassenger>()
    val isPersonalWheelChairSelected = MutableLiveData(false)
    /**
     * Matched against subDescription subTitle values under "I Have My Own Wheelchair" to pick the
     * code added for a personal wheelchair.
     */
    var wheelChairSelection = "Manually Powered"
    /**
     * Its case-insensitive prefix ("adult", "child" or "infant") decides which DataManager list
     * saveSelectedSSRaToPax searches.
     */
    var travelerId = ""

    private val _specialServiceResponseInfo =
        MutableLiveData<ObjResult<SpecialServicesResponseInfo>>()
    /**
     * Receives every emission of the repository flow, failures included, after any success has
     * updated the fields above.
     */
    val specialServiceResponseInfo: MutableLiveData<ObjResult<SpecialServicesResponseInfo>>
        get() = _specialServiceResponseInfo

    var paxType: String = ""
    /**
     * Filled by getSpecialAssistance from the subTitle values of the own-wheelchair entry in
     * mobilityServices.
     */
    var wheelChairTypeList = mutableListOf<String>()

    /**
     * "I Have My Own Wheelchair" flips the LiveData flag instead of entering the list; a null flag
     * stays null. Blank items are ignored, and any other item is removed if present or added if
     * absent, so selecting it twice cancels it.
     */
    override fun onItemSelected(item: String) {
        if (item == "I Have My Own Wheelchair") {
            isPersonalWheelChairSelected.value = isPersonalWheelChairSelected.value?.not()
        } else if (item.isNotBlank()) {
            if (ssrListSelected.contains(item)) {
                ssrListSelected.remove(item)
            } else {
                ssrListSelected.add(item)
            }
        }
    }

    /**
     * Appends adults, then children, then infants to travelers without clearing the list first.
     */
    fun preparePassengers(dataManager: DataManager) {
        dataManager.apply {
            adultPassengerDataList.forEach {
                travelers.add(it)
            }
            childPassengerDataList.forEach {
                travelers.add(it)
            }
            infantPassengerDataList.forEach {
                travelers.add(it)
            }
        }
    }

    /**
     * Returns a copy of ssrListSelected with the extra codes added; ssrListSelected itself is
     * left as the user selected it.
     */
    private fun getSSRList(): List<String> {
        // Worked example: the selection is [WCHR], the flag is set, travelerId is "Adult1" and the
        // own wheelchair is selected. The result is [WCHR, MEDA, <matching subName>], and
        // ssrListSelected is restored to [WCHR] from this copy.
        val baseSelection = ssrListSelected.toList()
        if (isVoluntaryProvisionOfEmergencyServices) {
            if (travelerId.lowercase(Locale.getDefault()).contains("adult")) {
                ssrListSelected.add("MEDA")
            }
        }

        if (isPersonalWheelChairSelected.value == true) {
            onHandlingSSR4PersonalWheelChairSelection()
        }

        val result = ssrListSelected.toList()
        ssrListSelected.clear()
        ssrListSelected.addAll(baseSelection)
        return result
    }

    private fun onHandlingSSR4PersonalWheelChairSelection() {
        val ownWheelChairInfo = mobilityServices.descriptions?.firstOrNull {
            it.ssrTitle == "I Have My Own Wheelchair"
        }
        // An empty code is added when no matching wheelchair type is found
        ssrListSelected.add(
            ownWheelChairInfo?.subDescription?.firstOrNull { subDescriptionInfo ->
                subDescriptionInfo.subTitle == wheelChairSelection
            }?.subName ?: "",
        )
    }

    /**
     * Only the first passenger whose identifier equals travelerId, ignoring case, gets the list.
     * If no passenger matches, or the prefix is none of the three, nothing is written and
     * getSSRList is not called.
     */
    fun saveSelectedSSRaToPax(dataManager: DataManager) {
        if (travelerId.lowercase().startsWith("adult")) {
            dataManager.adultPassengerDataList.firstOrNull { adultData ->
                adultData.identifier.equals(travelerId, true)
            }?.apply {
                ssrList = getSSRList()
            }
            return
        }
        if (travelerId.lowercase().startsWith("child")) {
            dataManager.childPassengerDataList.firstOrNull { childData ->
                childData.identifier.equals(travelerId, true)
            }?.apply {
                ssrList = getSSRList()
            }
            return
        }
        if (travelerId.lowercase().startsWith("infant")) {
            dataManager.infantPassengerDataList.firstOrNull { infantData ->
                infantData.identifier.equals(travelerId, true)
            }?.apply {
                ssrList = getSSRList()
            }
            return
        }
    }

    /**
     * Each emission is handled in order. Only ObjResult.Success updates the fields, and the result
     * is posted to specialServiceResponseInfo either way.
     */
    fun getSpecialAssistance() {
        viewModelScope.launch {
            specialRequestRepository.getSpecialRequest(SpecialServiceAssistRequestInfo(paxType))
                .collect { results ->
                    if (results is ObjResult.Success) {
                        with(results.data) {
                            headerText = this.headerTitle
                            this@SpecialRequestViewModel.buttonText = this.buttonText

                            // Groups are taken by position: index 0 is special, 1 is mobility and
                            // 2 is other. With two entries, the first two groups are filled and
                            // otherServices becomes an empty PaxSpecialRequestsInfo.
                            specialServices =
                                if (this.paxSpecialRequests?.size.isGreaterThan(0)) {
                                    this.paxSpecialRequests?.get(0) ?: PaxSpecialRequestsInfo()
                                } else {
                                    PaxSpecialRequestsInfo()
                                }

                            mobilityServices =
                                if (this.paxSpecialRequests?.size.isGreaterThan(1)) {
                                    this.paxSpecialRequests?.get(1) ?: PaxSpecialRequestsInfo()
                                } else {
                                    PaxSpecialRequestsInfo()
                                }

                            otherServices =
                                if (this.paxSpecialRequests?.size.isGreaterThan(2)) {
                                    this.paxSpecialRequests?.get(2) ?: PaxSpecialRequestsInfo()
                                } else {
                                    PaxSpecialRequestsInfo()
                                }

                            wheelChairTypeList.clear()
                            mobilityServices.descriptions?.firstOrNull { descriptionInfo ->
                                descriptionInfo.ssrTitle == "I Have My Own Wheelchair"
                            }?.subDescription?.forEach {
                                // The list is cleared first, so a second successful response
                                // does not repeat the entries.
                                wheelChairTypeList.add(it.subTitle)
                            }

                            // Order matters because getUrl skips urls it has already returned. If
                            // specialServices and mobilityServices both carry a main link, for
                            // example with urls "a" and "b", ABILITY_SERVICES_URL gets "b".
                            // MOBILITY_SERVICES_URL then looks past "b" into the description links
                            // and falls back to an empty CtaLinkInfo if none remain.
                            SPECIAL_ACCOMODATIONS_URL = getUrl(specialServices)
                            ABILITY_SERVICES_URL = getUrl(mobilityServices)
                            MOBILITY_SERVICES_URL = getUrl(mobilityServices)
                            OTHER_SERVICES_URL = getUrl(otherServices)

                            specialServicesComplianceText = getText(specialServices)
                            mobilityServicesComplianceText = getText(mobilityServices)
                            otherServicesComplianceText = getText(otherServices)

                            // Cleared after the four lookups so the next successful response
                            // starts without remembered urls.
                            urlHashMap.clear()
                        }
                    }
                    _specialServiceResponseInfo.postValue(results)
                }
        }
    }

    /**
     * Holds the urls returned by getUrl during one response; a null url is stored as an empty
     * string.
     */
    var urlHashMap = HashSet<String>()

    /**
     * Scans descriptions in order and returns the first non-empty description. When an entry's own
     * description is empty, its subDescriptions are searched before moving on to the next entry.
     * It returns an empty string when nothing is found.
     */
    private fun getText(services: PaxSpecialRequestsInfo): String {
        services.descriptions?.forEach {
            if (it.description.isNotEmpty()) {
                return it.description
            } else {
                it.subDescription?.forEach { subDescriptionInfo ->
                    if (subDescriptionInfo.description.isNotEmpty()) {
                        return subDescriptionInfo.description
                    }
                }
            }
        }
        return ""
    }

    // Returns the first link whose url has not been handed out yet and remembers it
    private fun getUrl(services: PaxSpecialRequestsInfo): CtaLinkInfo {
        // Search order is the group's main ctaLink, then for each description its own ctaLink
        // followed by its subDescription links.
        services.ctaLink?.let { mainUrl ->
            if (urlHashMap.contains(mainUrl.url).not()) {
                urlHashMap.add(mainUrl.url ?: "")
                return mainUrl
            }
        }

        services.descriptions?.forEach {
            it.ctaLink?.let { descUrl ->
                if (urlHashMap.contains(descUrl.url).not()) {
                    urlHashMap.add(descUrl.url ?: "")
                    return descUrl
                }
            }

            it.subDescription?.forEach { subDesc ->
                subDesc.ctaLink?.let { subDescUrl ->
                    if (urlHashMap.contains(subDescUrl.url).not()) {
                        urlHashMap.add(subDescUrl.url ?: "")
                        return subDescUrl
                    }
                }
            }
        }
        return CtaLinkInfo()
    }

    /**
     * Builds SpecialRequestViewModel with the given repository for any requested class it is
     * assignable to; any other class throws IllegalArgumentException.
     */
    class Factory(
        private val application: Application,
        private val specialRequestRepository: ISpecialRequestRepository,
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        /**
         * The cast is unchecked, but the isAssignableFrom check above ensures the instance fits T.
         */
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(SpecialRequestViewModel::class.java)) {
                return SpecialRequestViewModel(
                    application,
                    specialRequestRepository,
                ) as T
            } else {
                throw IllegalArgumentException(
                    "Unable to create instance of unexpected view model class: " +
                        modelClass.name,
                )
            }
        }
    }

    /**
     * The prefix check is case-sensitive, unlike saveSelectedSSRaToPax. An id matching none of the
     * prefixes leaves the previous paxType, which starts as an empty string.
     */
    fun initPaxType(paxType: String) {
        when {
            paxType.startsWith("adult") -> {
                this.paxType = "adult"
            }

            paxType.startsWith("child") -> {
                this.paxType = "child"
            }

            paxType.startsWith("infant") -> {
                this.paxType = "infant"
            }
        }
    }

    /**
     * Set together by each successful response in getSpecialAssistance; reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var SPECIAL_ACCOMODATIONS_URL: CtaLinkInfo
    lateinit var MOBILITY_SERVICES_URL: CtaLinkInfo
    lateinit var ABILITY_SERVICES_URL: CtaLinkInfo
    lateinit var OTHER_SERVICES_URL: CtaLinkInfo
}
