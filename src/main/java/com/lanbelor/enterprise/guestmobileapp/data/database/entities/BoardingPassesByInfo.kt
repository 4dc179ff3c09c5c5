/*
 * Groups one BoardingPassesInfoEntity together with a list of BoardingPassEntity values.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

data class BoardingPassesByInfo(
    val boardingPassesInfo: BoardingPassesInfoEntity,
    val boardingPasses: List<BoardingPassEntity>
)
