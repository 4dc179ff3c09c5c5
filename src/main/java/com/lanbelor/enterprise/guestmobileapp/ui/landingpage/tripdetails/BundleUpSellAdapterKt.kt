/*
 * Replaces only the last match of oldValue and returns the string unchanged when there is no
 * match; "Extra Bag" becomes "Extra\nBag".
 */
@file:JvmName("BundleUpSellAdapterKt")

package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.tripdetails

fun String.replaceLastOccurrence(oldValue: String, newValue: String): String {
    val index = lastIndexOf(oldValue)
    return if (index >= 0) {
        substring(0, index) + newValue + substring(index + oldValue.length)
    } else {
        this
    }
}
