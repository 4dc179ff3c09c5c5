/*
 * Picks a message from only the first ApiError of a possibly null list, else null.
 */
@file:JvmName("ApiErrorKt")

package com.lanbelor.enterprise.guestmobileapp.network.legacy.api

fun List<ApiError>?.errorMessage() =
    when {
        // A non-empty rawMessage wins over message; empty strings fall through.
        this?.firstOrNull()?.rawMessage?.isNotEmpty() == true -> this.firstOrNull()?.rawMessage
        this?.firstOrNull()?.message?.isNotEmpty() == true -> this.firstOrNull()?.message
        else -> null
    }
