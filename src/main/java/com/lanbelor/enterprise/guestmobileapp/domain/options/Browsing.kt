/*
 * Implements WifiType with constructor values; @Parcelize generates the parcel code for all five
 * properties, so instances can be parceled and restored.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.options

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Browsing(
    override val title: String,
    override val minimumNumberOfItems: Int,
    override val numberOfItemsSelected: Int,
    override val price: String,
    override val analytics: WifiAnalytics
) : Parcelable, WifiType
