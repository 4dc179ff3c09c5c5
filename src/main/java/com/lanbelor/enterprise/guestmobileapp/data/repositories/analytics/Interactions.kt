/*
 * Holds a ScreenView under interactions, defaulting to a default-constructed ScreenView.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class Interactions(
    val interactions: ScreenView = ScreenView()
)
