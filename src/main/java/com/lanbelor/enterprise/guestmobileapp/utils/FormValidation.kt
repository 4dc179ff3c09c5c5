package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.EditText
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomButtonRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomEdittextRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.databinding.CustomTextviewRightErrorBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.CountryCodes
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar

const val emailMaxLength = 58
const val passwordMinLength = 8
const val passwordMaxLength = 16
const val residencyMaxLength = 9
const val phoneMaxLength = 15
const val zipMaxLength = 10
const val cityMaxLength = 30
const val nameMaxLength = 32
const val streetAddressMaxLength = 50
const val ktnRedressFsnMaxLength = 10
const val TravelerDetailsPhoneMaxLength = 20

/**
 * Common method used across all screen to toggle error state of custom edit text
 * @param customEditText view
 * @param errorMessage error text to be displayed
 * @param drawable background
 */
fun toggleErrorOn(customEditText: CustomEdittextRightErrorBinding, errorMessage: String?, drawable: Drawable?)
{
    customEditText.etValue.background = drawable
    customEditText.etErrorMessage.text = errorMessage
    customEditText.etErrorMessage.visibility = View.VISIBLE
}

fun toggleErrorOn(customButton: CustomButtonRightErrorBinding, errorMessage: String, drawable: Drawable?)
{
    customButton.idButton.background = drawable
    customButton.idErrorMessage.text = errorMessage
    customButton.idErrorMessage.visibility = View.VISIBLE
}


/**
 * Common method used across all screen to toggle error state of custom edit text
 * @param customEditText view
 * @param drawable background
 */
fun toggleErrorOff(customEditText: CustomEdittextRightErrorBinding, drawable: Drawable?)
{
    customEditText.etValue.isEnabled = true
    customEditText.etValue.background = drawable
    customEditText.etErrorMessage.visibility = View.GONE
}

fun toggleErrorOff(customButton: CustomButtonRightErrorBinding, drawable: Drawable?)
{
    customButton.idButton.isEnabled = true
    customButton.idButton.background = drawable
    customButton.idErrorMessage.visibility = View.GONE
}


/**
 * Common function to set basic rules for form field: autofill hints, input type and max length
 * @param editText not null
 */
fun setFormFieldRules(editText: EditText, maxLength: Int = -1, type: Int = -1, autoFillHints: String = "")
{
    // A value of -1 is the "leave unchanged" marker for both maxLength and type, so the field
    // keeps its existing setting.
    if (maxLength != -1) editText.setMaxLength(maxLength)
    if (type != -1) editText.inputType = type
    // Autofill is opted in only when hints are given; an empty string leaves the field's autofill
    // importance untouched.
    if (autoFillHints.isNotEmpty()) {
        editText.setAutofillHints(autoFillHints)
        editText.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
    }
}

/**
 * Function will fill country codes with label - name
 */
fun fillCountryCodes(resources: Resources): ArrayList<CountryCodes> {
    val countryCodeStr: String = UtilityMethods.readJsonFile(resources.openRawResource(R.raw.country_codes))
    // getParameterized keeps the CountryCodes element type, which erasure would lose; a plain
    // ArrayList type would make Gson fill the list with maps instead.
    return Gson().fromJson(
        countryCodeStr, TypeToken.getParameterized(ArrayList::class.java, CountryCodes::class.java).type
    )
}

/**
 * Function to read text file
 */
fun readTextFile(inputStream: InputStream): String {
    val outputStream = ByteArrayOutputStream()
    val buf = ByteArray(1024)
    // An IOException is swallowed, and whatever was read before it is returned, which is an empty
    // string if the first read fails.
    try {
        while (true) {
            val len = inputStream.read(buf)
            if (len == -1) {
                break
            }
            outputStream.write(buf, 0, len)
        }
        outputStream.close()
        inputStream.close()
    } catch (e: IOException) {
    }
    return outputStream.toString()
}


/**
 * Helper function to check whether the passenger is under 5 years old on the date of travel
 * @param age/dob dob for passenger
 * @param departureDate date of travel
 */
fun checkChildInfantUnder5(age: String, departureDate: String?): Boolean {
    // The date of birth must be MM/dd/yyyy (month, day, year by index). An empty value or one
    // without a slash gives false, and non-numeric parts throw NumberFormatException.
    if (age.isEmpty() || !age.contains("/")) return false
    val childDOB = Calendar.getInstance()
    val dateArr = age.split("/")
    childDOB.set(Calendar.YEAR, dateArr[2].toInt())
    // Calendar months are zero-based, so March ("03") becomes 2.
    childDOB.set(Calendar.MONTH, dateArr[0].toInt().minus(1))
    childDOB.set(Calendar.DAY_OF_MONTH, dateArr[1].toInt())
    // The passenger counts as under 5 while the fifth birthday is still after the travel date. For
    // example, a birth date of 03/10/2020 moves to 2025-03-10, so travel on 2025-03-09 gives true.
    childDOB.add(Calendar.YEAR, 5)
    val travelDate = Calendar.getInstance()
    // departureDate is read as yyyy-MM-dd with an optional "T" time part. A null value leaves the
    // array empty, so arr[0] throws ArrayIndexOutOfBoundsException.
    val arr = departureDate?.split("T".toRegex())?.toTypedArray() ?: arrayOf()
    val arrDate = arr[0].split("-".toRegex()).toTypedArray()
    travelDate.set(Calendar.YEAR, arrDate[0].toInt())
    travelDate.set(Calendar.MONTH, arrDate[1].toInt() - 1)
    travelDate.set(Calendar.DAY_OF_MONTH, arrDate[2].toInt())
    return childDOB.after(travelDate)
}

/**
 *Password length is equal to 8 or greater AND less than 17
 */
fun String.passwordHasValidLength(): Boolean = length >= passwordMinLength && length < passwordMaxLength+1

/**
 *Condition to check Password contains atleast one number for Minimum length criteria
 */
fun String.passwordHasDigit(): Boolean {
    for (i in indices) {
        // Character.isDigit accepts any Unicode digit, not only 0-9.
        if (Character.isDigit(this[i])) {
            return true
        }
    }
    return false
}

/**
 *Condition to check Password contains atleast one uppercase letter for Minimum length criteria
 */
fun String.passwordHasUpperCase(): Boolean {
    for (i in indices) {
        // Character.isUpperCase and isLowerCase are Unicode-aware, so accented letters also count.
        if (Character.isUpperCase(this[i])) {
            return true
        }
    }
    return false
}

/**
 *Condition to check Password contains atleast one lowercase letter for Minimum length criteria
 */
fun String.passwordHasLowerCase(): Boolean {
    for (i in indices) {
        if (Character.isLowerCase(this[i])) {
            return true
        }
    }
    return false
}

/**
 *Condition to check Password contains atleast one special character
 */
fun String.passwordHasSpecialCharacter(): Boolean = Validation.isAtLeastOneSpecialCharPresent(this)


/**
 * Extension function to disable the input filed while filling passengers details
 */
fun CustomTextviewRightErrorBinding.disable(drawable: Drawable?)
{
    // Disabling also hides any error message that is showing, so a disabled field never shows one.
    tvValue.background = drawable
    tvValue.isEnabled = false
    etErrorMessage.visibility = View.GONE
}

fun CustomTextviewRightErrorBinding.setRightImage(intDrawable: Int) {
    etRightImage.visibility = View.VISIBLE
    etRightImage.setImageResource(intDrawable)
}
