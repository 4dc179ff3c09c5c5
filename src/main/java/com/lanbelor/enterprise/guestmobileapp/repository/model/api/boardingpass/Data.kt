/*
 * Carries analytics and the boarding pass list, which defaults to empty, not null.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.boardingpass

data class Data(
    val analytics: Analytics? = null,
    val boardingPasses: List<BoardingPass>? = listOf()
)
