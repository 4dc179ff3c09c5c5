/*
 * Names a screen and its optional flow label for screen-view analytics.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class Screen(
    var screen: String = "",
    var flow: String? = null
)
