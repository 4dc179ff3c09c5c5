/*
 * Tells a listener the settings screen resumed, passing its title.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting

interface SettingFragmentOnResumeListener {
    fun settingFragmentOnResume(title: String)
}
