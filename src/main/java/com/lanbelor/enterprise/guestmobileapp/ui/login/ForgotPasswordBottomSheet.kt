/*
 * Shows a bottom sheet where a user asks for a password reset by email. Tapping the reset button
 * first checks the address, then asks the view model to start the reset. The sheet observes the
 * view model's result: it shows a progress dialog while loading and a failure snackbar on error or
 * an unmatched address. On success it closes itself and any open login sheet, then shows a success
 * snackbar. Connectivity changes from the base class hide the progress dialog and switch the
 * offline banner, and the dialog field is shared by the loading, result and offline paths.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.login

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getDrawable
import androidx.fragment.app.viewModels
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.ForgotPasswordBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog
import com.lanbelor.enterprise.guestmobileapp.utils.AnalyticsUtilities
import com.lanbelor.enterprise.guestmobileapp.utils.getOfflineText
import com.lanbelor.enterprise.guestmobileapp.utils.handlingEditTextActions
import com.lanbelor.enterprise.guestmobileapp.utils.setFormFieldRules
import com.lanbelor.enterprise.guestmobileapp.utils.showGenericError
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn

class ForgotPasswordBottomSheet: BaseBottomSheetDialogFragmentNetworkCheck() {
    lateinit var binding: ForgotPasswordBottomSheetBinding
    private var progressDialog: CustomAlertDialog? = null
    /**
     * Built lazily by the factory on first access, using the application-wide logger, analytics
     * manager and repository.
     */
    private val viewModel: ForgotPasswordViewModel by viewModels {
        ForgotPasswordViewModel.Factory(
            SpiritMobileApplication.getInstance() as Application,
            ForgotPasswordAnalytics(
                SpiritMobileApplication.getInstance().logger,
                SpiritMobileApplication.getInstance().segmentAnalyticsManager
            ),
            SpiritMobileApplication.getInstance().forgotPasswordRepository
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ForgotPasswordBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The UI and observer are set up before the superclass call, and the screen view is reported
     * once each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
        observeResponse()
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.screen(getString(R.string.screen_event_forgot_password))
        super.onViewCreated(view, savedInstanceState)
    }

    private fun observeResponse() {
        // The observer is bound to the fragment's own lifecycle. Loading opens the progress
        // dialog, and every other outcome closes it before showing its message.
        viewModel.forgotPasswordResponse.observe(this) {
            when(it) {
                is ObjResult.Loading -> showProgressDialog()
                is ObjResult.ConnectionError -> {
                    dismissProgressDialog()
                    showGenericError()
                }
                is ObjResult.Error -> {
                    dismissProgressDialog()
                    showEmailAddressNotFound()
                }
                is ObjResult.Success -> {
                    dismissProgressDialog()
                    // A Success carries a Boolean, and false is handled exactly like Error, as an
                    // address that was not found.
                    if (it.data) {
                        // The login sheet is closed by its tag so that both sheets go away
                        // together. The snackbar uses the activity because this sheet is dismissed
                        // just before it.
                        if (isFragmentVisible("LoginBottomSheet")) {
                            dismissDialogFragment("LoginBottomSheet")
                        }
                        this@ForgotPasswordBottomSheet.dismiss()
                        SpiritSnackbar.create(requireActivity(), getString(R.string.reset_success_msg), R.drawable.success).show()
                    } else {
                        showEmailAddressNotFound()
                    }
                }
            }
        }
    }

    private fun showEmailAddressNotFound() {
        // Anchored to this sheet, which stays open so the user can correct the address.
        SpiritSnackbar.create(this, getString(R.string.email_address_not_found), R.drawable.failure).show()
    }

    /**
     * Going offline closes any progress dialog so the sheet is not left blocked while waiting for
     * a response.
     */
    override fun onChange(connected: Boolean) {
        if (!connected) {
            dismissProgressDialog()
            setOfflineView(binding.errorOffline, false)
        } else setOnlineView(context?.let { getOfflineText(it, binding.errorOffline) }, binding.errorOffline, false)
    }

    private fun setupUI() {
        setFormFieldRules(binding.emailAddressInput.etValue, 58, 32, "username")
        handlingEditTextActions(binding.emailAddressInput, requireContext())

        binding.idResetPassword.setOnClickListener {
            validateFieldData()
        }

        binding.ivBackModal.setOnClickListener { dismiss() }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    private fun validateFieldData() {
        SpiritMobileApplication.getInstance().segmentAnalyticsManager.track(
            "CTA Tapped",
            AnalyticsUtilities.getTrackCtaAnalytics(getString(R.string.reset_password))
        )

        // Validation checks the trimmed text. An invalid address marks the field with an error
        // border and focuses it, and the view model is not called.
        if (!Validation.isEmailAddress(binding.emailAddressInput.etValue.text.toString().trim(), true)) {
            toggleErrorOn(
                binding.emailAddressInput,
                resources.getString(R.string.enter_a_valid_email),
                getDrawable(requireContext(), R.drawable.ic_red_border_white_solid_curve)
            )
            binding.emailAddressInput.etValue.requestFocus()
        } else viewModel.requestReset(binding.emailAddressInput.etValue.text.toString())
    }

    private fun showProgressDialog() {
        // A new dialog is created for each Loading result and replaces the earlier reference. It
        // cannot be cancelled, so it closes only through dismissProgressDialog.
        progressDialog = CustomAlertDialog(requireActivity(), 5)
        progressDialog?.progressHelper?.barColor = resources.getColor(R.color.colorPrimary)
        progressDialog?.titleText = "Please wait..."
        progressDialog?.setCancelable(false)
        if (progressDialog?.isShowing == false) progressDialog?.show()
    }

    private fun dismissProgressDialog() {
        // Does nothing when no dialog has been created yet or the dialog is already hidden.
        if (progressDialog?.isShowing == true) progressDialog?.dismiss()
    }

    companion object {
        const val TAG = "ForgotPasswordBottomSheet"
    }
}
