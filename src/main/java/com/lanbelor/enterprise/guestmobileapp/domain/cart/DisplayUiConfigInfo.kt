/*
 * Wraps a nullable list of DisplayMessageItemInfo entries, so callers must handle null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.cart

data class DisplayUiConfigInfo(
    val displayMessages: List<DisplayMessageItemInfo>?
)
