/*
 * Hosts the MFA Compose screen and builds its view model through a wrapping factory that records
 * whether a new instance was made for this activity. On create, the activity reads an
 * EmailVerificationInfo parcel from the intent. It passes that info to the view model only when
 * the view model is new, so a retained instance keeps its own state. It then sets MfaScreen inside
 * SpiritTheme as the content.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.mfa

import android.content.Intent
import android.os.Build
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.EmailVerificationInfo
import com.lanbelor.enterprise.guestmobileapp.ui.base.InsetViews
import com.lanbelor.enterprise.guestmobileapp.ui.base.restore.BaseRestoreActivity
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.theme.SpiritTheme

class MfaActivity : BaseRestoreActivity() {

    /**
     * This becomes true only inside the wrapping factory's create. The provider calls create only
     * when its store has no MfaViewModel, so the flag stays false when a retained instance is
     * reused.
     */
    private var mfaViewModelCreated = false

    private val mfaViewModel: MfaViewModel by viewModels {
        val factory = MfaViewModel.Factory(
            spiritApp = SpiritMobileApplication.getInstance(),
            mfaRepository = SpiritMobileApplication.getInstance().mfaRepository,
            userAnalytics = UserAnalytics(
                SpiritMobileApplication.getInstance().authenticationManager,
                NotificationManagerCompat.from(this)
            )
        )
        // Wraps the real factory only to observe creation, passing the same modelClass and extras
        // through unchanged.
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                mfaViewModelCreated = true
                return factory.create(modelClass, extras)
            }
        }
    }

    override fun getToolbarAndContainerViewsForInsets(): InsetViews {
        return InsetViews(toolbarView = null, containerView = null)
    }

    override fun onChange(connected: Boolean) {}

    override fun onAppActivityCreate() {
        val mfaInfo = getIntentData(intent)
        // Without an "mfaInfo" extra, or when the view model was retained across recreation,
        // setMfaInfo is skipped and the view model keeps whatever info it already holds.
        val viewModel = mfaViewModel
        // The lazy property is read just above, and that read is what runs the factory. Checking
        // the flag before it would always find it false.
        if (mfaViewModelCreated) {
            mfaInfo?.let {
                viewModel.setMfaInfo(it)
            }
        }

        setContent {
            SpiritTheme {
                MfaScreen(mfaViewModel)
            }
        }
    }

    /**
     * Reads the "mfaInfo" extra with the type-checked overload on API 33 and later, and with the
     * deprecated untyped one below that. The result is null when the extra is absent.
     */
    fun getIntentData(intent: Intent): EmailVerificationInfo? {
        val emailVerificationInfo =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "mfaInfo",
                    EmailVerificationInfo::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("mfaInfo")
            }
        return emailVerificationInfo
    }
}
