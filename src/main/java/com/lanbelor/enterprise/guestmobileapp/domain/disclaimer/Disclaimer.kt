/*
 * Disclaimer header, body, link and button text; each defaults empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.disclaimer

data class Disclaimer(
    val messageHeader: String = "",
    val messageBody: String = "",
    val messageUrl: String = "",
    val buttonLabel: String = ""
)
