/*
 * Rewrites the stored passport scan info with the cached travel document key for the current
 * passenger, then saves it back. It runs as an extension on the bottom sheet view model and uses
 * its spiritDataStore and logger. It stops without saving when nothing is stored or when no list
 * entry matches both the passenger key and the lap-infant flag.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import com.lanbelor.enterprise.guestmobileapp.data.model.PassportScanInfo
import kotlinx.coroutines.flow.firstOrNull
import org.json.JSONObject

internal suspend fun PassportInformationBottomSheetViewModel.updateTravelerDocument(
    cachedPassport: JSONObject?,
    currentPassengerKey: String,
    isLapInfant: Boolean
) {
    // This is null when no passport is cached, and an empty string when the cached object has no
    // such key.
    val cachedPassengerTravelDocumentKey = cachedPassport?.optString(
        "passengerTravelDocumentKey", ""
    )

    // Only the first value from the stream is read; if firstOrNull gives null, the function
    // returns and nothing is saved.
    val passengerKeyList = spiritDataStore.observe(
        "passportScanInfo",
        PassportScanInfo.serializer()
    ).firstOrNull() ?: return

    // Do not overwrite other passenger travel document
    if (passengerKeyList.paxList?.none { it.paxKey == currentPassengerKey && it.isLapInfant == isLapInfant } == true) {
        return
    }

    // This is reached when a matching entry exists, or when paxList is null, since the null-safe
    // check then gives null rather than true.
    val newPaxList = updatePaxList(
        passengerKeyList,
        currentPassengerKey,
        isLapInfant,
        cachedPassengerTravelDocumentKey
    )
    logger.d("PassportInformationBottomSheetViewModel", "travelerDataKeyList updated from cachedPassport: $newPaxList")
    // The whole stored value is replaced by a new PassportScanInfo that holds only the new list.
    spiritDataStore.save(
        "passportScanInfo",
        PassportScanInfo(paxList = newPaxList),
        PassportScanInfo.serializer()
    )

}
