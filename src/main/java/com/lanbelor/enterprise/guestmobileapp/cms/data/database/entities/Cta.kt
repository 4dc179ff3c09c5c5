/*
 * Holds one call-to-action record, and every field may be null.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

data class Cta(
    val name: String?,
    val ctaId: String?,
    val ctaName: String?,
    val ctaDisplayValue: String?
)
