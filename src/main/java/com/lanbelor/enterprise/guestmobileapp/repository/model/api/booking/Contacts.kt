package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

/**
 * The only field defaults to null, so Contacts() carries no entry.
 */
data class Contacts(
        val P: P?=null
)
