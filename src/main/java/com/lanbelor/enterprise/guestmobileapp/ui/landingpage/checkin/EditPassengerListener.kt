/*
 * Callbacks a check-in edit dialog uses to refresh values, close, show a failed Retrofit response,
 * or start a follow-up call.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin

import okhttp3.ResponseBody
import retrofit2.Response

interface EditPassengerListener {
    fun updateValues()
    fun dismissDialog()
    fun cancelDialog()
    fun showErrorDialog(response: Response<ResponseBody>)
    fun triggerNextCall(type: String)
}
