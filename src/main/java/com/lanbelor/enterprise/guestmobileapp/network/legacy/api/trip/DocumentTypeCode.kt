/*
 * Pairs each travel document type with the one-letter code held in value.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.trip

enum class DocumentTypeCode(val value: String) {
    KNOWN_TRAVELER_NUMBER("K"),
    REDRESS_NUMBER("R")
}
