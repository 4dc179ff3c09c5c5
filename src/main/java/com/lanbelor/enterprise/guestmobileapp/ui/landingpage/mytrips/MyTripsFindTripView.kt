/*
 * A compound view that collects a last name and a confirmation code and checks both when the
 * find-trip button is pressed. init inflates the binding into this layout first, then configures
 * the inputs and the click handler, so binding is set before any other use. Each click validates
 * both fields separately and shows or clears an error on each, so both errors can appear at once.
 * Only a pair that passes both checks reaches MyTripFindTripListener.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.TripFindItemBinding
import com.lanbelor.enterprise.guestmobileapp.utils.Validation
import com.lanbelor.enterprise.guestmobileapp.utils.handlingEditTextActions
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn

class MyTripsFindTripView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private lateinit var binding: TripFindItemBinding
    /**
     * When null, validation and error display still run, but a valid entry is reported to no one.
     */
    var myTripFindTripListener: MyTripFindTripListener? = null

    init {
        binding = TripFindItemBinding.inflate(LayoutInflater.from(context), this, true)
        setupViews()
    }

    private fun setupViews() {
        setupInputFields()

        binding.findTrip.setOnClickListener {
            // The last name is trimmed before it is checked and passed on. The confirmation code
            // is not trimmed; its input filters already limit what can be typed.
            val validLastName = binding.lastNameInput.etValue.text.toString().trim()
            val validRecordLocator = binding.confirmationCodeInput.etValue.text.toString()

            // The blank check short-circuits, so "   " trims to "" and fails without calling
            // Validation.isName.
            val lastNameValidation = !validLastName.isBlank() && Validation.isName(validLastName, true)
            val isValidRecordLocator = Validation.isRecordLocator(validRecordLocator, true)

            if (!lastNameValidation) {
                toggleErrorOn(binding.lastNameInput,
                    binding.lastNameInput.etValue.context.getString(R.string.find_it_error_last_name),
                    ContextCompat.getDrawable(binding.lastNameInput.etValue.context, R.drawable.ic_red_border_white_solid_curve)
                )
            } else {
                toggleErrorOff(binding.lastNameInput, ContextCompat.getDrawable(binding.lastNameInput.etValue.context, R.drawable.ic_gray_border_white_solid_curve))
            }

            if (!isValidRecordLocator) {
                toggleErrorOn(binding.confirmationCodeInput,
                    binding.confirmationCodeInput.etValue.context.getString(R.string.find_it_error_confirmation_code),
                    ContextCompat.getDrawable(binding.confirmationCodeInput.etValue.context, R.drawable.ic_red_border_white_solid_curve)
                )
            } else {
                toggleErrorOff(binding.confirmationCodeInput, ContextCompat.getDrawable(binding.confirmationCodeInput.etValue.context, R.drawable.ic_gray_border_white_solid_curve))
            }

            // Arguments are named because the listener takes the record locator first, the reverse
            // of the order they are read here.
            if(lastNameValidation && isValidRecordLocator) {
                myTripFindTripListener?.onFindTripButtonClicked(
                    validRecordLocator = validRecordLocator,
                    validLastName = validLastName,
                )
            }
        }
    }

    private fun setupInputFields() {
        with(binding) {
            with(lastNameInput) {
                etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
                // Typed text is limited to 32 characters, and the filters from Validation are
                // applied as well.
                etValue.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(32)) + Validation.filterToOnlyAllowAlphabets
                etValue.imeOptions = EditorInfo.IME_ACTION_NEXT
                
            }

            with(confirmationCodeInput) {
                // The input type only hints the keyboard; the AllCaps filter below actually
                // uppercases the text.
                etValue.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                // Entered text is uppercased and cut to at most 6 characters before the click
                // handler reads it.
                etValue.filters = arrayOf<InputFilter>(
                    InputFilter.AllCaps(),
                    InputFilter.LengthFilter(6),
                )
                // DONE on the last field, while NEXT on the last name moves focus forward.
                etValue.imeOptions = EditorInfo.IME_ACTION_DONE
            }
            handlingEditTextActions(lastNameInput, context)
            handlingEditTextActions(confirmationCodeInput, context)
        }
    }

}
