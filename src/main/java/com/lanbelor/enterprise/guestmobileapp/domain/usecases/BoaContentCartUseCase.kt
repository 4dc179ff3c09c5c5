/*
 * Maps the repository's CART banner flow and overwrites two display flags on each emission. The
 * banner shows only when both the inherited showMasterCardUpsell() check and the credit-card
 * upsell feature flag are true, while isNcb follows a separate cart-only flag.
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

class BoaContentCartUseCase(
    logger: ILogger,
    prefHelper: SpiritPrefHelper,
    private val boaContentRepository: IBoaContentRepository,
    private val featureFlags: IFeatureFlags
) : BoaContentUseCase(logger, prefHelper), IBoaContentUseCase {

    override fun invoke(): Flow<BoaBanner> {
        return boaContentRepository.getBoaBanner(BoaContentType.CART)
            .map {
                // The && short-circuits, so the feature flag is not read when
                // showMasterCardUpsell() is false. isNcb is set apart from isShow, so a hidden
                // banner can still carry isNcb = true.
                it.copy(
                    isShow = showMasterCardUpsell() &&
                        featureFlags.showBoaCreditCardUpsell,
                    isNcb = featureFlags.shouldShowNcbBannerInCartAndroid
                )
            }
    }
}
