/*
 * Lists the three scan states; only Found carries the scanned MRZ text.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.scanner

sealed class ScanStatus {
    object Searching : ScanStatus()
    data class Found(val mrz: String) : ScanStatus()
    object ScanError : ScanStatus()
}
