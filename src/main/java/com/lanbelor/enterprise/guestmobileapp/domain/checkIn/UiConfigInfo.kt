/*
 * Wraps optional passport scan screen texts; null means none were supplied.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.checkIn

data class UiConfigInfo(
    val passportScanInfo: PassportScanInfo? = null
)
