/*
 * Maps the repository's non-cart banners for the Trip Details screen. It sets isShow only when the
 * user holds neither MC card tier and the Trip Details upsell flag is on, and copies isNcb from
 * the non-cart flag that the My Trips use case also reads.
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

class BoaContentTripDetailsUseCase(
    logger: ILogger,
    prefHelper: SpiritPrefHelper,
    private val boaContentRepository: IBoaContentRepository,
    private val featureFlags: IFeatureFlags
) : IBoaContentUseCase, BoaContentUseCase(logger, prefHelper) {

    override operator fun invoke(): Flow<BoaBanner> {
        // copy each non-cart banner with the Trip Details display flags
        return boaContentRepository.getBoaBanner(BoaContentType.NON_CART).map {
            // Only the upsell flag differs from My Trips, so the upsell can be enabled on Trip
            // Details while My Trips keeps it hidden.
            it.copy(
                isShow = showMasterCardUpsell() && featureFlags.showMastercardUpsellOnTripDetails,
                isNcb = featureFlags.shouldShowNcbBannerInNonCartAndroid,
            )
        }
    }

}
