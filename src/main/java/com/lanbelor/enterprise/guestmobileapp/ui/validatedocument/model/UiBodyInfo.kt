/*
 * Serializable body with optional text; a missing text field decodes to null.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model

import kotlinx.serialization.Serializable

@Serializable
data class UiBodyInfo(
    val text: String? = null,
)
