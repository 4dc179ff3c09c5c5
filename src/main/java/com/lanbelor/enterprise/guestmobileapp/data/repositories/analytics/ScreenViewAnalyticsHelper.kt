/*
 * Builds screen-view interactions for a name; the flow label is captured once, at construction.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

class ScreenViewAnalyticsHelper(name: String) {
    private val interactions = Interactions(ScreenView(Screen(name, getUserFlow())))

    val screenViewData: Interactions
        get() = interactions
}
