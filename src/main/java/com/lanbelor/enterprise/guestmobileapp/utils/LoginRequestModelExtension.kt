/*
 * Builds a new login request whose credentials hold the encrypted password and the encrypted
 * username, with empty channel and location.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.text.TextUtils
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginCredentialsModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.LoginRequestModel

fun LoginRequestModel.getModel(username: String, password: String, domain:String): LoginRequestModel {
    val loginRequestModel = LoginRequestModel()
    val loginCredentialsModel = LoginCredentialsModel()

    // An all-digit username goes into alternateIdentifier and username stays empty. Any other
    // username goes into username instead, so only one of the two holds it.
    if (TextUtils.isDigitsOnly(username)) {
        loginCredentialsModel.username = ""
        loginCredentialsModel.alternateIdentifier =
           UtilityMethods._encrypt(username)
    } else {
        loginCredentialsModel.alternateIdentifier = ""
        loginCredentialsModel.username =
            UtilityMethods._encrypt(username)
    }
    loginCredentialsModel.domain = domain
    loginCredentialsModel.password =
        UtilityMethods._encrypt(password)
    loginCredentialsModel.channelType = ""
    loginCredentialsModel.location = ""
    loginRequestModel.credentials = loginCredentialsModel

    return loginRequestModel
}
