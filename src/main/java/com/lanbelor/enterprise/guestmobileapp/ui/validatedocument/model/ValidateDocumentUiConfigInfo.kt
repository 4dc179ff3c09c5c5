/*
 * Holds nullable display settings for a document-validation message: title, button texts, message
 * and modal types, and body.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.validatedocument.model

import kotlinx.serialization.Serializable

/**
 * No field has a default, so strict decoding needs every key present, even when its value is null.
 */
@Serializable
data class ValidateDocumentUiConfigInfo(
    val id: String?,
    val isError: Boolean?,
    val title: String?,
    val primaryButtonText: String?,
    val secondaryButtonText: String?,
    val analytics: String?,
    val messageType: String?,
    val modalType: String?,
    val body: UiBodyInfo?
)
