/*
 * Immutable banner model whose defaults give an empty, hidden, non-Ncb banner.
 */
package com.lanbelor.enterprise.guestmobileapp.domain.boa

data class BoaBanner(
    val title: String = "",
    val body: String = "",
    val isShow: Boolean = false,
    val isNcb: Boolean = false,
)
