/*
 * Bottom sheet that asks the user to re-enter the CVV for a saved card and passes it to a
 * PaymentBottomSheetListener. onViewCreated reads the card number, expiry date and payment method
 * code from the fragment arguments. onSetupIU then locks the card and expiry fields and wires the
 * CVV field and buttons, and onLoadData picks the card icon and required CVV length from the code.
 * On confirm, performValidation checks the CVV length and shows or clears the error through
 * setEditTextStatus; only a passing value reaches onConfirmCVV before dismiss. isHardFocus is
 * shared by validation and the focus listener, so a refocus caused by validation does not wipe the
 * error state.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources

import com.segment.analytics.Analytics
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ConfirmCVVBottomSheetBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseBottomSheetDialogFragment
import com.lanbelor.enterprise.guestmobileapp.utils.disable
import com.lanbelor.enterprise.guestmobileapp.utils.getMaskedCardNumber
import com.lanbelor.enterprise.guestmobileapp.utils.isAmexCode
import com.lanbelor.enterprise.guestmobileapp.utils.isDiscoverCode
import com.lanbelor.enterprise.guestmobileapp.utils.isMasterCardCode
import com.lanbelor.enterprise.guestmobileapp.utils.isVisaCode
import com.lanbelor.enterprise.guestmobileapp.utils.setFormFieldRules
import com.lanbelor.enterprise.guestmobileapp.utils.setRightImage
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff

class ConfirmCVVBottomSheet :
    BaseBottomSheetDialogFragment() {
    /**
     * Set by performValidation just before it refocuses the CVV field, so the focus listener skips
     * clearing the error. Every focus change then resets it to false.
     */
    internal var isHardFocus: Boolean = false

    private lateinit var binding: ConfirmCVVBottomSheetBinding

    private lateinit var cardNumber: String
    private lateinit var cardExpiryDate: String
    /**
     * Exact CVV length the entry must have to pass validation: 4 for Amex codes and 3 otherwise.
     * onLoadData sets it from paymentMethodCode.
     */
    private var cvvMaxLength: Int = CVV_LENGTH_DEFAULT
    private lateinit var paymentMethodCode: String

    /**
     * Receives the confirmed CVV. onAttach fills it when the host context implements the
     * interface; if it stays null, confirming neither reports nor dismisses.
     */
    internal var listener: PaymentBottomSheetListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Records a screen view under the sheet's title string each time the view is created.
        Analytics.with(requireContext())
            .screen(getString(R.string.confirm_cvv_title))
        binding = ConfirmCVVBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes the text "null" through Kotlin's nullable toString, so these
        // lateinit fields are always set before onLoadData reads them.
        cardNumber = arguments?.getString("accNumber").toString()
        cardExpiryDate = arguments?.getString("expiryDate").toString()
        paymentMethodCode = arguments?.getString("paymentMethodCode").toString()

        onSetupIU()
        onLoadData()

    }

    private fun onSetupIU() {
        binding.apply {
            // The card number is an edit-text field here: disabled the way disable() does a text
            // field.
            cardNumberInput.etValue.isEnabled = false
            cardNumberInput.etValue.background =
                context?.let {
                    AppCompatResources.getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve)
                }
            expiryDateInput.disable(
                context?.let {
                    AppCompatResources.getDrawable(it, R.drawable.ic_gray_border_gray_solid_curve)
                }
            )
            expiryDateInput.setRightImage(R.drawable.ic_chevron_down_black_24dp)
            // Focus is requested before the focus listener below is attached, so this first focus
            // does not run the error-clearing branch.
            cvvInput.etValue.requestFocus();

            // When the user moves into the field, any earlier error is cleared with a normal
            // border. A refocus forced by validation (isHardFocus true) keeps it.
            cvvInput.etValue.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus && !isHardFocus) {
                    setEditTextStatus(
                        cvvInput,
                        "",
                        false
                    )
                }
                isHardFocus = false
            }

            // Tapping the already-focused field does not fire a focus change, so the click also
            // turns the error styling off, using the blue border.
            cvvInput.etValue.setOnClickListener {
                toggleErrorOff(
                    cvvInput,
                    resources.getDrawable(
                        R.drawable.ic_blue_border_white_solid_curve,
                        null
                    )
                )
            }

            cancelConfirmCvv.setOnClickListener {
                onCancelClick()
            }

            //confirm cvv Button on click listener
            confirmCvv.setOnClickListener {
                onConfirmClick()
            }
        }
    }

    private fun onLoadData() {
        // 0 means no drawable when passed to setCompoundDrawablesWithIntrinsicBounds, so an
        // unrecognized code shows the card number without an icon.
        var cardImage = 0


        if (paymentMethodCode.isAmexCode()) {
            cardImage = R.drawable.ic_payment_icons_american_express_card
            cvvMaxLength = CVV_LENGTH_AMEX
        } else {
            cvvMaxLength = CVV_LENGTH_DEFAULT
            cardImage = if (paymentMethodCode.isVisaCode()) {
                R.drawable.ic_payment_icons_visa_card
            } else if (paymentMethodCode.isMasterCardCode()) {
                R.drawable.ic_payment_icon_dark_mastercard_card
            } else if (paymentMethodCode.isDiscoverCode()) {
                R.drawable.ic_payment_icons_discover_card
            } else {
                0
            }
        }
        // set Form Field Rules
        setFormFieldRules(
            binding.cvvInput.etValue,
            cvvMaxLength,
            InputType.TYPE_CLASS_NUMBER
        )
        //  set Data on Card Number
        binding.cardNumberInput.etValue.setCompoundDrawablesWithIntrinsicBounds(cardImage, 0, 0, 0)
        binding.cardNumberInput.etValue.setText(
            cardNumber.getMaskedCardNumber(cardNumber.length))
        //  set Data on Card expiry
        binding.expiryDateInput.tvValue.text = cardExpiryDate

    }


    private fun onConfirmClick() {
        // The CVV is sent and the sheet dismissed only after validation passes and a listener
        // exists; otherwise the sheet stays open showing the error.
        if (performValidation()) {
            listener?.also { listener ->
                listener.onConfirmCVV(binding.cvvInput.etValue.text.toString())
                dismiss()
            }
        }
    }

    private fun onCancelClick() {
        dismiss()
    }

    private fun performValidation(): Boolean {
        // Starts false, which also clears isHardFocus before each check.
        var isValid = false
        isHardFocus = isValid
        binding.apply {
            val password = cvvInput.etValue.text
            // The length must equal cvvMaxLength exactly: for an Amex card "123" fails and "1234"
            // passes, while for Visa "123" passes.
            if (password != null && password.isNotEmpty() && password.length == cvvMaxLength) {
                isValid = true
            } else {
                // Marked before requestFocus, so the focus listener leaves the error visible for
                // this refocus.
                isHardFocus = true
                cvvInput.etValue.requestFocus()
            }
            // Called on both outcomes, so a passing entry also removes an error shown earlier.
            setEditTextStatus(
                cvvInput, resources.getString(R.string.add_payment_cvv_error), !isValid
            )

        }
        return isValid
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach; a host that does not implement the interface leaves listener
        // as it was.
        if (context is PaymentBottomSheetListener) listener = context
        super.onAttach(context)
    }

    /**
     * Shows an error with a red border and visible message. Otherwise it restores a gray border,
     * with a white fill if the field is enabled and a gray fill if it is disabled, and hides the
     * message. errorMessage is ignored when isError is false.
     */
    internal fun setEditTextStatus(
        customEditText: CustomEdittextRightErrorBinding,
        errorMessage: String,
        isError: Boolean
    ) {
        if (isError) {
            customEditText.etValue.background = context?.getDrawable(
                R.drawable.ic_red_border_white_solid_curve
            )

            customEditText.etErrorMessage.text = errorMessage
            customEditText.etErrorMessage.visibility = View.VISIBLE
        } else {
            customEditText.etValue.background = if (customEditText.etValue.isEnabled) {
                context?.getDrawable(
                    R.drawable.ic_gray_border_white_solid_curve
                )
            } else {
                context?.getDrawable(
                    R.drawable.ic_gray_border_gray_solid_curve
                )
            }

            customEditText.etErrorMessage.visibility = View.GONE
        }
    }

    companion object {
        const val TAG = "PaymentMethodBottomSheet"

        /**
         * Amex CVV length; every other brand uses CVV_LENGTH_DEFAULT.
         */
        private const val CVV_LENGTH_AMEX = 4
        private const val CVV_LENGTH_DEFAULT = 3
    }
}
