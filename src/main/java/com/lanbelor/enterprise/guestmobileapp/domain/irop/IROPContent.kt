/*
 * Content for an IROP notice; the defaults give an empty, hidden instance.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.irop

data class IROPContent(
    val title: String = "",
    val message: String = "",
    val url: String = "",
    val buttonLabel: String = "",
    val isShow: Boolean = false
)
