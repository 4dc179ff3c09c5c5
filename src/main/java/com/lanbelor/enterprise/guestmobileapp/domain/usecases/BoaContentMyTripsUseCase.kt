/*
 * Supplies the My Trips screen with non-cart banner content from the repository, setting two
 * display flags on each emitted banner. The upsell flag needs both the inherited card-holder check
 * and a My Trips feature flag, while the NCB flag is copied from the non-cart feature flag.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.boa.IBoaContentRepository
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaBanner
import com.lanbelor.enterprise.guestmobileapp.domain.boa.BoaContentType
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BoaContentMyTripsUseCase(
    logger: ILogger,
    prefHelper: SpiritPrefHelper,
    private val boaContentRepository: IBoaContentRepository,
    private val featureFlags: IFeatureFlags
) : IBoaContentUseCase, BoaContentUseCase(logger, prefHelper) {

    override operator fun invoke(): Flow<BoaBanner> {
        // copy each non-cart banner with the My Trips display flags
        return boaContentRepository.getBoaBanner(BoaContentType.NON_CART).map {
            // Both flags are evaluated again for every emitted banner, so an MC low card holder
            // gets isShow false even when the My Trips flag is on.
            it.copy(
                isShow = showMasterCardUpsell() && featureFlags.showMastercardUpsellOnMyTrips,
                isNcb = featureFlags.shouldShowNcbBannerInNonCartAndroid,
            )
        }
    }
}
