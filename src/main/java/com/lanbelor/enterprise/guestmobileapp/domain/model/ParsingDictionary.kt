/*
 * Parcelable keyword, replacement and url entry; each nullable field defaults to an empty string.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParsingDictionary(
    val keyword: String? = "",
    val replaceWith: String? = "",
    val url: String? = "",
) : Parcelable
