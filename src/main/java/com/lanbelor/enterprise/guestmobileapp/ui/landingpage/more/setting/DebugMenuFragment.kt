/*
 * Debug menu screen. onCreateView checks the radio button for the view model's current environment
 * and shows the device id. Each environment click only sets the view model's environmentType. That
 * choice takes effect only when onChangeEnvBtnClicked runs: it signs out first, then calls
 * saveEnvironmentType and rebuilds the application data, and finally leaves the screen.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.chuckerteam.chucker.api.Chucker
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.DebugMenuBinding

/**
 * The debug menu (outside production): choose the backend environment, apply it (which signs out
 * and rebuilds the app's object graph), show the device ids, mail the logs, open the HTTP inspector,
 * crash on purpose. The layout's clicks go to LandingActivity, which forwards them here.
 */
class DebugMenuFragment : Fragment() {

    private lateinit var binding: DebugMenuBinding
    /**
     * Set only by newInstance. A fragment that the system recreates from saved state has no
     * listener, so its onResume reports no title.
     */
    private var listener: SettingFragmentOnResumeListener? = null
    /**
     * A getter, so each use fetches the application instance again.
     */
    private val app get() = SpiritMobileApplication.getInstance()
    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel: DebugMenuViewModel by viewModels {
        DebugMenuViewModel.Factory(app.logger, app, app.environmentProvider)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DebugMenuBinding.inflate(inflater, container, false)
        // The when is used as an expression, so it must cover every EnvironmentType; a new value
        // won't compile until it is mapped to a button.
        when (viewModel.environmentType) {
            EnvironmentType.Development -> binding.developmentBtn
            EnvironmentType.Development_2 -> binding.dev2Btn
            EnvironmentType.Stage -> binding.stageBtn
            EnvironmentType.Uat -> binding.uatBtn
            EnvironmentType.Uat2 -> binding.uat2Btn
            EnvironmentType.Production -> binding.prodBtn
        }.isChecked = true
        binding.tvDeviceIdValue.text = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        listener?.settingFragmentOnResume("Debug Menu")
    }

    /**
     * Each pick only stores the choice in the view model; saveEnvironmentType in
     * onChangeEnvBtnClicked is what saves it.
     */
    fun devBtnClicked() { viewModel.environmentType = EnvironmentType.Development }
    fun dev2BtnClicked() { viewModel.environmentType = EnvironmentType.Development_2 }
    fun stageBtnClicked() { viewModel.environmentType = EnvironmentType.Stage }
    fun uatBtnClicked() { viewModel.environmentType = EnvironmentType.Uat }
    fun navUat2BtnClicked() { viewModel.environmentType = EnvironmentType.Uat2 }
    fun prodBtnClicked() { viewModel.environmentType = EnvironmentType.Production }

    /** Applies the chosen environment: signs out, saves it and rebuilds the app's objects for it. */
    fun onChangeEnvBtnClicked() {
        // Observed with viewLifecycleOwner, so this must run while the view exists. Any result
        // other than Loading, an error included, goes on to save and rebuild.
        viewModel.logout().observe(viewLifecycleOwner) {
            if (it !is ObjResult.Loading) {
                viewModel.saveEnvironmentType()
                app.reinitializeApplicationData()
                // Closes the menu. If the fragment is detached, activity is null and this step is
                // skipped.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    fun forceCrash() {
        throw RuntimeException("Crash forced from the debug menu")
    }

    fun onEmailLogsClicked() {
        // Only a subject is set here (no recipient or body); the chooser lets the user pick the
        // mail app.
        val mail = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, "App logs " + app.configRepo.applicationDisplayVersion)
        startActivity(Intent.createChooser(mail, null))
    }

    /** Opens the HTTP inspector (Chucker), which records the app's calls. */
    fun launchChuck() {
        startActivity(Chucker.getLaunchIntent(requireContext()))
    }

    companion object {
        /**
         * JvmStatic lets Java callers use DebugMenuFragment.newInstance directly.
         */
        @JvmStatic
        fun newInstance(listener: SettingFragmentOnResumeListener) = DebugMenuFragment().also { it.listener = listener }
    }
}
