package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import androidx.lifecycle.ViewModelProvider
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.cms.ui.CmsViewModel
import com.lanbelor.enterprise.guestmobileapp.localNotificationRepoProvider
import com.lanbelor.enterprise.guestmobileapp.groupBookingRepoProvider
import com.lanbelor.enterprise.guestmobileapp.myTripCmsRepoProvider

/**
 * Creates a [CmsViewModel] factory wired with the group booking, local
 * notification and my-trip CMS repositories, the preference helper and the
 * Dynatrace manager owned by [SpiritMobileApplication].
 */
internal object CmsViewModelFactoryProvider : () -> ViewModelProvider.Factory {
    /**
     * Every call creates a new factory and calls each repo provider again with the application
     * instance. Whether those providers hand back shared or fresh repositories is decided by them,
     * not here.
     */
    override fun invoke() = CmsViewModel.Factory(
        SpiritMobileApplication.getInstance().logger,
        SpiritMobileApplication.getInstance().groupBookingRepoProvider(),
        SpiritMobileApplication.getInstance().localNotificationRepoProvider(),
        SpiritMobileApplication.getInstance().myTripCmsRepoProvider(),
        SpiritMobileApplication.getInstance().spiritPrefHelper,
        SpiritMobileApplication.getInstance().dynatraceManager,
    )
}
