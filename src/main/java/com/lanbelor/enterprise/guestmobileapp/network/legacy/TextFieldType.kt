/*
 * Describes how to present a text input, read from JSON: its title, placeholder, length limits,
 * required-field error text and button title.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so a missing key leaves its property null. For example, an absent
 * maxLength is null, not 0.
 */
data class TextFieldType(
    @SerializedName("id") val id: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("placeHolder") val placeHolder: String?,
    @SerializedName("minLength") val minLength: Int?,
    @SerializedName("maxLength") val maxLength: Int?,
    @SerializedName("requiredFieldErrorMessage") val requiredFieldErrorMessage: String?,
    @SerializedName("buttonTitle") val buttonTitle: String?,
)
