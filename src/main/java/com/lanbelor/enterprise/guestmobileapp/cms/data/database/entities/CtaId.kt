/*
 * Maps each of the two call-to-action button slots to its string key.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

enum class CtaId(val value: String) {
    PRIMARY_BUTTON_TEXT("primaryButtonText"),
    SECONDARY_BUTTON_TEXT("secondaryButtonText")
}
