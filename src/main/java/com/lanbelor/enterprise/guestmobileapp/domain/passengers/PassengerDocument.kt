/*
 * Wraps a non-null list of PassengerDocumentInfo entries, which may be empty.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.passengers

data class PassengerDocument(
    val data: List<PassengerDocumentInfo>
)
