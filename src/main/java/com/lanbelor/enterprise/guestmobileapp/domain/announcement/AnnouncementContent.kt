/*
 * Immutable announcement text, link and button label, with every field defaulting to empty or
 * false.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.announcement

data class AnnouncementContent(
    val messageHeader: String = "",
    val messageBody: String = "",
    val messageUrl: String = "",
    val buttonLabel: String = "",
    val isShow: Boolean = false
)
