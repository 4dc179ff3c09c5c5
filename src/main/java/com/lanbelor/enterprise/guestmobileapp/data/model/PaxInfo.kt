package com.lanbelor.enterprise.guestmobileapp.data.model

import kotlinx.serialization.Serializable

/**
 * A scanned passenger: the travel document key the scan stored, and the verification key the
 * backend asked for, empty when none is pending.
 */
@Serializable
data class PaxInfo(
    val paxKey: String,
    val travelerDataKey: String,
    val isLapInfant: Boolean,
    val verificationKey: String = ""
)
