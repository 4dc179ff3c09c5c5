/*
 * Lets the settings screen ask its host to open the debug menu.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.more.setting

interface DebugMenuDialogListener {
    fun navigateToDebugMenu()
}
