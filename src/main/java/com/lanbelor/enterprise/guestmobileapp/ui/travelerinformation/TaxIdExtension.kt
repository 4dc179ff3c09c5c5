/*
 * Wires the Guatemala tax-id section of the traveler details screen to the view model through
 * extension functions on TravelerDetailsActivity. handleGuatemalaViewAndData is the entry point:
 * it shows the view, installs its callbacks, button handling and name watchers, observes
 * guatemalaDisplayStateLiveData and then seeds that state. Checkbox changes flow back into the
 * LiveData, while id-type and expiration-date picks go straight to guatemalaView update methods.
 * validateErrorOnGuatemalaView reads the stored tax document and reports each field to focus
 * through a callback. Dates move between the picker and the view as "yyyy-MM-dd" strings, with the
 * picker using 0-based months.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

import android.app.Activity
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toDrawable
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.SpiritSinglePickerBinding
import com.lanbelor.enterprise.guestmobileapp.domain.model.AddTravellerIdDetailsUIConfigInfo
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.SpiritPicker
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker.DatePickerData
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker.DatePickerListener
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker.GenericDatePickerDialog
import com.lanbelor.enterprise.guestmobileapp.ui.widgets.alertdialogs.genericDatePicker.SetDateOnPicker
import com.lanbelor.enterprise.guestmobileapp.utils.logger
import com.lanbelor.enterprise.guestmobileapp.utils.getTimeInMillisecondsFromDateString
import com.lanbelor.enterprise.guestmobileapp.utils.toggleErrorOff
import java.time.LocalDate

/**
 * Only afterTextChanged acts. It publishes the edited first name untrimmed, paired with the
 * trimmed text currently in the last-name field.
 */
fun TravelerDetailsActivity.getFirstNameTextWatcher(): TextWatcher {
    return object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(enteredName: Editable?) {
            viewModel.firstMiddleAndLastNameChangeLiveData.value = Pair(
                first = enteredName.toString(),
                second = binding.lastNameInput.etValue.text.toString().trim()
            )
        }
    }
}
/**
 * Mirror of the first-name watcher: the edited last name goes out untrimmed, paired with the
 * trimmed first-name field text.
 */
fun TravelerDetailsActivity.getLastNameTextWatcher(): TextWatcher {
    return object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(enteredLastName: Editable?) {
            viewModel.firstMiddleAndLastNameChangeLiveData.value = Pair(
                first = binding.firstNameInput.etValue.text.toString().trim(),
                second = enteredLastName.toString()
            )
        }
    }
}

/**
 * Checking the box only sets the flag. Unchecking also clears id type, number, passport flag and
 * expiration date, so the stored state drops them when the tax id is turned off. When the LiveData
 * holds null, copy is skipped and null is stored back.
 */
private fun TravelerDetailsActivity.setGuatemalaViewLambdas(){
    binding.guatemalaView.onTaxIdCheckboxChanged = { isChecked ->
        viewModel.guatemalaDisplayStateLiveData.value =
            if (isChecked){
                viewModel.guatemalaDisplayStateLiveData.value?.copy(
                    isTaxIdChecked = true
                )

            }else{
                viewModel.guatemalaDisplayStateLiveData.value?.copy(
                    isTaxIdChecked = false,
                    idTypeDocumentCode = null,
                    idNumber = "",
                    isPassportSelected = false,
                    expirationDate = null
                )

            }
    }
    // The picker opens preselected on the current expiration date string, if it parses.
    binding.guatemalaView.onSelectExpirationDateClicked = { currentExpirationDate ->
        launchDatePickerDialog(this, currentExpirationDate)
    }
}

/**
 * Builds a single-choice picker from the id types' display texts. OK maps the picked index back
 * into availableIdTypes, so it relies on getIdTypesToShowOnView keeping the same order as that
 * list.
 */
private fun TravelerDetailsActivity.inputIdTypeClick() {

    val pickerBinding = SpiritSinglePickerBinding.bind(
        layoutInflater.inflate(R.layout.spirit_single_picker, null)
    )

    val currentPassengerIdTypesDisplayList = getIdTypesToShowOnView(viewModel)
    // With no id types there is nothing to pick, and the picker rejects an empty list.
    if (currentPassengerIdTypesDisplayList.isEmpty()) return

    val alertDialog = SpiritPicker()
        .initAndCreateSinglePicker(
            viewBinding = pickerBinding,
            dialogTitle = resources.getString(R.string.select_id_type),
            pickerIndex = 0,
            pickerList = currentPassengerIdTypesDisplayList.toTypedArray(),
            focusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        ).create()

    // A transparent window background leaves only the inflated picker layout visible.
    alertDialog.window?.setBackgroundDrawable(
        Color.TRANSPARENT.toDrawable()
    )

    val okButton = pickerBinding.btnOk
    val cancelButton = pickerBinding.btnCancel

    okButton.setOnClickListener {
        // getOrNull yields null for an out-of-range index or a missing list. In that case nothing
        // is updated, but the dialog is still dismissed.
        val selectedIdType = viewModel.guatemalaDisplayStateLiveData.value?.availableIdTypes?.getOrNull(
            pickerBinding.singlePicker.value)?.documentTypeCode

        selectedIdType?.let { documentTypeCode ->
            binding.guatemalaView.updateSelectedIdType(documentTypeCode)
        }

        alertDialog.dismiss()
    }

    cancelButton.setOnClickListener {
        alertDialog.dismiss()
    }
    alertDialog.show()

}

/**
 * Returns displayText for each available id type, in list order. Returns an empty list when the
 * state or its id types are null.
 */
private fun getIdTypesToShowOnView(viewModel: TravelerInformationViewModel): ArrayList<String> {
    val allIdTypes = viewModel.guatemalaDisplayStateLiveData.value?.availableIdTypes

    allIdTypes?.let {ids ->
        val passTypeDisplayTexts = ArrayList<String>()
        for(idTypesObj in ids){
            passTypeDisplayTexts.add(idTypesObj.displayText)
        }
        return passTypeDisplayTexts

    }
    return ArrayList<String>()
}

/**
 * Builds picker limits with today as the minimum date. LocalDate.toString() gives ISO
 * "yyyy-MM-dd", which matches the pattern passed to the converter. If anything throws, the dialog
 * is still opened, with null data.
 */
private fun launchDatePickerDialog(activity: TravelerDetailsActivity,
                                   currentExpirationDate : String?) {
    var datePickerData: DatePickerData?
    try {
        val todayDate = LocalDate.now().toString()

        val todayTimeInMilliSeconds = todayDate.getTimeInMillisecondsFromDateString("yyyy-MM-dd")

        datePickerData = DatePickerData(
            minDateInMillis = todayTimeInMilliSeconds,
            setDateOnPicker = getDateToSetOnDatePicker(currentExpirationDate)
        )
    } catch (expectedException: Exception) {
        logger().e("GuatemalaView",
            expectedException,
            "Exception in launchDatePickerDialog()")
        datePickerData = null
    }
    GenericDatePickerDialog(activity, datePickerData, object : DatePickerListener {
        override fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
            // Converts the picker's 0-based month back to text, so month 11 and day 3 end in
            // "-12-03".
            val formattedDate = formatToYearMonthDay(year, month, dayOfMonth)
            activity.binding.guatemalaView.updateExpirationDate(formattedDate)
        }
    }).invoke()
}

/**
 * Splits "yyyy-MM-dd" on "-" and converts the month to 0-based, so "...-03-15" gives month 2 and
 * day 15. Null input returns null. Fewer than three parts or a non-numeric part throws, is logged
 * and also returns null.
 */
private fun getDateToSetOnDatePicker(itemData: String?): SetDateOnPicker? {
    var setDateOnPicker: SetDateOnPicker? = null
    try {
        itemData?.run {
            val (year, month, day) = this.split("-")
            setDateOnPicker = SetDateOnPicker(
                year = year.toInt(),
                month = month.toInt() - 1,
                dayOfMonth = day.toInt()
            )
        }
    } catch (expectedException: Exception) {
        logger().e("GuatemalaView",
            expectedException,
            "Exception in getDateToSetOnDatePicker()")
        setDateOnPicker = null
    }
    return setDateOnPicker
}

/**
 * Runs only when the stored tax document has its checkbox checked. A missing id type is reported
 * before a missing number, and only one of the two is reported. The passport expiration check is
 * separate, so the callback can fire twice. Every call passes false as isContinue.
 */
fun TravelerDetailsActivity.validateErrorOnGuatemalaView(
    function: (fieldToBeFocused: View, parentContainer: View, isContinue: Boolean) -> Unit) {
    val viewData = viewModel.getDocumentGuatemalaTax()
    viewData.apply {
        val isGuatemalaViewShouldHaveOwnError =
            this?.isCheckBoxChecked == true

        if (isGuatemalaViewShouldHaveOwnError && this != null) {
            val idTypeCode = this.documentTypeCode
            val idNumber = this.number
            val expirationDate = this.expirationDateForPassport

            if (idTypeCode.isNullOrEmpty()) {
                binding.guatemalaView.showErrorForTaxIdDropDown()
                function(
                    binding.guatemalaView.getIdTypeButton(),
                    binding.guatemalaView,
                    false
                )
            } else if (idNumber.isNullOrEmpty()) {
                binding.guatemalaView.showErrorForInputNumber()
                function(
                    binding.guatemalaView.getInputNumberEditText(),
                    binding.guatemalaView,
                    false
                )
            }
            // "P" is the same code that sets isPassportSelected when the state is seeded, so only
            // that type needs an expiration date.
            if (this.documentTypeCode=="P")
                if (expirationDate.isNullOrEmpty()) {
                    binding.guatemalaView.showErrorOnExpirationDate()
                    function(
                        binding.guatemalaView.getExpirationDateButton(),
                        binding.guatemalaView,
                        false
                    )
                }
        }
    }
}

/**
 * Callers must invoke this once the activity binding and view model exist, because every step
 * reads them.
 */
fun TravelerDetailsActivity.handleGuatemalaViewAndData(travelerIdDetail: AddTravellerIdDetailsUIConfigInfo)
{
    binding.guatemalaView.setVisibility(View.VISIBLE)

    setGuatemalaViewLambdas()

    onHandlingButtonActions(
        button = binding.guatemalaView.getIdTypeButtonRoot(),
        actionClick = {
            inputIdTypeClick()
        }
    )

    binding.firstNameInput.etValue.addTextChangedListener(getFirstNameTextWatcher())
    binding.lastNameInput.etValue.addTextChangedListener(getLastNameTextWatcher())

    // Read once. The observer below captures this snapshot, so later changes to the stored
    // document do not affect showTaxDetails.
    val selectedTaxIdData = viewModel.getDocumentGuatemalaTax()

    // Tax details are shown when the stored document has no identifier or belongs to this
    // traveler's identifier. The observer is registered before the seed below, so populateData
    // receives the seeded state.
    viewModel.guatemalaDisplayStateLiveData.observe(this){ data ->
        binding.guatemalaView.populateData(data, showTaxDetails = selectedTaxIdData?.identifier == null ||
                selectedTaxIdData.identifier == viewModel.identifier)
    }

    val isCheckBoxChecked = selectedTaxIdData?.isCheckBoxChecked == true

    // The tax-id checkbox is enabled only if both names in the name LiveData were non-blank at
    // this moment. Later typing updates that LiveData through the watchers.
    var isEnterFirstNameAndLastNameFromUiField = false

    val firstName = viewModel.firstMiddleAndLastNameChangeLiveData.value?.first
    val lastName = viewModel.firstMiddleAndLastNameChangeLiveData.value?.second
    if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()){
        isEnterFirstNameAndLastNameFromUiField = true
    }

    // Seeds the display state from the stored document and the UI config. A missing name becomes
    // "" and missing id types become an empty list.
    viewModel.guatemalaDisplayStateLiveData.value = GuatemalaDisplayData(
        isTaxIdChecked = isCheckBoxChecked,
        isTaxIdEnabled = isEnterFirstNameAndLastNameFromUiField,
        passengerName = selectedTaxIdData?.name ?: "",
        idTypeDocumentCode = selectedTaxIdData?.documentTypeCode,
        idNumber = selectedTaxIdData?.number,
        isPassportSelected = selectedTaxIdData?.documentTypeCode == "P",
        placeOfIssueForPassport = getPlaceOfIssueForPassport(travelerIdDetail, selectedTaxIdData?.documentTypeCode),
        expirationDate = selectedTaxIdData?.expirationDateForPassport,
        taxIdCheckBoxLabelText = travelerIdDetail.myTaxIdCheckBoxLabelText,
        ctaMyTaxIdCheckBoxSelectedText = travelerIdDetail.ctaMyTaxIdCheckBoxSelectedText,
        availableIdTypes = travelerIdDetail.idTypes ?: emptyList()
    )
}

/**
 * Returns the country name of the id type whose code matches documentTypeCode. Returns null when
 * idTypes is null or nothing matches.
 */
private fun getPlaceOfIssueForPassport(
    travelerIdDetail: AddTravellerIdDetailsUIConfigInfo,
    documentTypeCode: String?
) : String?{
    travelerIdDetail.idTypes?.run {
        return this.firstOrNull { it.documentTypeCode == documentTypeCode }?.countryName
    }
    return null
}

/**
 * Runs the action on ACTION_UP after resetting the border to blue. The listener returns false, so
 * the touch is not consumed and normal click and focus handling still proceeds.
 */
fun Activity.onHandlingButtonActions(button: CustomButtonRightErrorBinding,
                                     actionClick: (() -> Unit)) {
    button.idButton.setOnTouchListener { _, event ->
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                toggleErrorOff(customButton = button, ContextCompat.getDrawable(this,
                    R.drawable.ic_blue_border_white_solid_curve))
                actionClick.invoke()
            }
        }
        false
    }
    button.idButton.setOnFocusChangeListener { _, hasFocus ->
        onHandlingBtnFocusChangeListener(
            hasFocus,
            button
        )
    }
}

/**
 * The branches are checked in order, so the "hardFocus" tag cases take priority over the plain
 * focus border.
 */
private fun Activity.onHandlingBtnFocusChangeListener(hasFocus: Boolean,
                                                      button: CustomButtonRightErrorBinding) {
    // a hard-focused button keeps its state while gaining focus
    if (hasFocus && button.idButton.tag == "hardFocus") {
        return
    }
    // losing hard focus resets the border and clears the tag
    else if (!hasFocus && button.idButton.tag == "hardFocus") {
        toggleErrorOff(customButton = button, ContextCompat.getDrawable(this,
            R.drawable.ic_gray_border_white_solid_curve))
        button.idButton.tag = ""
    } else
        /*** blue border when focused, gray border otherwise ***/
        if (hasFocus) {
            toggleErrorOff(customButton = button, ContextCompat.getDrawable(this,
                R.drawable.ic_blue_border_white_solid_curve))
        } else {
            toggleErrorOff(customButton = button, ContextCompat.getDrawable(this,
                R.drawable.ic_gray_border_white_solid_curve))
        }
}

/**
 * Inverse of getDateToSetOnDatePicker: it takes a 0-based month and pads month and day to two
 * digits. The year is written as-is.
 */
fun formatToYearMonthDay(year: Int, month: Int, dayOfMonth: Int): String {
    val formattedMonth = "%02d".format(month + 1) // Add 1 for 1-based month
    val formattedDay = "%02d".format(dayOfMonth)
    val formattedYear = year.toString()

    return "$formattedYear-$formattedMonth-$formattedDay"
}
