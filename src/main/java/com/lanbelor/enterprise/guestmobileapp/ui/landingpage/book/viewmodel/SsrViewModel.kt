/*
 * Holds one traveller's special service request picks, loads the request catalogue, and writes the
 * picks and their short descriptions back onto passengers held by DataManager. onSsrUpdate toggles
 * main picks in ssrListSelected and sub picks in subSsrSelectedMap. saveSelectedSSRaToPax then
 * merges both through getSSRList and maps the result to short descriptions, using a response the
 * caller passes in. getSpecialAssistance sends paxType, set by initPaxType, to the repository and
 * posts each result to specialServiceResponseInfo. travelerId must be set before saving, because
 * it picks both the passenger list and the passenger.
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
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.PaxSpecialRequestsInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SpecialServiceAssistRequestInfo
import com.lanbelor.enterprise.guestmobileapp.domain.specialrequest.model.SpecialServicesResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.BasePassenger
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.launch

class SsrViewModel(
    application: Application,
    private val specialRequestRepository: ISpecialRequestRepository
) : AndroidViewModel(application) {

    var ssrListSelected: MutableList<String> = mutableListOf()
    /**
     * Keeps at most one sub pick per main name; a null value means that sub pick was cleared, and
     * getSSRList skips it.
     */
    var subSsrSelectedMap: HashMap<String, String?> = HashMap()
    /**
     * Sub picks that getSSRList merged into ssrListSelected last time, so the next call can take
     * them out again before merging.
     */
    private val mergedSubSsrList: MutableList<String> = mutableListOf()
    var isVoluntaryProvisionOfEmergencyServices: Boolean = false

    var travelers: MutableList<BasePassenger> = mutableListOf()
    var travelerId: String = ""

    private val _specialServiceResponseInfo = MutableLiveData<ObjResult<SpecialServicesResponseInfo>>()
    val specialServiceResponseInfo: MutableLiveData<ObjResult<SpecialServicesResponseInfo>> = _specialServiceResponseInfo

    var paxType: String = ""

    /**
     * With no sub name, the main name is toggled in or out of ssrListSelected. With a sub name,
     * choosing the same sub again clears it and choosing another replaces it. Example: {"X"->"B"}
     * with ("X","B") gives {"X"->null}, and then ("X","C") gives {"X"->"C"}.
     */
    fun onSsrUpdate(ssrName: String?, ssrSubName: String?) {

        if (ssrName == null) return

        if (ssrSubName == null) {
            if (ssrListSelected.contains(ssrName)) {
                ssrListSelected.remove(ssrName)
            } else {
                ssrListSelected.add(ssrName)
            }
        } else {
            // Kotlin's nullable equals returns false when ssrName has no entry yet, so a first
            // pick falls through to the assignment.
            if (subSsrSelectedMap[ssrName].equals(ssrSubName)) {
                subSsrSelectedMap[ssrName] = null
            } else {
                subSsrSelectedMap[ssrName] = ssrSubName
            }
        }
    }

    /**
     * Appends adults, then children, then infants, to travelers in that order.
     */
    fun preparePassengers(dataManager: DataManager) {
        with(dataManager) {
            adultPassengerDataList.forEach { travelers.add(it) }
            childPassengerDataList.forEach { travelers.add(it) }
            infantPassengerDataList.forEach { travelers.add(it) }
        }
    }

    private fun getSSRList(): List<String> {
        // Removes sub picks merged by an earlier call, then merges the current non-null sub picks
        // into ssrListSelected, skipping ones already there, so calling it twice adds nothing new.
        // Example: ["A"] with {"X"->"B", "Y"->null} becomes
        // ["A","B"]. The list returned is ssrListSelected itself, not a copy.
        ssrListSelected.removeAll(mergedSubSsrList)
        val ssrSelectedList: List<String> = subSsrSelectedMap.values.filterNotNull().filterNot {
            ssrListSelected.contains(it)
        }
        ssrListSelected.addAll(ssrSelectedList)
        mergedSubSsrList.clear()
        mergedSubSsrList.addAll(ssrSelectedList)
        return ssrListSelected
    }


    fun saveSelectedSSRaToPax(dataManager: DataManager,specialServicesResponseInfo : SpecialServicesResponseInfo?) {
        // Lowercasing makes the prefix check case-insensitive, and find also ignores case. If no
        // prefix matches, nothing is saved. If no passenger matches, the safe-call assignment is
        // skipped and getSSRList is not run, so the picks are not merged.
        val type = travelerId.lowercase()

        if (type.startsWith("adult")) {
            val adultDataList= dataManager.adultPassengerDataList.find { it.identifier.equals(travelerId,true) }
            // update SSR change for pax
            adultDataList?.ssrList = getSSRList()
            adultDataList?.let {
                adultDataList.ssrShortDescriptions =
                    specialServicesDefinitionsList(adultDataList.ssrList,specialServicesResponseInfo)
            }
        } else if (type.startsWith("child")) {
            val childPassengerDataList= dataManager.childPassengerDataList.find { it.identifier.equals(travelerId,true) }
            // update SSR change for pax
            childPassengerDataList?.ssrList = getSSRList()
            childPassengerDataList?.let {
                childPassengerDataList.ssrShortDescriptions =
                    specialServicesDefinitionsList(childPassengerDataList.ssrList,specialServicesResponseInfo)
            }
        } else if (type.startsWith("infant")) {
            val infantPassengerDataList= dataManager.infantPassengerDataList.find { it.identifier.equals(travelerId,true) }
            // update SSR change for pax
            infantPassengerDataList?.ssrList = getSSRList()
            infantPassengerDataList?.let {
                infantPassengerDataList.ssrShortDescriptions =
                    specialServicesDefinitionsList(infantPassengerDataList.ssrList,specialServicesResponseInfo)
            }
        }
    }

    fun getSpecialAssistance() {
        viewModelScope.launch {
            // Every value the repository flow emits is posted, so observers may see several
            // results per call. postValue works from any thread, but values posted in quick
            // succession can collapse into only the latest one.
            specialRequestRepository.getSpecialRequest(
                SpecialServiceAssistRequestInfo(
                    paxType
                )
            ).collect { result ->
                _specialServiceResponseInfo.postValue(result)
            }
        }
    }

    private fun specialServicesDefinitionsList(
        ssrList : List<String>?,
        responseInfo: SpecialServicesResponseInfo?
    ): List<String> {

        // An empty pick list, or a response with no requests, yields an empty list instead of a
        // search.
        if (ssrList.isNullOrEmpty()) return arrayListOf()
        if (responseInfo?.paxSpecialRequests.isNullOrEmpty()) return arrayListOf()

        val shortDescription = ArrayList<String>()

        // Each pick keeps only the first matching description across all requests and their
        // descriptions. Picks with no match add nothing, so the result can be shorter than
        // ssrList.
        ssrList.forEach { description ->
            (responseInfo?.paxSpecialRequests ?: emptyList()).asSequence()
                .flatMap { (it.descriptions ?: emptyList()).asSequence() }
                .mapNotNull {
                    // A pick matches a main entry by ssrName. Sub names are looked up only inside
                    // entries whose ssrName is empty. Example: pick "B" with an entry {ssrName:"",
                    // subDescription:[{subName:"B"}]} yields that sub's shortDescription.
                    when (description) {
                        // if main service selected in list
                        it.ssrName -> it.shortDescription
                        // if sub service selected in list
                        else -> {
                            if (it.ssrName.isEmpty()) {
                                it.subDescription?.firstOrNull { sub ->
                                    description == sub.subName
                                }?.shortDescription
                            } else {
                                null
                            }
                        }
                    }
                }
                .firstOrNull()
                ?.let { shortDis ->
                    shortDescription.add(shortDis)
                }
        }

        return shortDescription
    }

    /**
     * Returns the first non-empty text, checking each entry's own description before its sub
     * descriptions, or "" if none has text.
     */
    private fun getText(services: PaxSpecialRequestsInfo): String {
        services.descriptions?.let {
            for (info in it) {
                if (info.description.isNotEmpty()) return info.description
                info.subDescription?.let { subDesc ->
                    for (sub in subDesc) {
                        if (sub.description.isNotEmpty()) return sub.description
                    }
                }
            }
        }
        return ""
    }

    fun initPaxType(paxType: String) {
        // Unlike travelerId, the prefix check here is case-sensitive. An unknown prefix keeps the
        // previous paxType.
        this.paxType = when {
            paxType.startsWith("adult") -> "adult"
            paxType.startsWith("child") -> "child"
            paxType.startsWith("infant") -> "infant"
            else -> this.paxType
        }
    }


    /**
     * Lets a ViewModelProvider build SsrViewModel with its repository.
     */
    class Factory(
        private val application: Application,
        private val specialRequestRepository: ISpecialRequestRepository
    ) : ViewModelProvider.AndroidViewModelFactory(application) {
        @Suppress("unchecked_cast")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class that SsrViewModel can be assigned to gets the new instance. Other classes
            // reach the exception below.
            if (modelClass.isAssignableFrom(SsrViewModel::class.java)) {
                return SsrViewModel(application, specialRequestRepository) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
