/*
 * Holds one inline message title with its border, background, font and ear colors.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.bags

data class InlineMessagesInfo(
    val title: String,
    val borderColor: Int,
    val bgColor: Int,
    val fontColor: Int,
    val earColor: Int
)
