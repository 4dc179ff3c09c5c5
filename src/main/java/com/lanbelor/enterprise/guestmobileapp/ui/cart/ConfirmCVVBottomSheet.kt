/*
 * Shows a saved card in a bottom sheet and asks for its CVV. When wifi was added but not included
 * and the card is not new, or when travel guard is opted, the user must also retype the full card
 * number. That number must pass a type and length check and end in the saved card's last four
 * digits. onViewCreated reads the arguments, registers observers and then builds the fields. The
 * same mode condition is re-evaluated in onSetupIU, performValidation and onConfirmClick.
 * paymentMethodCode and cvvMaxLength are shared mutable state, rewritten as the card number is
 * typed and later read by validation.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import com.fullstory.FS
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.databinding.ConfirmCVVBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.support.IFeatureFlags
import com.lanbelor.enterprise.guestmobileapp.support.featureFlagsProvider
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.CartViewModel
import com.lanbelor.enterprise.guestmobileapp.ui.expresscart.ExpressCartViewModel
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager
import com.lanbelor.enterprise.guestmobileapp.utils.LuhnsCreditCardValidationAnalytics
import com.lanbelor.enterprise.guestmobileapp.utils.PaymentCardType
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import com.lanbelor.enterprise.guestmobileapp.utils.checkIfAmexOrJCB
import com.lanbelor.enterprise.guestmobileapp.utils.getCardName
import com.lanbelor.enterprise.guestmobileapp.utils.disable
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.setCvvMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.setFormFieldRules
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.setRightImage
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.getMaskedCardNumber
import com.lanbelor.enterprise.guestmobileapp.utils.isAmexCode
import com.lanbelor.enterprise.guestmobileapp.utils.isDiscoverCode
import com.lanbelor.enterprise.guestmobileapp.utils.isJCBCode
import com.lanbelor.enterprise.guestmobileapp.utils.isMasterCardCode
import com.lanbelor.enterprise.guestmobileapp.utils.isUATPCode
import com.lanbelor.enterprise.guestmobileapp.utils.isVisaCode
import com.lanbelor.enterprise.guestmobileapp.utils.lastFourDigits
import com.lanbelor.enterprise.guestmobileapp.utils.removeAllSpaces

/**
 * Bottom sheet asking the user to confirm the CVV of a saved card.
 * With wifi or travel guard in the cart the full card number (and, if missing, the email address)
 * is asked for as well and returned as a fragment result.
 */
class ConfirmCVVBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * All three view models are activity-scoped, so their instances are shared with other
     * fragments of the same activity. This one is only used for isValidCreditCard, whose non-zero
     * result counts as a valid number in isValidCardByType.
     */
    private val confirmCVVBottomSheetViewModel: ConfirmCVVBottomSheetViewModel by activityViewModels {
        ConfirmCVVBottomSheetViewModel.Factory(
            SpiritMobileApplication.getInstance(),
            LuhnsCreditCardValidationAnalytics(SpiritMobileApplication.getInstance().logger, SpiritMobileApplication.getInstance().segmentAnalyticsManager),
            SpiritMobileApplication.getInstance().spiritPrefHelper
        )
    }

    /**
     * Used here only to observe discoverPaymentError, which feeds discoverPaymentErrorMessage.
     */
    private val expressCartViewModel: ExpressCartViewModel by activityViewModels {
        ExpressCartViewModel.Factory(
            SpiritMobileApplication.getInstance().logger,
            SpiritMobileApplication.getInstance(),
            SpiritMobileApplication.getInstance().expressCartRepository,
            SpiritMobileApplication.getInstance().expressCartDataManager,
            DataManager.getInstance()
        )
    }
    /**
     * Supplies isTravelGuardOpted, which selects the confirmation mode, and isDiscoverOrJcbCard.
     * The factory calls requireActivity(), so the lazy delegate must first be touched while the
     * fragment is attached; initObserver does that from onViewCreated.
     */
    private val cartViewModel: CartViewModel by activityViewModels {
        CartViewModel.Factory(
            logger(),
            SpiritMobileApplication.getInstance() as Application,
            SpiritMobileApplication.getInstance().cartRepository,
            SpiritMobileApplication.getInstance().beEncryptionProvider,
            CartAnalytics(SpiritMobileApplication.getInstance().logger, SpiritMobileApplication.getInstance().segmentAnalyticsManager),
            SpiritMobileApplication.getInstance().boaRepository,
            SpiritMobileApplication.getInstance().paymentMethodRepository,
            SpiritMobileApplication.getInstance().environmentProvider,
            requireActivity(),
            LuhnsCreditCardValidationAnalytics(SpiritMobileApplication.getInstance().logger, SpiritMobileApplication.getInstance().segmentAnalyticsManager),
            SpiritMobileApplication.getInstance().spiritPrefHelper
        )
    }
    /**
     * disableDiscoverCreditCard hides the Discover and JCB icons in getCreditCartDrawable and
     * makes performValidation reject such numbers.
     */
    private val featureFlags: IFeatureFlags by featureFlagsProvider()

    companion object {
        const val TAG = "PaymentMethodBottomSheet"
        // Field lengths include the grouping spaces: 16 digits in 4-4-4-4 plus 3 spaces gives 19,
        // and 15 Amex digits in 4-6-5 plus 2 spaces gives 17.
        private const val DEFAULT_CREDIT_CARD_LENGTH = 19
        private const val AMEX_CREDIT_CARD_LENGTH = 17
        // Compared case-insensitively with the result of getCardTypeCode to choose the Amex
        // grouping and length.
        private const val AMERICAN_EXPRESS_CODE = "AX"
        // getCreditCartDrawable assigns 4 for Amex and JCB and 3 for other cards, and
        // performValidation requires a CVV of exactly that length.
        private const val CVV_LENGTH_AMEX = 4
        private const val CVV_LENGTH_DEFAULT = 3
        // Argument keys read by isSpiritCard and onViewCreated; the other argument keys are string
        // literals in onViewCreated.
        const val IS_NEW_CARD_ADDED = "is_new_card_added"
        const val SPIRIT_CARD_KEY = "is_spirit_card_key"

        // Request key and bundle keys of the fragment result sent by onConfirmClick; the email
        // address travels under the literal key "emailAddressVal".
        const val ON_WIFI_FULL_CONFIRMATION_CREDIT_CARD = "onWifiFullCardConfirmation"
        const val FULL_CREDIT_CARD_KEY = "FULL_CREDIT_CARD_KEY"
        const val CVV_ARG_KEY = "CVV_ARG_KEY"
        // Only digits can be typed into the card number field; the grouping spaces come from the
        // text watcher's setText, not from the keyboard.
        private const val VALID_KEYS = "0123456789"
    }

    /**
     * Assigned in onCreateView; every other method touches it, so none may run before the view
     * exists.
     */
    private lateinit var binding: ConfirmCVVBottomSheetBinding
    private var listener: PaymentBottomSheetListener? = null
    /**
     * These lateinit fields are filled only when arguments exist, so the sheet must be created
     * with arguments. Otherwise onSetupIU fails when it reads paymentMethodCode.
     */
    private lateinit var cardNumber: String
    private lateinit var cardExpiryDate: String
    /**
     * Starts as the argument value. getCardTypeCode and isValidCardByType overwrite it from the
     * typed number, and getCreditCartDrawable and setCvvMaxLength read it afterwards.
     */
    internal lateinit var paymentMethodCode: String
    /**
     * These three flags combine into the confirmation-mode test (wifi added, not included, card
     * not new), which is ORed with travel guard.
     */
    private var isWifiAdded: Boolean = false
    private var isWifiIncluded: Boolean = false
    private var isNewCardAdded: Boolean = false
    /**
     * Defaults to true, so without the argument the email group stays hidden and is never
     * validated.
     */
    private var isEmailAdded: Boolean = true
    private var emailAddress = ""
    /**
     * Written only by the two observers in initObserver. When it is null, performValidation still
     * rejects a blocked card but shows no snackbar.
     */
    private var discoverPaymentErrorMessage: String? = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A screen event named by the title string is sent every time the view is created.
        SpiritMobileApplication.getInstance().segmentAnalyticsManager
            .screen(requireContext().getString(R.string.confirm_cvv_title))
        // Opening the keyboard here works together with the requestFocus at the end of onSetupIU.
        dialog?.window?.apply { setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE) }
        binding = ConfirmCVVBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun isSpiritCard(): Boolean {
        // Returns false when there are no arguments or the key is missing; it only changes the
        // Mastercard icon.
        return arguments?.getBoolean(SPIRIT_CARD_KEY) ?: false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Calling toString() on a missing string yields the text "null" rather than failing, while
        // the email falls back to "".
        arguments?.let {
            cardNumber = it.getString("accNumber").toString()
            cardExpiryDate = it.getString("expiryDate").toString()
            paymentMethodCode = it.getString("paymentMethodCode").toString()
            isWifiAdded = it.getBoolean("IS_WIFI_ADDED_TO_CART")
            isWifiIncluded = it.getBoolean("IS_WIFI_INCLUDED")
            isEmailAdded = it.getBoolean("IS_EMAIL_ADDED", true)
            emailAddress = it.getString("emailAddressVal", "")
            isNewCardAdded = it.getBoolean(IS_NEW_CARD_ADDED)
        }
        // Observers are registered before the fields are built, so an error that is already posted
        // is captured before any validation can run.
        initObserver()
        onSetupIU()
    }

    private fun initObserver() {
        // Both observers write the same field, so the view model that emits last wins. A null
        // payload resets the message to null.
        expressCartViewModel.discoverPaymentError.observe(this) {
            discoverPaymentErrorMessage = it?.restrictedCreditCardToastMessage
        }
        cartViewModel.discoverPaymentFailureError.observe(this) {
            discoverPaymentErrorMessage = it?.restrictedCreditCardToastMessage
        }
    }

    private fun onSetupIU() {
        // Calling getCreditCartDrawable here also sets cvvMaxLength from the argument card code.
        // setFormFieldRules relies on that value further down.
        val cardNumberInput = binding.cardNumberInput
        cardNumberInput.apply {
            setCardNumberIcons(
                getCreditCartDrawable(paymentMethodCode)
            )
        }

        // The email field is shown and prefilled only when the arguments say no email has been
        // added yet.
        if (!isEmailAdded) {
            binding.emailGroup.visibility = View.VISIBLE
            binding.inputEmail.etValue.setText(emailAddress)
        }

        if ((isWifiAdded && !isWifiIncluded && !isNewCardAdded) || cartViewModel.isTravelGuardOpted()) {
            // Both inputs use the CustomEdittextRightErrorBinding layout, so a generated id keeps
            // the two EditTexts from sharing one view id.
            cardNumberInput.etValue.id = View.generateViewId()
            // The description combines the card name for the argument code with the last four
            // digits of the saved number, not the typed one.
            binding.idDescription.text = getString(R.string.confirm_cvv_description_is_wifi, getCardName(paymentMethodCode), getLastFourFromCardNumber())
            cardNumberInput.etRightImage.visibility = View.GONE
            cardNumberInput.etValue.apply {
                this.setMaxLength(DEFAULT_CREDIT_CARD_LENGTH)
                keyListener = DigitsKeyListener.getInstance(VALID_KEYS)
                // The password variation gives a numeric keypad. Clearing transformationMethod
                // afterwards, which must follow the inputType assignment, shows the digits in
                // clear text instead of dots.
                inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                transformationMethod = null
                setAutofillHints(View.AUTOFILL_HINT_CREDIT_CARD_NUMBER)
                importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
            }

            val etValue = binding.cvvInput.etValue
            // The watcher receives the CVV field so that it can recompute that field's limit
            // whenever the card number changes.
            addTextChangeListenerForCreditCard(cardNumberInput, etValue)
            onHandleFocusChangeListener(cardNumberInput)

        } else {
            // Plain mode: the number cannot be edited and shows the masked saved number, with the
            // full length passed as the masking length.
            cardNumberInput.etValue.apply {
                isEnabled = false
                background = context?.let {
                    FS.Resources_getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve)
                }
                setText(cardNumber.getMaskedCardNumber(cardNumber.length))
            }
        }

        // The expiry date is always read-only and shows the argument text together with a chevron
        // icon.
        binding.expiryDateInput.apply {

            this.disable(context?.let {
                    AppCompatResources.getDrawable(
                        it,
                        R.drawable.ic_gray_border_gray_solid_curve
                    )
                })
            this.setRightImage(R.drawable.ic_chevron_down_black_24dp)
            tvValue.text = cardExpiryDate
        }

        binding.cvvInput.apply {
            etValue.id = View.generateViewId()
            // For UATP cards the CVV is cleared and disabled. performValidation skips disabled CVV
            // fields, so no CVV is required for these cards.
            if (paymentMethodCode.isUATPCode()) {
                etValue.setText("")
                etValue
                    .isEnabled =
                    false
                etValue.background = AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_gray_border_gray_solid_curve
                )
            } else {
                // cvvMaxLength still holds the value set by getCreditCartDrawable in the icon
                // setup above.
                setFormFieldRules(binding.cvvInput.etValue, cvvMaxLength, InputType.TYPE_CLASS_NUMBER)
                // toggles the field's border on click and focus change
                onHandleFocusChangeListener(this)
            }
        }

        binding.cancelConfirmCvv.setOnClickListener {
            onCancelClick()
        }

        binding.confirmCvv.setOnClickListener {
            onConfirmClick()
        }

        // Focus goes to the first field the user has to fill in: the card number in confirmation
        // mode, the CVV otherwise.
        if ((isWifiAdded && !isWifiIncluded && !isNewCardAdded) || cartViewModel.isTravelGuardOpted()) {
            binding.cardNumberInput.etValue.requestFocus()
        } else {
            binding.cvvInput.etValue.requestFocus()
        }
    }

    /**
     * Starts at 3 and is overwritten by getCreditCartDrawable and by the watcher's
     * afterTextChanged. performValidation compares the CVV length against it.
     */
    internal var cvvMaxLength = CVV_LENGTH_DEFAULT

    internal fun setCardNumberIcons(leftDrawable: Int) {
        // Only a left icon is set; passing 0 for the other positions removes any top, right or
        // bottom drawable.
        binding.cardNumberInput.etValue.setCompoundDrawablesWithIntrinsicBounds(
            leftDrawable, 0, 0, 0
        )
    }

    /**
     * Watches the card number field and, on each change, updates the card type, icon and length
     * limit. It regroups the digits and writes them back, and resizes the CVV field.
     */
    private fun addTextChangeListenerForCreditCard(
        customEdittextRightErrorBinding: CustomEdittextRightErrorBinding,
        cvvInput: EditText
    ) {
        val etValue = customEdittextRightErrorBinding.etValue
        etValue.addTextChangedListener(object : TextWatcher {
            // The cursor position before the change, a guard against re-entry, and the last
            // formatted text. setText inside onTextChanged fires this watcher again, and
            // flagManualSet makes that nested call skip formatting.
            var cursorPosition = 0
            var flagManualSet = false
            var beforeTextChange = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                cursorPosition = etValue.selectionStart
            }

            override fun onTextChanged(editable: CharSequence?, start: Int, before: Int, count: Int) {
                if (!flagManualSet) {
                    var isBackSpace = false
                    // count is the number of characters just inserted, so this flag is set
                    // whenever more than one character arrives in a single change, such as a
                    // paste.
                    if (count > 1) {
                        isBackSpace = true
                    }
                    // getCardTypeCode rewrites paymentMethodCode from the first digit.
                    // getCreditCartDrawable then refreshes both the icon and cvvMaxLength on every
                    // change.
                    val cardTypeCode = getCardTypeCode()
                    setCardNumberIcons(getCreditCartDrawable(cardTypeCode))

                    val cardNumberMaxLength =
                        if (cardTypeCode.equals(AMERICAN_EXPRESS_CODE, true)) {
                            AMEX_CREDIT_CARD_LENGTH
                        } else {
                            DEFAULT_CREDIT_CARD_LENGTH
                        }
                    // The limit is reapplied on every change, so switching the first digit between
                    // Amex and another type switches between 17 and 19.
                    etValue.setMaxLength(cardNumberMaxLength)

                    val origS = editable.toString().removeAllSpaces()
                    var s = ""

                    // Spaces are inserted after the 4th, 8th and 12th digit, or after the 4th and
                    // 10th for Amex. For example, 4111111111111111 becomes 4111 1111 1111 1111 (19
                    // chars) and 378282246310005 becomes 3782 822463 10005 (17 chars).
                    for (i in 0 until origS.length) {
                        s += origS[i]
                        // Group the digits with spaces (4-6-5 for Amex, 4-4-4-4 otherwise)
                        if (cardTypeCode.equals(AMERICAN_EXPRESS_CODE, true)) {
                            if ((i == 3 || i == 9) && s.length < cardNumberMaxLength) s += " "
                        } else if ((i == 3 || i == 7 || i == 11) && s.length < cardNumberMaxLength) {
                            s += " "
                        }
                    }
                    // setBack is false only when the formatted text is longer than the previous
                    // one, or the same length with the multi-character flag set. When it is true
                    // the text is not rewritten, so shortening edits are left as the user made
                    // them.
                    val setBack = if (beforeTextChange.length <= s.length &&
                        (beforeTextChange.length != s.length || isBackSpace)
                    ) false else true

                    if (!editable.isNullOrEmpty()) {
                        val maxLength = cardNumberMaxLength
                        if (beforeTextChange.length <= s.length && !setBack) {
                            // The guard is raised before setText so that the nested watcher call
                            // does nothing. That nested call lowers it again, as does the end of
                            // this call.
                            flagManualSet = true
                            val sString = s.toString()
                            val formatted = sString
                            etValue.setText(formatted)
                            // Keep the cursor behind a space that was inserted next to it
                            if (!isBackSpace && formatted.isNotEmpty() &&
                                cursorPosition < formatted.length
                            ) {
                                if (formatted[cursorPosition].isWhitespace()) {
                                    etValue.setSelection(cursorPosition + 1)
                                } else if (cursorPosition > 0 &&
                                    formatted[cursorPosition - 1].isWhitespace()
                                ) {
                                    etValue.setSelection(cursorPosition + 1)
                                } else if (!isBackSpace && cursorPosition < formatted.length) {
                                    etValue.setSelection(cursorPosition)
                                } else {
                                    if (formatted.length > maxLength) {
                                        etValue.setSelection(maxLength)
                                    } else {
                                        etValue.setSelection(formatted.length)
                                    }
                                }
                            } else if (!isBackSpace && cursorPosition < formatted.length) {
                                etValue.setSelection(cursorPosition)
                            } else {
                                if (formatted.length > maxLength) {
                                    etValue.setSelection(maxLength)
                                } else {
                                    etValue.setSelection(formatted.length)
                                }
                            }
                        }
                        // This is updated even when the text was not rewritten, so the next
                        // comparison uses the latest formatted form of the input.
                        beforeTextChange = s.toString()
                    } else {
                        // A cleared field shows the default icon. beforeTextChange is not reset in
                        // this branch.
                        setCardNumberIcons(R.drawable.ic_card_icons_default)
                    }
                }
                flagManualSet = false
            }

            // This runs after every change, including the nested setText. The CVV limit is
            // recomputed from the full card text and the current paymentMethodCode, and any card
            // number error is cleared as soon as the user edits.
            override fun afterTextChanged(editable: Editable?) {
                cvvMaxLength =
                    cvvInput.setCvvMaxLength(etValue.text.toString(), paymentMethodCode)
                setEditTextStatus(customEdittextRightErrorBinding, "", false)
            }
        })
    }

    /**
     * Gives a blue border on click and on focus and a gray border when focus is lost. The gray
     * border is skipped while an error message is visible, so the red error border stays until the
     * next focus or edit.
     */
    private fun onHandleFocusChangeListener(
        customEditText: CustomEdittextRightErrorBinding
    ) {
        customEditText.etValue.setOnClickListener {
            toggleErrorOff(
                customEditText,
                FS.Resources_getDrawable(requireActivity(), R.drawable.ic_blue_border_white_solid_curve)
            )
        }
        customEditText.etValue.setOnFocusChangeListener { _, isFocus ->
            if (!isFocus && customEditText.etErrorMessage.visibility != View.VISIBLE) {
                toggleErrorOff(
                    customEditText,
                    FS.Resources_getDrawable(requireActivity(), R.drawable.ic_gray_border_white_solid_curve)
                )
            } else if (isFocus) {
                toggleErrorOff(
                    customEditText,
                    FS.Resources_getDrawable(requireActivity(), R.drawable.ic_blue_border_white_solid_curve)
                )
            }
        }
    }

    private fun getLastFourFromCardNumber(): String {
        // Always the last four digits of the saved number from the arguments. performValidation
        // compares the typed number against it.
        return cardNumber.takeLast(4)
    }

    /**
     * Returns the icon for a card code and, as a side effect, sets cvvMaxLength, except for UATP
     * where the length is left unchanged. When the flag is set, a JCB code falls to the else
     * branch, which sets a CVV length of 3.
     */
    internal fun getCreditCartDrawable(paymentMethodCode: String): Int {
        return when {
            paymentMethodCode.isUATPCode() -> {
                R.drawable.payment_icons_dark_uatp
            }
            paymentMethodCode.isAmexCode() -> {
                cvvMaxLength = CVV_LENGTH_AMEX
                R.drawable.ic_payment_icons_american_express_card
            }
            paymentMethodCode.isJCBCode() && !featureFlags.disableDiscoverCreditCard -> {
                cvvMaxLength = CVV_LENGTH_AMEX
                R.drawable.ic_payment_icons_jcb
            }
            else -> {
                cvvMaxLength = CVV_LENGTH_DEFAULT

                when {
                    paymentMethodCode.isVisaCode() -> R.drawable.ic_payment_icons_visa_card
                    // The Spirit card check must come before the plain Mastercard branch, or it
                    // could never match.
                    paymentMethodCode.isMasterCardCode() && isSpiritCard() -> R.drawable.ic_spirit_card
                    paymentMethodCode.isMasterCardCode() -> R.drawable.ic_payment_icon_dark_mastercard_card
                    paymentMethodCode.isDiscoverCode() && !featureFlags.disableDiscoverCreditCard -> R.drawable.ic_payment_icons_discover_card
                    else -> {
                        R.drawable.ic_card_icons_default
                    }
                }
            }
        }
    }

    /**
     *  Without wifi or travel guard in the cart the CVV is handed to the listener and the sheet is dismissed.
     *  With wifi and/or travel guard the full card number, CVV and email address are returned as a fragment result.
     */
    private fun onConfirmClick() {
        // In plain mode the sheet is dismissed only when a listener is attached. In confirmation
        // mode the result is posted and the sheet is not dismissed here.
        if (performValidation()) {
            if ((isWifiAdded && !isWifiIncluded && !isNewCardAdded) || cartViewModel.isTravelGuardOpted()) {
                // Return the full card number, CVV and email address as a fragment result
                val fullCreditCardNumber =
                    binding.cardNumberInput.etValue.text.toString().removeAllSpaces()
                val cvvNumber = binding.cvvInput.etValue.text.toString()
                // This local value shadows the field. It is read from the email input even when
                // the email group is hidden, and is trimmed.
                val emailAddress = binding.inputEmail.etValue.text.toString().trim()
                setFragmentResult(
                    ON_WIFI_FULL_CONFIRMATION_CREDIT_CARD, bundleOf(
                        FULL_CREDIT_CARD_KEY to fullCreditCardNumber,
                        CVV_ARG_KEY to cvvNumber,
                        "emailAddressVal" to emailAddress
                    )
                )
            } else {
                listener?.let { listener ->
                    listener.onConfirmCVV(
                        binding.cvvInput.etValue.text.toString()
                    )
                    dismiss()
                }
            }
        }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun performValidation(): Boolean {
        // Every check runs, so each field shows its own error state. Focus goes to the first
        // invalid field because the later checks request focus only while isValid is still true.
        var isValid = true

        if ((isWifiAdded && !isWifiIncluded && !isNewCardAdded) || cartViewModel.isTravelGuardOpted()) {
            val cardNumberInput = binding.cardNumberInput
            val cardNumber = cardNumberInput.etValue.text.toString().removeAllSpaces()
            // isValidCardByType also overwrites paymentMethodCode from the typed number. Checks
            // run in order: type and length, then the last-four match, then the Discover and JCB
            // block.
            if (cardNumber.isEmpty() || !isValidCardByType()) {
                cardNumberInput.etValue.requestFocus()
                setEditTextStatus(
                    cardNumberInput,
                    resources.getString(R.string.add_payment_cardnumber_error),
                    true
                )
                isValid = false
            } else if (cardNumber.lastFourDigits() != getLastFourFromCardNumber()) {
                cardNumberInput.etValue.requestFocus()
                setEditTextStatus(
                    cardNumberInput,
                    resources.getString(R.string.card_number_no_match_last_four_error),
                    true
                )
                isValid = false
            } else if (featureFlags.disableDiscoverCreditCard && cartViewModel.isDiscoverOrJcbCard(
                    cardNumber
                )
            ) {
                // The message comes from whichever observer fired last. This branch leaves the
                // card field's border and error text unchanged.
                discoverPaymentErrorMessage?.let {
                    it.showDiscoverOrJCBWarningSnackbar(this)
                }
                isValid = false
            } else {
                setEditTextStatus(cardNumberInput, "", false)
            }
        }

        val cvvInput = binding.cvvInput
        if (binding.cvvInput.etValue.isEnabled) { // the field is disabled only for UATP cards, which skip the CVV validation
            // The length must equal cvvMaxLength exactly, so a 3-digit CVV fails when an Amex
            // number has set the limit to 4.
            if (cvvInput.etValue.text?.isEmpty() == true
                || cvvInput.etValue.text?.length != cvvMaxLength
            ) {
                if (isValid) {
                    cvvInput.etValue.requestFocus()
                }
                setEditTextStatus(
                    cvvInput, resources.getString(R.string.add_payment_cvv_error), true
                )
                isValid = false
            } else {
                setEditTextStatus(cvvInput, "", false)
            }
        }
        if (binding.emailGroup.visibility == View.VISIBLE) {
            val emailInput = binding.inputEmail
            // Whitespace is trimmed before both checks; an empty value fails in either case.
            if (!Validation.isEmailAddress(emailInput.etValue.text.toString().trim(), true) ||
                emailInput.etValue.text.toString().trim().isEmpty()
            ) {
                if (isValid) {
                    emailInput.etValue.requestFocus()
                }
                setEditTextStatus(
                    emailInput, resources.getString(R.string.enter_a_valid_email), true
                )
                isValid = false
            } else {
                setEditTextStatus(emailInput, "", false)
            }
        }

        return isValid
    }

    /**
     * Like getCardTypeCode, this also rewrites paymentMethodCode. Accepted lengths are 15 for UATP
     * and Amex, 16 to 19 for JCB, and 16 for Visa, Mastercard and Discover. Each also requires
     * isValidCreditCard to return non-zero. An unrecognised first digit is accepted here when
     * isValidCreditCard returns non-zero.
     */
    private fun isValidCardByType(): Boolean {
        // A null Editable is treated as empty, and the method then returns false.
        val cardNumber = binding.cardNumberInput.etValue.text.let {
            if (it == null) {
                ""
            } else {
                it.toString().removeAllSpaces()
            }
        }
        if (cardNumber.isEmpty()) {
            return false
        }
        // Dispatch is by the first character only. Numbers that start with the Amex prefix are
        // split between Amex and JCB by performCheckIfAmexOrJCB.
        when (cardNumber[0]) {
            PaymentCardType.UATP.prefix -> {
                paymentMethodCode = PaymentCardType.UATP.acronym
                return if (cardNumber.length == 15
                    && confirmCVVBottomSheetViewModel.isValidCreditCard(cardNumber) != 0
                ) {
                    true
                } else {
                    false
                }
            }

            PaymentCardType.AmericanExpress.prefix -> {
                // Any result other than the JCB acronym, including "" or the argument code, is
                // treated as Amex.
                val cardType = performCheckIfAmexOrJCB(cardNumber)
                if (cardType == PaymentCardType.JCB.acronym) {
                    paymentMethodCode = PaymentCardType.JCB.acronym
                    return if (cardNumber.length in 16..19
                        && confirmCVVBottomSheetViewModel.isValidCreditCard(cardNumber) != 0
                    ) {
                        true
                    } else {
                        false
                    }
                } else {
                    paymentMethodCode = PaymentCardType.AmericanExpress.acronym
                    return if (cardNumber.length == 15
                        && confirmCVVBottomSheetViewModel.isValidCreditCard(cardNumber) != 0
                    ) {
                        true
                    } else {
                        false
                    }
                }
            }

            PaymentCardType.Visa.prefix -> {
                paymentMethodCode = PaymentCardType.Visa.acronym
                return if (cardNumber.length == 16
                    && confirmCVVBottomSheetViewModel.isValidCreditCard(cardNumber) != 0
                ) {
                    true
                } else {
                    false
                }
            }

            PaymentCardType.Mastercard.prefix -> {
                paymentMethodCode = PaymentCardType.Mastercard.acronym
                return if (cardNumber.length == 16
                    && confirmCVVBottomSheetViewModel.isValidCreditCard(cardNumber) != 0
                ) {
                    true
                } else {
                    false
                }
            }

            PaymentCardType.Discover.prefix -> {
                paymentMethodCode = PaymentCardType.Discover.acronym
                return if (cardNumber.length == 16
                    && confirmCVVBottomSheetViewModel.isValidCreditCard(cardNumber) != 0
                ) {
                    true
                } else {
                    false
                }
            }

            else -> return confirmCVVBottomSheetViewModel.isValidCreditCard(cardNumber) != 0
        }
    }

    override fun onAttach(context: Context) {
        // The listener is taken from the host only when the host implements
        // PaymentBottomSheetListener. Otherwise confirming in plain mode does nothing.
        if (context is PaymentBottomSheetListener) {
            listener = context
        }
        super.onAttach(context)
    }

    /**
     * Does nothing when the fragment has no context. With no error, the border depends on whether
     * the field is enabled, so disabled fields keep their gray fill.
     */
    internal fun setEditTextStatus(
        customEditText: CustomEdittextRightErrorBinding, errorMessage: String, isError: Boolean
    ) {
        context?.let { context ->
            if (isError) {
                customEditText.etValue.background = FS.Resources_getDrawable(
                    context,
                    R.drawable.ic_red_border_white_solid_curve
                )
                customEditText.etErrorMessage.text = errorMessage
                customEditText.etErrorMessage.visibility = View.VISIBLE
            } else {
                customEditText.etValue.background = if (customEditText.etValue.isEnabled) {
                    FS.Resources_getDrawable(context, R.drawable.ic_gray_border_white_solid_curve)
                } else {
                    FS.Resources_getDrawable(context, R.drawable.ic_gray_border_gray_solid_curve)
                }
                customEditText.etErrorMessage.visibility = View.GONE
            }
        }
    }

    internal fun getCardTypeCode(): String {
        // Returns paymentMethodCode unchanged when the field is empty. Otherwise it first
        // overwrites it according to the first digit of the typed number.
        val creditCardNumber =
            binding.cardNumberInput.etValue.text.toString().removeAllSpaces()
        if (creditCardNumber.isNotEmpty()) {
            when (creditCardNumber[0]) {
                PaymentCardType.Visa.prefix -> {
                    paymentMethodCode = PaymentCardType.Visa.acronym
                }

                PaymentCardType.AmericanExpress.prefix -> {
                    paymentMethodCode = performCheckIfAmexOrJCB(creditCardNumber)
                }

                PaymentCardType.Mastercard.prefix -> {
                    paymentMethodCode = PaymentCardType.Mastercard.acronym
                }

                PaymentCardType.Discover.prefix -> {
                    paymentMethodCode = PaymentCardType.Discover.acronym
                }

                PaymentCardType.UATP.prefix -> {
                    paymentMethodCode = PaymentCardType.UATP.acronym
                }

                else -> {
                    // For an unrecognised first digit the code becomes "" when wifi is added and
                    // travel guard is opted. Otherwise it reverts to the argument value, which is
                    // "null" text if the arguments lack it.
                    paymentMethodCode = if (isWifiAdded && cartViewModel.isTravelGuardOpted()) {
                        ""
                    } else {
                        arguments?.getString("paymentMethodCode").toString()
                    }
                }
            }
        }
        return paymentMethodCode
    }

    /**
     * Uses the acronym returned by checkIfAmexOrJCB when it finds one. Because && binds tighter
     * than ||, the fallback is "" when wifi and travel guard are both set or there are no
     * arguments, and the argument code otherwise.
     */
    private fun performCheckIfAmexOrJCB(cardNumber: String): String =
        checkIfAmexOrJCB(cardNumber)?.acronym ?: if (
            isWifiAdded && cartViewModel.isTravelGuardOpted() ||
            arguments == null
        )
            ""
        else
            arguments?.getString("paymentMethodCode").toString()
}
