/*
 * Declares the authentication contract used by the rest of the app: operations that start, log in
 * (with or without MFA), log out and fetch account details each return a flow of ObjResult
 * outcomes, and LiveData properties expose whether a user is authenticated and whether a session
 * started.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.authentication

import androidx.lifecycle.LiveData
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.domain.mfa.TokenResponseInfo
import com.lanbelor.enterprise.guestmobileapp.ui.main.UserDataForAnalytics
import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.UserAccount
import kotlinx.coroutines.flow.Flow

interface IAuthenticationManager {

    fun startSession(interruptAuthentication: Boolean = false): Flow<ObjResult<Boolean>>
    fun login(username: String, password: String, autoLogin: Boolean): Flow<ObjResult<Boolean>>
    fun loginMFA(username: String, password: String): Flow<ObjResult<TokenResponseInfo>>
    val userAuthenticated: LiveData<Boolean>
    fun logOut(startAnonymousSession: Boolean = true): Flow<ObjResult<Boolean>>
    fun fetchAccountDetails(): Flow<ObjResult<Boolean>>
    val cachedUserAccount: UserAccount?
    val userAccountDataForAnalytics: UserDataForAnalytics
    val userSessionStarted: LiveData<ObjResult<Boolean>>
    /**
     * The type of this property is nested in SpiritAuthenticationManager, so the interface depends
     * on that class.
     */
    var loginLocation: SpiritAuthenticationManager.LoginLocation
    val isGuestSession: Boolean

}
