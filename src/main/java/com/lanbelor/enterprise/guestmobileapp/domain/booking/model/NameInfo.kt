/*
 * Non-null, mutable name parts defaulting to empty; unlike Name, it has no key.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

data class NameInfo(
    var first: String = "",
    var last: String = "",
    var suffix: String = "",
    var middle: String = "",
    var title: String = "",
)
