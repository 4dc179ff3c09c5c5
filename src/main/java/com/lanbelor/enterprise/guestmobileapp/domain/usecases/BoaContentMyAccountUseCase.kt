/*
 * Maps the repository's NON_CART banner flow and overwrites two display flags on each emission,
 * using the same steps as the cart use case with a different content type and different flags. The
 * banner shows only when both the inherited showMasterCardUpsell() check and the account upsell
 * flag are true, while isNcb follows the non-cart NCB flag.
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

class BoaContentMyAccountUseCase(
    logger: ILogger,
    prefHelper: SpiritPrefHelper,
    private val boaContentRepository: IBoaContentRepository,
    private val featureFlags: IFeatureFlags
) : BoaContentUseCase(logger, prefHelper), IBoaContentUseCase {
    override fun invoke(): Flow<BoaBanner> {
        return boaContentRepository.getBoaBanner(BoaContentType.NON_CART)
            .map {
                // Both flags are read again for every emission, and neither of the repository's
                // own values survives. A false isShow leaves isNcb unaffected.
                it.copy(
                    isShow = showMasterCardUpsell() &&
                        featureFlags.showMastercardUpsellOnAccount,
                    isNcb =
                    featureFlags.shouldShowNcbBannerInNonCartAndroid
                )
            }
    }
}
