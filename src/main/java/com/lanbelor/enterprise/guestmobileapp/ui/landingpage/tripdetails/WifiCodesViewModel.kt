/*
 * Passes screen and call-to-action tracking straight through to WifiCodesAnalytics, and supplies a
 * factory that injects that analytics object when the ViewModel is built.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication

class WifiCodesViewModel(
    private val wifiCodesAnalytics: WifiCodesAnalytics,
) : ViewModel() {
    fun trackWifiCodesScreen() = wifiCodesAnalytics.trackWifiCodesScreen()

    fun trackCallToAction(actionCTA: String) = wifiCodesAnalytics.trackCallToAction(actionCTA)

    class Factory(
        private val spiritApp: SpiritMobileApplication,
        private val wifiCodesAnalytics: WifiCodesAnalytics,
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The check passes when the requested class is WifiCodesViewModel or one of its
            // supertypes, such as ViewModel, and any unrelated class falls through to the
            // exception.
            return if (modelClass.isAssignableFrom(WifiCodesViewModel::class.java)) {
                WifiCodesViewModel(wifiCodesAnalytics) as T
            } else throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }
}
