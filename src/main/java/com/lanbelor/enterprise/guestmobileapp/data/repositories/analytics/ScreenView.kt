/*
 * Wraps a Screen so the payload nests it under screen_view.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class ScreenView(
    var screen_view: Screen = Screen()
)
