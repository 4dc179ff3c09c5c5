/*
 * Holds a required id and title plus a nullable subtitle, none with defaults.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.book.seatmap

data class BundleFeaturesInfo(
    val id: String,
    val title: String,
    val subtitle: String?,
)
