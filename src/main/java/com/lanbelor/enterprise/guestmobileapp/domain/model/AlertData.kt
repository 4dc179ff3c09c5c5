/*
 * Parcelable alert record of optional texts, an error flag and a Body.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults are empty strings, false for isError and null for body, but nullable types still allow
 * an explicit null.
 */
@Parcelize
data class AlertData(
    val id: String? = "",
    val name: String? = "",
    val isError: Boolean? = false,
    val title: String? = "",
    val body: Body? = null,
    val primaryButtonText: String? = "",
    val secondaryButtonText: String? = "",
    val analytics: String? = "",
) : Parcelable
