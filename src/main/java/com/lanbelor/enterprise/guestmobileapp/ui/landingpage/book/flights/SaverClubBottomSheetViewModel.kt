/*
 * Supplies the view model for the saver club bottom sheet, created through its nested Factory so
 * that the application and feature flags can be passed in. Its one action writes SAVERS_CLUB into
 * the login location of the application's authentication manager, and that value stays there until
 * other code overwrites it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication.SpiritAuthenticationManager
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags

class SaverClubBottomSheetViewModel(
    val application: SpiritMobileApplication,
    val featureFlags: IFeatureFlags
) : AndroidViewModel(application) {

    class Factory(
        private val spiritApp: SpiritMobileApplication,
        private val featureFlags: IFeatureFlags
    ) : ViewModelProvider.AndroidViewModelFactory(spiritApp) {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom is true for this class or any of its supertypes, and every other
            // requested class throws.
            if (modelClass.isAssignableFrom(SaverClubBottomSheetViewModel::class.java)) {
                // The unchecked cast holds because the check above proves T is this class or a
                // supertype of it.
                return SaverClubBottomSheetViewModel(spiritApp, featureFlags) as T
            }
            throw IllegalArgumentException("Unable to create instance of unexpected view model class: ${modelClass.name}")
        }
    }

    fun setLoginLocationForAnalytics() {
        application.authenticationManager.loginLocation = SpiritAuthenticationManager.LoginLocation.SAVERS_CLUB
    }
}
