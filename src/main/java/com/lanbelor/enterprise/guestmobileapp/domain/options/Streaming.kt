/*
 * Immutable Parcelable value implementing WifiType, carrying a title, item counts, a price kept as
 * text and analytics.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The Parcelize plugin generates the parcel read and write code from these constructor properties.
 */
@Parcelize
data class Streaming(
    override val title: String,
    override val minimumNumberOfItems: Int,
    override val numberOfItemsSelected: Int,
    override val price: String,
    override val analytics: WifiAnalytics
) : WifiType, Parcelable
