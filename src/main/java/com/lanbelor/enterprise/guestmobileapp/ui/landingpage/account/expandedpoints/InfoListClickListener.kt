/*
 * Callback for a tapped information item, receiving its title and URL.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.account.expandedpoints

interface InfoListClickListener {
    fun onItemClicked(title: String, url: String)
}
