/*
 * Turns a WifiModel into one WifiViewItem per journey, in journey order; a null model yields an
 * empty list. Card-level values such as bundle, availability note, bundle code, colour and name
 * are copied onto every item. Route, statuses and texts come from each journey. getWifiType picks
 * each row's kind, and nullable texts are flattened to "" so the holders can test isNotEmpty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.options

import com.lanbelor.enterprise.guestmobileapp.domain.options.Bundle
import com.lanbelor.enterprise.guestmobileapp.domain.options.WifiJourney
import com.lanbelor.enterprise.guestmobileapp.domain.options.WifiModel
import com.lanbelor.enterprise.guestmobileapp.domain.pax.isGoldMember

object WifiViewInfo {

    fun getWifiViewItems(wifiModel: WifiModel?): List<WifiViewItem> {
        return buildList {
            wifiModel?.let {
                // A journey counts as gold if any of its passengers has gold loyalty; a null
                // loyalty counts as not gold.
                it.wifiCardInfo.wifiJourneys.forEach { wifiJourney ->
                    val hasGoldMember: Boolean = wifiJourney.passengers.any { passenger ->
                        passenger.loyalty?.isGoldMember == true
                    }
                    add(
                        WifiViewItem(
                            bundle = wifiModel.wifiCardInfo.bundle,
                            wifiType = wifiJourney.getWifiType(
                                wifiModel.wifiCardInfo.bundle,
                                hasGoldMember
                            ),
                            journeyKey = wifiJourney.journeyKey,
                            origin = wifiJourney.origin,
                            destination = wifiJourney.destination,
                            isWifAvailable = wifiJourney.availableForPurchase,
                            wifiUnavailableText = wifiJourney.wifiUnavailableText ?: "",
                            subjectToAvailability = wifiModel.wifiCardInfo.subjectToAvailability ?: "",
                            defaultPrice = wifiJourney.defaultPriceText ?: "",
                            selectedStatus = wifiJourney.selectedStatus,
                            purchasedStatus = wifiJourney.purchasedStatus,
                            includedStatus = wifiJourney.includedStatus,
                            inFlightPurchaseAvailabilityText = wifiJourney.inFlightPurchaseAvailabilityText,
                            hasGoldMember = hasGoldMember,
                            bundleCode = wifiModel.wifiCardInfo.bundleCode,
                            bundleColor = wifiModel.wifiCardInfo.bundleColor,
                            bundleName = wifiModel.wifiCardInfo.bundleName
                        )
                    )
                }
            }
        }
    }

    /**
     * Checks run top to bottom and the first match wins, so a named bundle or any gold passenger
     * gives WIFI_INCLUDED whatever the purchase state. When the journey is not for sale, one or
     * more purchases give WIFI_PURCHASED_MAX_AMOUNT and none give WIFI_UNAVAILABLE. Take a journey
     * that is for sale, selected, with empty selectedStatus and non-empty purchasedStatus. It
     * skips the combined case and gets WIFI_AVAILABLE_AND_PURCHASED.
     */
    @SuppressWarnings("ComplexCondition")
    private fun WifiJourney.getWifiType(bundle: Bundle?, hasGoldMember: Boolean): WifiType {
        return when {
            (bundle != null && bundle.name.isNotEmpty()) || hasGoldMember -> WifiType.WIFI_INCLUDED
            !this.availableForPurchase && this.purchasedStatus.isNotEmpty() -> WifiType.WIFI_PURCHASED_MAX_AMOUNT
            !this.availableForPurchase -> WifiType.WIFI_UNAVAILABLE
            this.isSelected && this.selectedStatus.isNotEmpty() && this.purchasedStatus.isNotEmpty() -> WifiType.WIFI_AVAILABLE_SELECTED_AND_PURCHASED
            this.availableForPurchase && this.purchasedStatus.isNotEmpty() -> WifiType.WIFI_AVAILABLE_AND_PURCHASED
            this.isSelected -> WifiType.WIFI_AVAILABLE_AND_SELECTED
            this.availableForPurchase -> WifiType.WIFI_AVAILABLE
            else -> WifiType.WIFI_UNAVAILABLE
        }
    }

}
