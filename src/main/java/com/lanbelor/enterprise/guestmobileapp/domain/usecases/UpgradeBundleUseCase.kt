/*
 * Posts a bundle upgrade through the bundle repository and records each result's outcome as it
 * passes, without changing what the flow emits. A success whose payload flags an error stores an
 * alert, preferring the bfs alert over the premium one. Any other success marks the bundle
 * upgraded and stores the benefits, the title for a toast and the applied bundle code. Non-success
 * results pass through with no side effects.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.usecases

import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.data.repositories.bundle.IBundleRepository
import com.lanbelor.enterprise.guestmobileapp.domain.bundle.repositories.model.BundleUpsellResponse
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * This class calls the use case for upgrading bundle , it passes list of benefits and error which
 * is to be shown on success upgrade or failed upgrade on upgrade Bundle screen
 * from the [BundleUpsellResponse]
 */
class UpgradeBundleUseCase(
    private val bundleRepository: IBundleRepository,
    val spiritPrefHelper: SpiritPrefHelper, val dataManager: DataManager
) {
    suspend operator fun invoke(
        bundleCode: String?, bundleTitle: String?, benefits: List<String?>?
    ): Flow<ObjResult<BundleUpsellResponse>> {

        // The side effects live in onEach, so they run only while a caller collects the returned
        // flow, once for each emitted result.
        return bundleRepository.postUpgradedBundleData(bundleCode, false).onEach {
            when (it) {
                is ObjResult.Success -> {
                    it.data.let { it1 ->
                        if (it1.data?.isErrorOccurred == true) {
                            spiritPrefHelper.setCiBundleUpsellFailedAlert(
                                it1.data?.uiConfig?.seatMapScreen?.bfsAlertData
                                    ?: it1.data?.uiConfig?.seatMapScreen?.premiumAlertData
                            )
                        } else {
                            spiritPrefHelper.setBundleUpgraded(true)
                            // A null or empty benefits list is stored as null, so later readers
                            // see the same value for both cases.
                            if (!benefits.isNullOrEmpty()) {
                                spiritPrefHelper.setBundleBenefits(benefits)
                            } else {
                                spiritPrefHelper.setBundleBenefits(null)
                            }
                            spiritPrefHelper.setCiBundleUpsellSuccessToast(bundleTitle)
                            dataManager.setBundleApplied(true, bundleCode)
                        }
                    }
                }

                else -> {}
            }
        }
    }
}
