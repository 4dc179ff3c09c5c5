/*
 * One list entry: display text plus an icon that may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.boa

data class BoaItemInfo(
    val icon: String?,
    val text: String,
)
