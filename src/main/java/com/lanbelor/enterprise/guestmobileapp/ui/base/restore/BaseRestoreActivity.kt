/*
 * Restores navigation after the app process is recreated, or sets up a fresh screen otherwise.
 * With saved state present, a view model sends the user to the start of the interrupted flow and
 * this activity closes itself. With no saved state, the subclass runs its setup and then window
 * insets are applied to the views it supplies.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.base.restore

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityViewBindingNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.applyTopAndBottomInsets
import com.lanbelor.enterprise.guestmobileapp.utils.logger

abstract class BaseRestoreActivity : BaseActivityViewBindingNetworkCheck() {

    /**
     * The delegate is lazy, so the factory and the use case bound to this activity are built only
     * if the restore branch uses restoreViewModel.
     */
    private val restoreViewModel by viewModels<BaseRestoreViewModel> {
        BaseRestoreViewModel.Factory(
            logger = SpiritMobileApplication.getInstance().logger,
            spiritPrefHelper = SpiritMobileApplication.getInstance().spiritPrefHelper,
            restoreNavigationUseCase = RestoreNavigationUseCase(
                SpiritMobileApplication.getInstance().logger,
                SpiritMobileApplication.getInstance().spiritPrefHelper,
                this@BaseRestoreActivity
            ),
            spiritMobileApplication = SpiritMobileApplication.getInstance()
        )
    }

    /**
     * This method is called to allow each Activity implement to perform its onCreate() logic
     * that must be executed.
     *
     * @see [BaseActivityViewBindingNetworkCheck.onCreate]
     */
    abstract fun onAppActivityCreate()

    /**
     * This method is to return the InsetViews that should be updated when applying the
     * top and/or bottom window insets.
     *
     * @return InsetsViews
     */
    abstract override fun getToolbarAndContainerViewsForInsets(): InsetViews

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A first launch gets a null bundle, so any non-null one is treated as recreation.
        if (savedInstanceState != null) {
            logger().d(
                TAG,
                "Application restoring process detected. Proceeding to navigate to last " +
                    "flow originator screen."
            )

            restoreViewModel.restoreNavigationAfterApplicationRecreation()

            // finish() follows the navigation call, so this recreated screen is not left behind
            // the newly launched one.
            finish()
        } else {
            onAppActivityCreate()

            // Runs after onAppActivityCreate, so the views the subclass returns can be prepared
            // there first.
            applyTopAndBottomInsets(
                getToolbarAndContainerViewsForInsets().toolbarView,
                getToolbarAndContainerViewsForInsets().containerView
            )
        }

        // Runs on both branches, including after finish().
        WindowCompat.setDecorFitsSystemWindows(window, true)
    }

    companion object {
        private const val TAG = "BaseRestoreActivity"
    }
}
