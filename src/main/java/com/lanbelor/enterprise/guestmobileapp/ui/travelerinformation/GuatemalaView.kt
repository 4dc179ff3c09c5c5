/*
 * Shows a traveler's tax ID section: a checkbox that reveals an ID type dropdown and an ID number
 * field, plus place of issue and expiration date fields when the type is a passport. The host
 * fills the view with populateData, passes dropdown and date picker results back through
 * updateSelectedIdType and updateExpirationDate, and reads the result with getCurrentDataFromView.
 * The selected type lives only in the dropdown button's text, matched against availableIdTypes, so
 * populateData must run before any selection. The host's validation turns error states on;
 * selections, date updates, unchecking and edits to the ID number turn them off.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.ViewGuatemalaBinding
import com.lanbelor.enterprise.guestmobileapp.domain.model.GuatemalaRequestDataFromViewToSaveInPreference
import com.lanbelor.enterprise.guestmobileapp.domain.model.IdTypesInfo
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOn

class GuatemalaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    private lateinit var binding: ViewGuatemalaBinding

    /**
     * Receives the trimmed text of the expiration button, which is an empty string when no date
     * has been chosen yet.
     */
    var onSelectExpirationDateClicked: ((currentDate: String) -> Unit)? = null
    /**
     * Fired after the view has already shown or hidden and cleared its own fields, so the host
     * sees the updated state.
     */
    var onTaxIdCheckboxChanged: ((Boolean) -> Unit)? = null
    /**
     * Filled only by populateData. Until then every lookup by code or display text finds nothing,
     * and updateSelectedIdType falls back to the hint.
     */
    private var availableIdTypes: List<IdTypesInfo> = emptyList()
    /**
     * Set by showErrorForInputNumber so that only the first edit after an error clears it, not
     * every keystroke.
     */
    private var isIdNumberEditTextHaveError = false

    companion object {
        const val TAG = "GuatemalaView"
    }

    init {
        // Binding and listeners are set up here, so every public method may assume the child views
        // exist.
        binding = ViewGuatemalaBinding.inflate(LayoutInflater.from(context), this, true)
        setupStaticUI()
        setupUserInteractionListeners()
    }

    private fun setupStaticUI() {
        binding.inputIdType.idButton.hint = context.getString(R.string.select_hint)
        binding.inputIdType.etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
        resources.getColor(R.color.gunmetal, null)
        binding.inputIdNumber.etValue.background = ContextCompat.getDrawable(context, R.drawable.ic_gray_border_gray_solid_curve)
        // The number field starts disabled and is enabled only once a known ID type is chosen.
        binding.inputIdNumber.etValue.isEnabled = false
        binding.inputIdNumber.etValue.filters = arrayOf(
            InputFilter.LengthFilter(25), AlphaNumericInputFilter()
        )
        binding.inputExpirationDate.idButton.hint = context.getString(R.string.select_date)
        binding.inputExpirationDate.etRightImage.setImageResource(R.drawable.ic_chevron_down_black_24dp)
    }

    private fun setupUserInteractionListeners() {
        binding.cbTaxId.setOnCheckedChangeListener { _, isChecked ->
            binding.groupGuatemalaViews.isVisible = isChecked
            // Unchecking clears the entered type, number and expiration date so hidden fields hold
            // no stale values.
            if (!isChecked) {
                clearIdTypeAndNumber()
                binding.inputExpirationDate.idButton.text = ""
                updatePassportSectionVisibility(false)
            }
            // Fired for user taps and also for the isChecked assignment in populateData, whenever
            // the checked state actually changes.
            onTaxIdCheckboxChanged?.invoke(isChecked)
        }

        binding.inputExpirationDate.idButton.setOnClickListener {
            onSelectExpirationDateClicked?.invoke(binding.inputExpirationDate.idButton.text.toString().trim())
        }

        binding.inputIdNumber.etValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, st: Int, c: Int, a: Int) {}
            override fun onTextChanged(s: CharSequence?, st: Int, b: Int, c: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Programmatic setText calls also reach this watcher, but they do nothing unless
                // the error flag is set.
                if (isIdNumberEditTextHaveError) {
                    toggleIdNumberErrorOff()
                }
            }
        })
    }

    /**
     * showTaxDetails can hide the details even when the saved data says the box is checked; the
     * checkbox itself still shows as checked.
     */
    fun populateData(data: GuatemalaDisplayData, showTaxDetails: Boolean) {
        availableIdTypes = data.availableIdTypes
        binding.cbTaxId.text = data.taxIdCheckBoxLabelText ?: ""
        binding.cbTaxId.isChecked = data.isTaxIdChecked
        binding.cbTaxId.isEnabled = data.isTaxIdEnabled

        val cbStateList = ContextCompat.getColorStateList(binding.cbTaxId.context, R.color.selector_guatemala_cb_tax_id)
        binding.cbTaxId.buttonTintList = cbStateList

        binding.txtDescription.text = data.ctaMyTaxIdCheckBoxSelectedText
        binding.txtPassengerName.text = data.passengerName

        if (data.isTaxIdChecked && showTaxDetails) {
            binding.groupGuatemalaViews.isVisible = true
            // An unknown or null code gives the hint text, for example code "X" with no match
            // returns the select_hint string.
            val idTypeName = getDisplayTextForDocumentCode(data.idTypeDocumentCode)
            binding.inputIdType.idButton.text = idTypeName
            binding.inputIdNumber.etValue.setText(data.idNumber ?: "")
            // The field is enabled by comparing the shown text with the hint, so a code that
            // resolved to the hint leaves the number disabled.
            binding.inputIdNumber.etValue.isEnabled = idTypeName != context.getString(R.string.select_hint)
            binding.inputIdNumber.etValue.background = ContextCompat.getDrawable(context, if (binding.inputIdNumber.etValue.isEnabled) R.drawable.ic_gray_border_white_solid_curve else R.drawable.ic_gray_border_gray_solid_curve)

            updatePassportSectionVisibility(data.isPassportSelected)
            if (data.isPassportSelected) {
                binding.txtPlaceOfIssue.text = data.placeOfIssueForPassport ?: ""
                binding.inputExpirationDate.idButton.text = data.expirationDate ?: ""
            } else {
                // A non-passport type never keeps an expiration date, even if the saved data
                // carried one.
                binding.inputExpirationDate.idButton.text = ""
            }
        } else {
            // The else branch also runs when the box is checked but showTaxDetails is false, which
            // wipes type and number from the view.
            binding.groupGuatemalaViews.isVisible = false
            clearIdTypeAndNumber()
            updatePassportSectionVisibility(false)
        }
    }

    /**
     * idNumberToSet null keeps whatever number is already typed when a valid type is picked; an
     * unknown code always clears it.
     */
    fun updateSelectedIdType(documentTypeCode: String, idNumberToSet: String? = null) {
        val selectedType = availableIdTypes.find { it.documentTypeCode == documentTypeCode }
        binding.inputIdType.idButton.text = selectedType?.displayText ?: context.getString(R.string.select_hint)
        binding.inputIdNumber.etValue.isEnabled = selectedType != null

        if (selectedType == null) {
            binding.inputIdNumber.etValue.setText("")
            updatePassportSectionVisibility(false)
            binding.inputExpirationDate.idButton.text = ""
        } else {
            idNumberToSet?.let { binding.inputIdNumber.etValue.setText(it) }
            // The code treats document type "P" as a passport. Only that type shows the extra
            // section, and only it gets a place of issue here.
            val isPassport = documentTypeCode == "P"
            updatePassportSectionVisibility(isPassport)
            if (isPassport) {
                binding.txtPlaceOfIssue.text = selectedType.countryName ?: ""
            } else {
                binding.inputExpirationDate.idButton.text = ""
            }
        }
        // These run after isEnabled is updated, so toggleIdNumberErrorOff picks the white or gray
        // background for the new state.
        toggleIdTypeErrorOff()
        toggleIdNumberErrorOff()
        toggleExpirationDateErrorOff()
    }

    fun updateExpirationDate(dateString: String) {
        binding.inputExpirationDate.idButton.text = dateString
        toggleExpirationDateErrorOff()
    }

    /**
     * isEnabled is set false before the error is cleared, so the number field ends with the gray
     * disabled background.
     */
    private fun clearIdTypeAndNumber() {
        binding.inputIdType.idButton.text = ""
        binding.inputIdType.idButton.hint = context.getString(R.string.select_hint)
        binding.inputIdNumber.etValue.setText("")
        binding.inputIdNumber.etValue.isEnabled = false
        toggleIdTypeErrorOff()
        toggleIdNumberErrorOff()
    }

    private fun updatePassportSectionVisibility(isVisible: Boolean) {
        binding.groupPassportExtraView.isVisible = isVisible
    }

    /**
     * Returns the hint text both for a null code and for a code missing from availableIdTypes.
     */
    private fun getDisplayTextForDocumentCode(documentTypeCode: String?): String {
        if (documentTypeCode == null) return context.getString(R.string.select_hint)
        return availableIdTypes.find { it.documentTypeCode == documentTypeCode }?.displayText ?: context.getString(R.string.select_hint)
    }

    // The selected ID type is identified by the text shown on the dropdown button.
    private fun getCurrentSelectedIdTypeData(): IdTypesInfo? {
        val currentDisplayText = binding.inputIdType.idButton.text.toString()
        return availableIdTypes.find { it.displayText == currentDisplayText }
    }

    /**
     * Example with identifier "A": if the box is off and existingData.identifier is "A", the
     * result is null; if existingData belongs to "B", it is returned unchanged.
     */
    fun getCurrentDataFromView(
        identifier: String,
        existingData: GuatemalaRequestDataFromViewToSaveInPreference?
    ): GuatemalaRequestDataFromViewToSaveInPreference? {
        val currentIdTypeInfo = getCurrentSelectedIdTypeData()
        return if (!binding.cbTaxId.isChecked || !binding.cbTaxId.isEnabled) {
            if (existingData?.identifier == identifier) null else existingData
        } else {
            GuatemalaRequestDataFromViewToSaveInPreference(
                isCheckBoxChecked = binding.cbTaxId.isChecked,
                identifier = identifier,
                name = binding.txtPassengerName.text.toString(),
                documentTypeCode = currentIdTypeInfo?.documentTypeCode ?: "",
                number = binding.inputIdNumber.etValue.text.toString().trim(),
                countryCode = currentIdTypeInfo?.countryCode,
                expirationDateForPassport = if (currentIdTypeInfo?.documentTypeCode == "P") binding.inputExpirationDate.idButton.text.toString().trim() else null,
                countryName = currentIdTypeInfo?.countryName
            )
        }
    }

    fun showErrorForInputNumber(errorMessage: String? = null) {
        // Fallback order: the given message, then the selected type's own required-field message,
        // then the generic select-type error.
        val finalError = errorMessage
            ?: getCurrentSelectedIdTypeData()?.requiredFieldErrorMessage
            ?: context.getString(R.string.select_id_type_error)
        isIdNumberEditTextHaveError = true
        toggleErrorOn(binding.inputIdNumber, 
            finalError,
            ContextCompat.getDrawable(context, R.drawable.ic_red_border_white_solid_curve)
        )
    }

    /**
     * Public so the host can clear the error directly. The background follows the current enabled
     * state rather than always being white.
     */
    fun toggleIdNumberErrorOff() {
        isIdNumberEditTextHaveError = false
        toggleErrorOff(binding.inputIdNumber, ContextCompat.getDrawable(context, if (binding.inputIdNumber.etValue.isEnabled) R.drawable.ic_gray_border_white_solid_curve else R.drawable.ic_gray_border_gray_solid_curve))
    }

    /**
     * This error is never cleared by the watcher; it goes away only through toggleIdTypeErrorOff,
     * which selections and clearing call.
     */
    fun showErrorForTaxIdDropDown(errorMessage: String? = null) {
        val finalError = errorMessage ?: context.getString(R.string.select_id_type_error)
        toggleErrorOn(binding.inputIdType, 
            finalError,
            ContextCompat.getDrawable(context, R.drawable.ic_red_border_white_solid_curve)
        )
    }

    private fun toggleIdTypeErrorOff() {
        toggleErrorOff(binding.inputIdType, ContextCompat.getDrawable(context, R.drawable.ic_gray_border_white_solid_curve))
    }

    /**
     * Cleared by updateExpirationDate and by updateSelectedIdType, not by reopening the date
     * picker.
     */
    fun showErrorOnExpirationDate(errorMessage: String? = null) {
        val finalError = errorMessage ?: context.getString(R.string.error_on_expiration_date)
        toggleErrorOn(binding.inputExpirationDate, 
            finalError,
            ContextCompat.getDrawable(context, R.drawable.ic_red_border_white_solid_curve)
        )
    }

    private fun toggleExpirationDateErrorOff() {
        toggleErrorOff(binding.inputExpirationDate, ContextCompat.getDrawable(context, R.drawable.ic_gray_border_white_solid_curve))
    }

    /**
     * These getters return the inner views and binding directly, so callers act on the live
     * widgets.
     */
    fun getInputNumberEditText(): View {
        return binding.inputIdNumber.etValue
    }

    fun getIdTypeButtonRoot(): CustomButtonRightErrorBinding {
        return binding.inputIdType
    }

    fun getIdTypeButton(): View {
        return binding.inputIdType.idButton
    }

    fun getExpirationDateButton(): View {
        return binding.inputExpirationDate.idButton
    }
}
