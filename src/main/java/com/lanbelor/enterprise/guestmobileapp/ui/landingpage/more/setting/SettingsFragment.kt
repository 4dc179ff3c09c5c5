/*
 * Settings screen. onCreateView reads each piece of state once: the notification opt-ins from
 * NotificationHandler, the version texts from configRepo and the login state from the prefs
 * helper. It shows them through the switches and the visibility of the update and sign-out
 * buttons. Each notification click sends the switch's new state to NotificationHandler and also
 * writes it to default shared preferences. Version taps are counted across calls until five are
 * reached. Sign out watches the view model's result and tells the activity only on success.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentSettingsBinding
import com.lanbelor.enterprise.guestmobileapp.domain.usecases.DisclaimerUseCase
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.OnFragmentViewChange
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.NotificationHandler

/**
 * Settings: flight and marketing notification opt-ins, location, the app version (tapped
 * repeatedly outside production it opens the debug menu), the store update and sign out. The
 * layout's clicks go to LandingActivity, which forwards them here.
 */
class SettingsFragment : Fragment() {

    private lateinit var binding: FragmentSettingsBinding
    /**
     * Lives as long as this fragment instance and is reset to 0 each time the debug menu opens.
     */
    private var versionTaps = 0
    private val app get() = SpiritMobileApplication.getInstance()
    private val viewModel: SettingViewModel by viewModels {
        SettingViewModel.Factory(app, app.authenticationManager, DisclaimerUseCase(app.disclaimerRepository))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        val notifications = NotificationHandler(requireContext(), null)
        binding.switchFlightNoti.isChecked = notifications.checkFlightNotificationEnabled()
        binding.switchMarketNoti.isChecked = notifications.checkMarketNotificationEnabled()
        binding.tvVersion.text = app.configRepo.applicationDisplayVersion
        val latest = app.configRepo.getLatestVersion()
        // Compared by equality, not by order, so any latest version that differs shows the button,
        // and a null one hides it.
        binding.btnUpdateVersion.visibility =
            if (latest != null && latest != app.configRepo.applicationVersion) View.VISIBLE else View.GONE
        // Read only when the view is created, so a later sign-in or sign-out shows here only after
        // the view is rebuilt.
        binding.signOut.visibility = if (app.spiritPrefHelper.isActiveUserLogin()) View.VISIBLE else View.GONE
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        (activity as? SettingFragmentOnResumeListener)?.settingFragmentOnResume(getString(R.string.settings_title))
    }

    fun flightNotificationClick(context: Context) {
        // Reads isChecked after the tap has toggled it, so the new state is both sent and stored
        // under the preference key.
        NotificationHandler(context, null).optInFlightNotification(binding.switchFlightNoti.isChecked)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(AppConstants.PREFS_FLIGHT_NOTIFICATION_STATE, binding.switchFlightNoti.isChecked).apply()
    }

    fun marketNotificationClick(context: Context) {
        NotificationHandler(context, null).optMarketNotification(binding.switchMarketNoti.isChecked)
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(AppConstants.PREFS_MARKET_NOTI_STATE, binding.switchMarketNoti.isChecked).apply()
    }

    /** Location permission is the system's: its settings page for this app. */
    fun locationClick() {
        startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
    }

    fun versionClick() {
        // The && short-circuits, so in production the counter never moves. Elsewhere the prefix ++
        // counts 1, 2, 3, 4, and on the fifth tap 5 >= 5 opens the menu.
        if (app.environmentProvider.currentRuntimeEnvironmentType != EnvironmentType.Production && ++versionTaps >= DEBUG_MENU_TAPS) {
            versionTaps = 0
            (activity as? DebugMenuDialogListener)?.navigateToDebugMenu()
        }
    }

    fun updateClick(context: Context) {
        // With no update data or no store URL, the tap does nothing.
        val storeUrl = app.configRepo.applicationUpdateData?.appStoreUrl ?: return
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
    }

    fun signOut() {
        viewModel.signOut().observe(viewLifecycleOwner) {
            // Only Success tells the activity; Loading and errors leave the screen as it is.
            if (it is ObjResult.Success) (activity as? OnFragmentViewChange)?.onSettingsLogout()
        }
    }

    companion object {
        private const val DEBUG_MENU_TAPS = 5
    }
}
