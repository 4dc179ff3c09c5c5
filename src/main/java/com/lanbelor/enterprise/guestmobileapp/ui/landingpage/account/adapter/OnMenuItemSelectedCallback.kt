/*
 * Receives the breakdown menu item a user tapped in the card menu list.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.adapter

import com.lanbelor.enterprise.guestmobileapp.ui.profile.domain.BreakDownMenuItem

interface OnMenuItemSelectedCallback {
    fun onMenuItemSelected(menuItem: BreakDownMenuItem, )
}
