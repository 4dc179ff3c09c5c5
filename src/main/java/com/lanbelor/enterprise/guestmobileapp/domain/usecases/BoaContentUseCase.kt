package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * Base for the banner use cases. Card-holder state is read from prefs on every call and is never
 * cached.
 */
abstract class BoaContentUseCase(
    private val logger: ILogger,
    private val prefHelper: SpiritPrefHelper
) {
    // show the upsell only if the user is neither an MC high card holder
    // nor an MC low card holder
    internal fun showMasterCardUpsell(): Boolean {
        val isAccountMCHighCardHolder = prefHelper.isAccountMCHighCardHolder()
        var result = false
        // High-card holders get false without the low-card pref being read or logged.
        if (!isAccountMCHighCardHolder) {
            val isAccountMCLowCardHolder = prefHelper.isAccountMCLowCardHolder()
            logger.d(TAG, "showMasterCardUpsell() called with result: ${!isAccountMCLowCardHolder}")
            result = !isAccountMCLowCardHolder
        }
        return result
    }

    private companion object {
        private const val TAG = "BoaContentUseCase"
    }
}
