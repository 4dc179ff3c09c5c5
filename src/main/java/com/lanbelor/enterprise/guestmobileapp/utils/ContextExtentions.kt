/*
 * Context extensions that show a toast and hide the soft keyboard for a view.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}


fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 requests the hide with no extra conditions.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
