/*
 * Shows a bottom sheet where the guest picks a voucher or credit option, checks a code, then
 * redeems an amount against the cart. Everything is driven by observing the activity-scoped view
 * model. The UI state stream supplies the option data and the cart total and calls
 * initializeViews, which wires the listeners for the selected option. The check button sends a
 * validation request; a response with no display message reveals the redeem section with a balance
 * and a prefilled amount. The redeem button sends a redemption request whose response either shows
 * an error or notifies the success listener and closes the sheet. isApiCallInProgress is set
 * before each request and cleared on every non-loading result, and it blocks back presses and the
 * close icon while a call runs.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.cart

import com.lanbelor.enterprise.guestmobileapp.utils.setBottomSheetDynamicHeight
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.RedeemVoucherBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherRedemptionRequest
import com.lanbelor.enterprise.guestmobileapp.domain.cart.VoucherValidationRequest
import com.lanbelor.enterprise.guestmobileapp.network.legacy.VoucherRedemptionBottomSheet
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.MessageType
import com.lanbelor.enterprise.guestmobileapp.ui.cart.model.ModelType
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants
import com.lanbelor.enterprise.guestmobileapp.utils.formatAmount
import com.lanbelor.enterprise.guestmobileapp.utils.hideKeyboard
import com.lanbelor.enterprise.guestmobileapp.utils.setMaxLength
import com.lanbelor.enterprise.guestmobileapp.utils.showServerGenericError
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar
import com.lanbelor.enterprise.guestmobileapp.utils.toTwoDigitDecimal
import kotlin.math.min

/**
 * Bottom sheet fragment with a no-argument constructor; all of its input arrives through the
 * shared view model rather than fragment arguments.
 */
class RedeemVoucherBottomSheet() : BaseBottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, any helper touching it before the view
     * exists throws.
     */
    private lateinit var binding: RedeemVoucherBottomSheetBinding
    /**
     * activityViewModels scopes this to the hosting activity, so stored responses outlive the
     * sheet and must be cleared when it closes.
     */
    private val viewModel: VoucherViewModel by activityViewModels()
    /**
     * Taken from the selected option's "redeem" text field type, or from a string resource when
     * that is missing; the amount watcher shows it when the entered amount is too high.
     */
    private var redeemErrorMessage: String? = null
    /**
     * Written from the validation response; validateRedeemForm declares its own local of the same
     * name and reads the view model directly instead.
     */
    private var availableAmount: Double? = null
    /**
     * Null until a validation succeeds; every reader treats null as 0.0 and uses it, together with
     * the cart total, as the upper bound in the amount watcher and the prefill.
     */
    private var redeemableAmount: Double? = null
    private var cartAmount: String? = null
    /**
     * True between sending a request and receiving its result; back presses and the close icon do
     * nothing while it is set.
     */
    private var isApiCallInProgress = false
    /**
     * Invoked only on a redemption response whose message type is SUCCESS, just before the sheet
     * closes.
     */
    private var voucherRedeemSuccess: ((String) -> Unit)? = null

    // Listener notified with the message after a successful redemption
    fun onVoucherRedeemSuccess(listener: (String) -> Unit) {
        this.voucherRedeemSuccess = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflate the layout
        binding = RedeemVoucherBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered here because they use viewLifecycleOwner, which exists only
        // once the view is created, so they stop when the view is destroyed.
        setUpObserver()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Dialog subclass that swallows the back press while a request is pending, so the sheet
        // cannot be closed mid-call.
        return object : BottomSheetDialog(requireContext(), theme) {
            override fun onBackPressed() {
                if (!isApiCallInProgress) {
                    super.onBackPressed()
                }
            }
        }
    }

    /**
     * Clearing here as well as in onDismiss covers teardown that does not pass through onDismiss.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // Clear the stored API response flags when the view is destroyed
        viewModel.clearVoucherResponseOnDismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Called in onStart because DialogFragment shows its dialog there, so the sheet's window
        // exists when its height is adjusted.
        setBottomSheetDynamicHeight()
    }

    /**
     * Locks the code field after a successful validation so the code cannot change while its
     * details are shown; resetInputFields unlocks it again.
     */
    private fun enableDisableVoucherInput(boolean: Boolean) {
        binding.voucherInput.etValue.apply {
            isEnabled = boolean
            isCursorVisible = boolean
        }
    }

    /**
     * The default of false locks the amount field; redeem clicks lock it and error results unlock
     * it.
     */
    private fun enableRedeemViews(boolean: Boolean = false) {
        binding.layoutVoucherRedeem.amountInput.etValue.apply {
            isEnabled = boolean
            isCursorVisible = boolean
        }
    }

    /**
     * Swaps text colour and background as well as the enabled, focusable and clickable flags, so
     * the button's look always matches its state.
     */
    private fun enableRedeemButton(isEnabled: Boolean) {
        val context = requireContext()
        binding.layoutVoucherRedeem.btnRedeemVoucher.apply {
            val text = if (isEnabled) R.color.white else R.color.text_disabled
            val bg = if (isEnabled) R.drawable.btn_blue_bg else R.drawable.btn_blue_bg_disabled
            setTextColor(ContextCompat.getColor(context, text))
            background = ContextCompat.getDrawable(context, bg)
            this.isEnabled = isEnabled
            isFocusable = isEnabled
            isClickable = isEnabled
        }
    }

    /**
     * Same pattern as enableRedeemButton, using the light blue colour and border for the disabled
     * check button.
     */
    private fun enableCheckButton(isEnabled: Boolean) {
        val context = requireContext()
        binding.btnCheckVoucher.apply {
            val text =
                if (isEnabled) R.color.colorBlueDark else R.color.color_light_blue
            val bg = if (isEnabled) R.drawable.toggle_border_blue else R.drawable.border_light_blue
            setTextColor(ContextCompat.getColor(context, text))
            background = ContextCompat.getDrawable(context, bg)
            this.isEnabled = isEnabled
            isFocusable = isEnabled
            isClickable = isEnabled
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // reset stored API response flags when the sheet is dismissed
        viewModel.clearVoucherResponseOnDismiss()
    }

    /**
     * Runs on each UI state emission: it sets up both radio buttons, picks the initial option and
     * resets the fields through setViewsAndValidationAsPerOptionSelection.
     */
    private fun initializeViews(
        bottomSheetVoucherData: VoucherRedemptionBottomSheet?,
        bottomSheetCreditData: VoucherRedemptionBottomSheet?
    ) {

        hideKeyboardOnBackgroundTouch()

        // Missing option data counts as disabled.
        val voucherEnabled = bottomSheetVoucherData?.isOptionEnabled ?: false
        val creditEnabled = bottomSheetCreditData?.isOptionEnabled ?: false

        // Configure the radio buttons
        setupRadioButton(binding.rbVoucher, bottomSheetVoucherData, voucherEnabled)
        setupRadioButton(binding.rbCredit, bottomSheetCreditData, creditEnabled)

        // Show the radio group when at least one option is enabled, preferring the voucher option;
        // otherwise hide it and fall back to the voucher data
        if (voucherEnabled) {
            binding.radioGroupOptions.visibility = View.VISIBLE
            binding.rbVoucher.isChecked = true
            setViewsAndValidationAsPerOptionSelection(bottomSheetVoucherData)
        } else if (creditEnabled) {
            binding.radioGroupOptions.visibility = View.VISIBLE
            binding.rbCredit.isChecked = true
            setViewsAndValidationAsPerOptionSelection(bottomSheetCreditData)
        } else {
            binding.radioGroupOptions.visibility = View.GONE
            setViewsAndValidationAsPerOptionSelection(bottomSheetVoucherData)
        }

        // Update the views when the selected option changes
        binding.radioGroupOptions.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rbVoucher -> {
                    setViewsAndValidationAsPerOptionSelection(bottomSheetVoucherData)
                }

                R.id.rbCredit -> {
                    setViewsAndValidationAsPerOptionSelection(bottomSheetCreditData)
                }
            }
        }

    }

    /**
     * Used for both radio buttons despite the parameter names; sets only their enabled state and
     * label.
     */
    private fun setupRadioButton(
        rbVoucher: RadioButton,
        bottomSheetVoucherData: VoucherRedemptionBottomSheet?,
        isOptionEnabled: Boolean,
    ) {
        rbVoucher.isEnabled = isOptionEnabled
        rbVoucher.text = bottomSheetVoucherData?.name
    }

    /**
     * The first text field type supplies the code length limit, 0 when absent. VOUCHER_ID selects
     * a numeric keypad and every other id plain text.
     */
    private fun configureVoucherInputType(bottomSheetData: VoucherRedemptionBottomSheet?) {
        val textFieldTypeValidation = bottomSheetData?.textFieldTypes?.firstOrNull()
        val maxLength = textFieldTypeValidation?.maxLength ?: 0
        val inputType = when (bottomSheetData?.id) {
            AppConstants.VOUCHER_ID -> InputType.TYPE_CLASS_NUMBER

            AppConstants.CREDIT_ID -> InputType.TYPE_CLASS_TEXT
            else -> InputType.TYPE_CLASS_TEXT
        }
        binding.voucherInput.etValue.apply {
            setInputType(inputType)
            setMaxLength(maxLength)
        }
    }

    /**
     * Returns both sections to their starting state: an empty, editable code field with the check
     * button on, and a hidden redeem section with an empty amount and the redeem button off.
     */
    private fun resetInputFields() {
        binding.voucherInput.etValue.text.clear()
        enableDisableVoucherInput(true)
        enableCheckButton(true)
        removeError(binding.voucherInput, binding.tvError)
        binding.layoutVoucherRedeem.amountInput.etValue.text.clear()
        enableRedeemButton(false)
        binding.layoutVoucherRedeem.rootRedeemView.isVisible = false
        removeError(binding.layoutVoucherRedeem.amountInput, binding.layoutVoucherRedeem.tvError)
    }

    /**
     * Called on every option change. The click and focus setters replace earlier listeners, so
     * they always capture the data of the option now selected.
     */
    private fun setViewsAndValidationAsPerOptionSelection(bottomSheetData: VoucherRedemptionBottomSheet?) {
        binding.viewSeparator.isVisible = true
        resetInputFields()

        // Configure the voucher input type
        configureVoucherInputType(bottomSheetData)

        // Get the error message for the redeem field
        val textFieldTypeRedeem = bottomSheetData?.textFieldTypes?.findLast { it.id == "redeem" }
        redeemErrorMessage = textFieldTypeRedeem?.requiredFieldErrorMessage
            ?: getString(R.string.enter_valid_amount)

        // Blue border while focused, gray otherwise; gaining focus also hides the code error so
        // the user can retype.
        binding.voucherInput.etValue.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.setBackgroundResource(R.drawable.ic_blue_border_white_solid_curve)
                binding.tvError.isVisible = false
            } else {
                view.setBackgroundResource(R.drawable.ic_gray_border_white_solid_curve)
            }
        }

        binding.layoutVoucherRedeem.amountInput.etValue.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                view.setBackgroundResource(R.drawable.ic_blue_border_white_solid_curve)
                binding.layoutVoucherRedeem.tvError.isVisible = false
            } else {
                view.setBackgroundResource(R.drawable.ic_gray_border_white_solid_curve)
            }
        }

        // The button reads the radio state at click time, not at wiring time, so the request
        // matches the option the user currently sees.
        binding.btnCheckVoucher.setOnClickListener {
            val isVoucherSelected = binding.rbVoucher.isChecked
            val isCreditSelected = binding.rbCredit.isChecked

            val result = viewModel.validateForm(
                bottomSheetData = bottomSheetData,
                voucherInput = binding.voucherInput.etValue.text?.toString(),
                rbVoucherChecked = isVoucherSelected,
                rbCreditChecked = isCreditSelected
            )

            // validateForm returns a pair: first is whether the input passed, second is the
            // message shown when it did not.
            if (result.first) {
                removeError(binding.voucherInput, binding.tvError)
                // The flag and the outside-touch block are set before the request so the sheet
                // cannot be dismissed while validation is pending.
                isApiCallInProgress = true
                dialog?.setCanceledOnTouchOutside(false)
                showProgressBar()
                val voucherValidationRequest = createVoucherValidationRequest()
                viewModel.validateVoucher(voucherValidationRequest)
            } else {
                binding.voucherInput.etValue.requestFocus()
                setError(result.second, binding.voucherInput, binding.tvError)
            }
        }

        binding.layoutVoucherRedeem.amountInput.etValue.apply {
            // Decimal numeric keypad for the amount; the text itself is parsed again in the
            // watcher and the validator.
            inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Live check against min(cart total, redeemable amount). Example: cart 50 and
                // redeemable 30 give a cap of 30, so 35 disables redeem and shows the error, while
                // 25 enables it. Text that does not parse, including empty, changes nothing. The
                // prefill set after validation also passes through here.
                override fun afterTextChanged(s: Editable?) {
                    val cartAmountNumber = cartAmount?.formatAmount()?.toDoubleOrNull() ?: 0.0
                    val enteredAmount =
                        s?.toString()?.trim()?.toDoubleOrNull()
                    enteredAmount?.let {
                        // There is no lower bound here; zero and negative amounts are caught by
                        // validateRedeemForm when redeem is clicked.
                        val maxRedeemable = min(cartAmountNumber, redeemableAmount ?: 0.0)
                        if (enteredAmount > maxRedeemable) {
                            enableRedeemButton(false)
                            setError(
                                redeemErrorMessage ?: getString(R.string.enter_valid_amount),
                                binding.layoutVoucherRedeem.amountInput,
                                binding.layoutVoucherRedeem.tvError
                            )
                        } else {
                            enableRedeemButton(true)
                            removeError(
                                binding.layoutVoucherRedeem.amountInput,
                                binding.layoutVoucherRedeem.tvError
                            )
                        }
                    }
                }
            })
        }

        // Validates again on click, then locks the amount field and button until a result arrives;
        // error results unlock them.
        binding.layoutVoucherRedeem.btnRedeemVoucher.setOnClickListener {
            if (validateRedeemForm(bottomSheetData)) {
                showProgressBar()
                removeError(binding.layoutVoucherRedeem.amountInput, binding.layoutVoucherRedeem.tvError)
                enableRedeemViews(false)
                enableRedeemButton(false)
                dialog?.setCanceledOnTouchOutside(false)
                isApiCallInProgress = true
                val voucherRedemptionRequest = createVoucherRedemptionRequest()
                viewModel.redeemVoucher(voucherRedemptionRequest)
            }
        }

        // Ignored while a request is pending, matching the back-press rule.
        binding.ivClose.setOnClickListener {
            if (!isApiCallInProgress) {
                dismiss()
                // Clear the stored API response when bottom sheet is dismissed
                viewModel.clearVoucherResponseOnDismiss()
            }
        }

        // Title, body and balance label come from the selected option and are null when it has no
        // data.
        binding.tvTitle.text = bottomSheetData?.title
        binding.tvDescription.text = bottomSheetData?.body
        binding.layoutVoucherRedeem.tvLabelCurrentBalance.text =
            bottomSheetData?.labelForCurrentBalance
        val textFields = bottomSheetData?.textFieldTypes.orEmpty()
        // Update textFieldTypes
        val textFieldTypeValidation = textFields.firstOrNull()
        if (textFieldTypeValidation != null) {
            binding.tvVoucherNumber.text = textFieldTypeValidation.title
            binding.voucherInput.etValue.hint = textFieldTypeValidation.placeHolder
            binding.btnCheckVoucher.text = textFieldTypeValidation.buttonTitle
        }

        // Update textFieldTypeRedeem
        val textFieldTypeRedeemLast = textFields.lastOrNull()
        if (textFieldTypeRedeemLast != null) {
            binding.layoutVoucherRedeem.tvLabelAmountApply.text = textFieldTypeRedeemLast.title
            binding.layoutVoucherRedeem.btnRedeemVoucher.text = textFieldTypeRedeemLast.buttonTitle
            binding.layoutVoucherRedeem.amountInput.etValue.hint =
                textFieldTypeRedeemLast.placeHolder
        }
    }

    /**
     * Type is "0" when the voucher radio is checked and "1" otherwise; the code is sent exactly as
     * typed.
     */
    private fun createVoucherValidationRequest(): VoucherValidationRequest {
        val type = if (binding.rbVoucher.isChecked) "0" else "1"
        val number = binding.voucherInput.etValue.text.toString()
        return VoucherValidationRequest(
            referenceCode = number,
            type = type,
        )
    }

    /**
     * Type, reference, currency and payment method come from the voucher details held in the view
     * model, and the amount is the raw field text.
     */
    private fun createVoucherRedemptionRequest(): VoucherRedemptionRequest {
        val type = viewModel.voucherDetails?.type
        val recipientRef = viewModel.voucherDetails?.referenceNumber
        val currency = viewModel.voucherDetails?.currency
        val paymentSubTypeCode = viewModel.voucherDetails?.paymentMethodCode
        val redeemAmount = binding.layoutVoucherRedeem.amountInput.etValue.text.toString()
        return VoucherRedemptionRequest(
            type = type,
            referenceCode = recipientRef,
            currencyCode = currency,
            paymentMethodCode = paymentSubTypeCode,
            amount = redeemAmount
        )
    }

    /**
     * Red border plus a visible message below the field.
     */
    private fun setError(message: String, editText: CustomEdittextRightErrorBinding, errorView: TextView) {
        editText.etValue.setBackgroundResource(R.drawable.ic_red_border_white_solid_curve)
        errorView.isVisible = true
        errorView.text = message
    }

    /**
     * Restores the gray border and hides the message; it does not clear the message text.
     */
    private fun removeError(editText: CustomEdittextRightErrorBinding, errorView: TextView) {
        editText.etValue.setBackgroundResource(R.drawable.ic_gray_border_white_solid_curve)
        errorView.isVisible = false
    }

    /**
     * Accepts amounts that are above zero and no higher than min(available amount, cart total).
     * Example: available 40 and cart 25 give a cap of 25, so 30, 0 and "abc" fail while 20 passes.
     * This cap uses the available amount, unlike the watcher, which uses the redeemable amount.
     */
    private fun validateRedeemForm(
        bottomSheetData: VoucherRedemptionBottomSheet?
    ): Boolean {
        val amountInput = binding.layoutVoucherRedeem.amountInput.etValue.text?.toString()?.trim()

        val amountDouble = amountInput?.toDoubleOrNull()
        val availableAmount = viewModel.voucherDetails?.availableAmount?.toDoubleOrNull() ?: 0.0
        val cartAmountNumber = cartAmount?.formatAmount()?.toDoubleOrNull() ?: 0.0

        val textFieldTypeRedeem = bottomSheetData?.textFieldTypes?.findLast { it.id == "redeem" }

        val requiredError = textFieldTypeRedeem?.requiredFieldErrorMessage

        // Every failing case shares the redeem field's required message.
        val errorMessage = when {
            amountDouble == null ||
                    amountDouble <= 0.0 ||
                    amountDouble > min(availableAmount, cartAmountNumber) -> requiredError
            else -> null
        }

        // On failure, focus moves to the amount field so the error is next to the cursor.
        if (!errorMessage.isNullOrEmpty()) {
            binding.layoutVoucherRedeem.amountInput.etValue.requestFocus()
            setError(errorMessage, binding.layoutVoucherRedeem.amountInput, binding.layoutVoucherRedeem.tvError)
            return false
        }
        return true
    }

    /**
     * Returns false so the touch is not consumed and child views still receive their own events.
     */
    private fun hideKeyboardOnBackgroundTouch() {
        binding.root.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                context?.hideKeyboard(v)
            }
            false
        }
    }

    /**
     * Shows the loader overlay and disables rootRedeem; hideProgressBar reverses both.
     */
    private fun showProgressBar() {
        binding.layoutLoader.progressRoot.isVisible = true
        binding.rootRedeem.isEnabled = false
    }

    private fun hideProgressBar() {
        binding.layoutLoader.progressRoot.isVisible = false
        binding.rootRedeem.isEnabled = true
    }

    companion object {
        /**
         * Tag string for this fragment.
         */
        const val TAG = "RedeemVoucherBottomSheet"
    }

    /**
     * TOAST shows a snackbar and closes the sheet at once with dismissNow. INLINE marks the given
     * field with the message. Any other modal type does nothing.
     */
    private fun handleError(
        modalType: ModelType,
        message: String,
        errorView: TextView,
        editText: CustomEdittextRightErrorBinding
    ) {
        when (modalType) {
            ModelType.TOAST -> {
                // Show snackbar and dismiss bottom sheet immediately
                SpiritSnackbar.create(requireActivity(), message, R.drawable.failure).show()
                dismissNow()
            }

            ModelType.INLINE -> {
                setError(
                    message = message,
                    editText = editText,
                    errorView = errorView
                )
            }

            else -> {
            }
        }
    }

    /**
     * Three observers: the UI state builds the views, and the validation and redemption results
     * move the sheet through its check and redeem steps.
     */
    private fun setUpObserver() {
        viewModel.bottomSheetVoucherUiState.observe(viewLifecycleOwner) { uiState ->
            uiState?.let { state ->
                val bottomSheetVoucherData = state.bottomSheetVoucherData
                val bottomSheetCreditData = state.bottomSheetCreditData
                cartAmount = state.cartTotalAmount
                // Initialize the views and validation as per the bottom sheet data
                initializeViews(bottomSheetVoucherData, bottomSheetCreditData)
            }
        }

        // Each non-loading branch clears the in-progress flag and restores outside-touch cancel,
        // undoing what the check click set.
        viewModel.voucherValidationResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ObjResult.Success -> {
                    isApiCallInProgress = false
                    dialog?.setCanceledOnTouchOutside(true)
                    hideProgressBar()
                    val voucherResponse = result.data

                    // Extract the first display message, if any
                    val firstMessage =
                        voucherResponse?.voucherDetailsInfo?.uiConfig?.displayMessages?.firstOrNull()

                    // For validation, any display message is treated as an error, and its modal
                    // type decides between a snackbar with close and an inline error.
                    if (firstMessage != null) {
                        // A display message is handled as an error
                        val message = firstMessage.body?.text.orEmpty()
                        val modalType = ModelType.from(firstMessage.modalType)

                        handleError(
                            modalType = modalType,
                            message = message,
                            binding.tvError,
                            binding.voucherInput
                        )
                    } else {
                        // No display message: show the voucher details
                        enableCheckButton(false)
                        enableDisableVoucherInput(false)
                        val voucherDetails = voucherResponse?.voucherDetailsInfo
                        binding.viewSeparator.isVisible = false
                        binding.layoutVoucherRedeem.run {
                            rootRedeemView.isVisible = true
                            // Balance is shown with a dollar sign and two decimals, and as 0.00
                            // when missing or unparsable.
                            tvBalance.text =
                                "$" + (voucherDetails?.availableAmount?.toDoubleOrNull()
                                    ?.toTwoDigitDecimal()
                                    ?: "0.00")
                            val cartAmountNumber = cartAmount?.formatAmount()?.toDoubleOrNull() ?: 0.0
                            availableAmount = voucherDetails?.availableAmount?.toDoubleOrNull() ?: 0.0
                            redeemableAmount = voucherDetails?.redeemableAmount?.toDoubleOrNull() ?: 0.0
                            // Prefill is min(cart total, redeemable amount). Example: cart 50 and
                            // redeemable 30 prefill 30 formatted to two decimals, and setText runs
                            // the watcher, which enables redeem.
                            val minOfAvailableAmountAndRedeemableAmount =
                                min(cartAmountNumber, redeemableAmount ?: 0.0)
                            amountInput.etValue.setText(minOfAvailableAmountAndRedeemableAmount.toTwoDigitDecimal())
                        }
                    }
                }

                is ObjResult.Loading -> {
                    // Covers a loading state emitted by the view model itself, not only the one
                    // set by the click handlers.
                    isApiCallInProgress = true
                    showProgressBar()
                }

                is ObjResult.ConnectionError, is ObjResult.Error -> {
                    isApiCallInProgress = false
                    hideProgressBar()
                    dialog?.setCanceledOnTouchOutside(true)
                    showServerGenericError()
                }

                else -> {
                    isApiCallInProgress = false
                    dialog?.setCanceledOnTouchOutside(true)
                    hideProgressBar()
                }
            }
        }

        // Mirrors the validation observer, but branches on the message type of the first display
        // message.
        viewModel.voucherRedemptionResponse.observe(viewLifecycleOwner) { result ->
            when (result) {
                is ObjResult.Success -> {
                    isApiCallInProgress = false
                    dialog?.setCanceledOnTouchOutside(true)
                    hideProgressBar()
                    val voucherResponse = result.data

                    // Extract the first display message, if any
                    val messageInfo =
                        voucherResponse?.voucherRedeemDataInfo?.uiConfig?.displayMessages?.firstOrNull()

                    if (messageInfo != null) {
                        val message = messageInfo.body?.text.orEmpty()
                        val modalType = ModelType.from(messageInfo.modalType)
                        val messageType = MessageType.from(messageInfo.messageType)

                        // On ERROR, the field and button locked by the redeem click are unlocked
                        // before the error is shown.
                        if (messageType == MessageType.ERROR) {
                            enableRedeemViews(true)
                            enableRedeemButton(true)
                            handleError(
                                modalType = modalType,
                                message = message,
                                binding.layoutVoucherRedeem.tvError,
                                binding.layoutVoucherRedeem.amountInput,
                            )
                        }
                        else if (messageType == MessageType.SUCCESS) {
                            // Clearing first means the activity-scoped view model does not deliver
                            // this success again to a later observer.
                            viewModel.clearVoucherResponseOnDismiss()
                            voucherRedeemSuccess?.invoke(message)
                            dismissNow()
                        }
                    }
                }

                is ObjResult.Loading -> {
                    isApiCallInProgress = true
                    showProgressBar()
                }

                is ObjResult.ConnectionError, is ObjResult.Error -> {
                    isApiCallInProgress = false
                    hideProgressBar()
                    // Unlocks what the redeem click locked so the user can retry.
                    enableRedeemViews(true)
                    enableRedeemButton(true)
                    dialog?.setCanceledOnTouchOutside(true)
                    showServerGenericError()
                }

                else -> {
                    isApiCallInProgress = false
                    dialog?.setCanceledOnTouchOutside(true)
                    hideProgressBar()
                }
            }
        }
    }
}
