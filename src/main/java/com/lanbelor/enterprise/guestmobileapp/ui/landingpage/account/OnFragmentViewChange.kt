/*
 * Lets a fragment report a settings logout or a closed picture picker.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account

interface OnFragmentViewChange{
    fun onSettingsLogout()
    fun onCloseProfilePicturePicker()
}
