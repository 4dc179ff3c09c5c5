/*
 * Declares the forgot-password operation, which takes the UI request model and returns a flow of
 * ObjResult states with a Boolean outcome.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.forgotpassword

import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.ForgotPasswordRequestInfo
import kotlinx.coroutines.flow.Flow

interface IForgotPasswordRepository {
    fun forgotPassword(forgotPasswordRequestInfo: ForgotPasswordRequestInfo) : Flow<ObjResult<Boolean>>
}
