/*
 * Holds deep-link interactions in a private field, defaulting to a new DeepLinkInteractions.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

data class DeepLinkAnalytics(

    private val interactions: DeepLinkInteractions = DeepLinkInteractions(),
)
