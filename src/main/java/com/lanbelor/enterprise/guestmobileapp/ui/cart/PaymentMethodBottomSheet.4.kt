package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.text.InputFilter
import android.text.InputType
import android.text.method.DigitsKeyListener
import android.view.View
import android.view.inputmethod.EditorInfo

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.PaymentMethodBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragmentNetworkCheck
import com.lanbelor.enterprise.guestmobileapp.ui.main.PopulateStateListener
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import com.lanbelor.enterprise.guestmobileapp.utils.handlingEditTextActions
import com.lanbelor.enterprise.guestmobileapp.utils.onHandlingRequiredFieldFocusChangeListener
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength

// Members used here and declared in other parts of this class:
//   private fun onCancelPaymentClick(view: View)
//   private fun onSavePaymentClick(view: View)
//   private fun onDeleteSavedCardClick(view: View)
//   private fun onParentViewClick(view: View)
//   private fun onExpiryDateClick(view: View)
//   private fun onCountryClick(binding: PaymentMethodBottomSheetBinding, view: View)
//   private fun onAptUnitClick(binding: PaymentMethodBottomSheetBinding, view: View)
//   private fun onCityClick(binding: PaymentMethodBottomSheetBinding, view: View)
//   private fun onStateClick(binding: PaymentMethodBottomSheetBinding, view: View)
//   private fun onZipPostalClick(binding: PaymentMethodBottomSheetBinding, view: View)
//   private fun onSavedBillingAddressClick(view: View)
//   private fun onBackModalClick(view: View)
//   private fun setCardDataForEdit(binding: PaymentMethodBottomSheetBinding)
class PaymentMethodBottomSheet : BaseBottomSheetDialogFragmentNetworkCheck(),
    PopulateStateListener {

    private lateinit var bottomSheetBinding: PaymentMethodBottomSheetBinding
    private var isEditCard: Boolean = false
    private var isWifiAddedToCart = false
    private var isDefaultCard = false
    private var secondaryBottomSheet: Boolean = false
    private var isUSACanadaCountrySelected = false
    private var isEmailAdded: Boolean = false


    private fun onUIHandling(
    ) {
        val binding = bottomSheetBinding
        // The email field is shown only when no email was added. It is prefilled from the
        // "emailAddressVal" argument when that argument is present.
        if (!isEmailAdded) {
            binding.emailGroup.visibility = View.VISIBLE
            if (arguments?.getString("emailAddressVal") != null) {
                binding.inputEmail.etValue.setText(arguments?.getString("emailAddressVal"))
            }
        }
        // This must run before the title check and the country default further down, because both
        // read field text that this may fill for an edited card.
        setCardDataForEdit(bottomSheetBinding)
        binding.cancelPaymentMethod.setOnClickListener { view -> onCancelPaymentClick(view) }
        binding.savePaymentMethod.setOnClickListener { view -> onSavePaymentClick(view) }
        binding.deleteSavedCard.setOnClickListener { view -> onDeleteSavedCardClick(view) }
        binding.idParentView.setOnClickListener { view -> onParentViewClick(view) }
        if (session.isLoggedIn) {
            // The default-card checkbox is shown only to logged-in users, and only when WiFi is
            // not in the cart.
            if (!isWifiAddedToCart) {
                binding.defaultPaymentCheckbox.visibility = View.VISIBLE
                // A card that is already the default stays checked and locked, so the box cannot
                // be used to clear it.
                if (isDefaultCard) {
                    binding.defaultPaymentCheckbox.isChecked = true
                    binding.defaultPaymentCheckbox.isEnabled = false
                } else {
                    // A new card that is not already the default starts checked, and the flag is
                    // set to match the box.
                    if (!isEditCard) {
                        binding.defaultPaymentCheckbox.isChecked = true
                        binding.defaultPaymentCheckbox.isEnabled = true
                        isDefaultCard = true
                    } else {
                        binding.defaultPaymentCheckbox.isChecked = false
                        binding.defaultPaymentCheckbox.isEnabled = true
                    }
                }
                // Only a check changes the flag here. Unchecking leaves isDefaultCard as it was.
                binding.defaultPaymentCheckbox.setOnCheckedChangeListener { _, isChecked ->
                    if (isChecked) {
                        isDefaultCard = true
                    }
                }
            }
        }
        binding.cardNumberInput.apply {
            // The 19-character limit matches the maximum length passed to CardNumberTextWatcher
            // below.
            etValue.setMaxLength(19)
            etValue.keyListener = DigitsKeyListener.getInstance("0123456789")
            etValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            // Setting the password variation also sets a masking transformation. Clearing it
            // afterwards keeps the numeric keypad but shows the digits. Setting inputType again
            // later would bring the masking back.
            etValue.transformationMethod = null
            etValue.setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_NUMBER)
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            etValue.addTextChangedListener(
                CardNumberTextWatcher(
                    binding,
                    this,
                    this@PaymentMethodBottomSheet,
                    19
                )
            )
            handlingEditTextActions(this, requireContext())
        }
        binding.expiryDateInput.apply {
            idButton.hint = getString(R.string.select_date)
            idButton.isFocusable = false
            idButton.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_chevron_down_black_24dp, 0
            )
            idButton.setOnClickListener { view -> onExpiryDateClick(view) }
        }

        binding.cardHolderNameInput.apply {
            etValue.setMaxLength(64)
            etValue.setAutofillHints(View.AUTOFILL_HINT_NAME)
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            val filters1: Array<InputFilter> = arrayOf(Validation.filterToOnlyAllowAlphabets)
            etValue.filters = filters1
            handlingEditTextActions(this, requireContext())
        }
        binding.cvvInput.apply {
            etValue.keyListener = DigitsKeyListener.getInstance("0123456789")
            etValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            etValue.transformationMethod = null
            etValue.setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_SECURITY_CODE)
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            handlingEditTextActions(this, requireContext())
        }
        binding.countryInput.apply {
            etValue.hint = getString(R.string.select_issuing_citizenship)
            etValue.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_chevron_down_black_24dp, 0
            )
            // Each call sets all four drawables, so this call replaces the chevron set just before
            // it. Only the search icon on the left remains.
            etValue.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.search, 0, 0, 0
            )
            // The country defaults to US only when the field is still empty, so a country filled
            // in for an edited card is kept.
            if (etValue.text.isEmpty()) {
                etValue.setText(getString(R.string.US))
            }
            // The field cannot take focus, so a tap opens the country picker through the click
            // listener instead of the keyboard.
            etValue.isFocusable = false
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            etValue.setOnClickListener { view -> onCountryClick(binding, view) }
        }

        binding.billingAddressInput.apply {
            etValue.setMaxLength(50)
            handlingEditTextActions(this, requireContext())
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        binding.aptUnitInput.apply {
            etValue.setMaxLength(32)
            // Focusing an address field puts back the saved-address prompt on the saved-address
            // selector.
            etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    bottomSheetBinding.savedBillingAddressSelection.etValue.hint =
                        resources.getString(R.string.select_saved_address)
                }
                onHandlingRequiredFieldFocusChangeListener(
                    hasFocus, this, requireContext()
                )
            }
            etValue.setOnClickListener { view -> onAptUnitClick(binding, view) }
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        binding.cityInput.apply {
            etValue.setMaxLength(30)
            etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    bottomSheetBinding.savedBillingAddressSelection.etValue.hint =
                        resources.getString(R.string.select_saved_address)
                }
                onHandlingRequiredFieldFocusChangeListener(
                    hasFocus, this, requireContext()
                )
            }
            etValue.setOnClickListener { view -> onCityClick(binding, view) }
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
        }
        binding.stateInput.apply {
            idButton.hint = resources.getString(R.string.label_select_state)
            idButton.isFocusable = false
            idButton.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_chevron_down_black_24dp, 0
            )
            idButton.setOnClickListener { view -> onStateClick(binding, view) }
            idButton.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            // State selection is enabled only while a USA or Canada country is selected. The flag
            // is read once, when this method runs.
            idButton.isEnabled = isUSACanadaCountrySelected
        }
        binding.zipPostalInput.apply {
            etValue.imeOptions = EditorInfo.IME_ACTION_DONE
            etValue.setMaxLength(10)
            etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    bottomSheetBinding.savedBillingAddressSelection.etValue.hint =
                        resources.getString(R.string.select_saved_address)
                }
                onHandlingRequiredFieldFocusChangeListener(
                    hasFocus, this, requireContext()
                )
            }
            etValue.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO
            etValue.setOnClickListener { view -> onZipPostalClick(binding, view) }
            // The zip field follows the same USA/Canada rule as state. The background below is
            // picked once, to match the enabled state at this point.
            etValue.isEnabled = isUSACanadaCountrySelected
            etValue.inputType = InputType.TYPE_CLASS_NUMBER
            etValue.setMaxLength(10)
            if (etValue.isEnabled) etValue.background =
                context?.getDrawable(R.drawable.ic_gray_border_white_solid_curve)
            else etValue.background =
                context?.getDrawable(R.drawable.ic_gray_border_gray_solid_curve)
        }
        // The title follows the card number field. Any text there, such as an edited card filled
        // in above, shows the edit title. An empty field shows the add title.
        binding.tvTitle.text = getString(
            when {
                bottomSheetBinding.cardNumberInput.etValue.text.toString().isNotEmpty() -> R.string.edit_payment_title
                else -> R.string.add_payment_title
            }
        )
        binding.savedBillingAddressSelection.apply {
            etValue.isFocusable = false
            etRightImage.visibility = View.VISIBLE
            etValue.hint = resources.getString(R.string.select_saved_address)
            etValue.setHintTextColor(resources.getColor(R.color.gunmetal, null))
            etValue.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.ic_chevron_down_black_24dp, 0
            )
            etValue.setOnClickListener { view -> onSavedBillingAddressClick(view) }
        }
        // The back arrow appears only when this sheet was opened on top of another sheet.
        binding.ivBackModal.visibility = if (secondaryBottomSheet) View.VISIBLE else View.GONE
        binding.ivBackModal.setOnClickListener {
            onBackModalClick(it)
        }
        bottomSheetBinding.billingAddressInput.etValue.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The view's y is its offset inside its parent, so this scroll brings the top of
                // the billing address row to the top of the scroll view.
                bottomSheetBinding.svPaymentMethod.scrollTo(0, bottomSheetBinding.billingAddressInput.root.y.toInt())
            }
        }

    }
}
