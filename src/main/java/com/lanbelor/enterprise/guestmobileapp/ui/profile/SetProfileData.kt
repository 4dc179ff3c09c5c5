/*
 * Single callback through which a UserProfile is handed to the implementer.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.profile

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile.UserProfile

interface SetProfileData {
    fun setProfile(profileData: UserProfile)
}
