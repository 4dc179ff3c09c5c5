package com.lanbelor.enterprise.guestmobileapp.data.model

import kotlinx.serialization.Serializable

/**
 * What check-in keeps in the data store (key "passportScanInfo") about scanned passports: one
 * entry per passenger, lap infants apart.
 */
@Serializable
data class PassportScanInfo(
    val paxList: List<PaxInfo> = emptyList()
)
