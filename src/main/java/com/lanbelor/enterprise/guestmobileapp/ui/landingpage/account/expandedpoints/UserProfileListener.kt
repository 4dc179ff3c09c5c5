/*
 * Receives either a loaded UserProfile or an error message string.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.expandedpoints

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.UserProfile

interface UserProfileListener {
    fun onUserProfileSuccess(userProfile: UserProfile)
    fun onError(error: String)
}
