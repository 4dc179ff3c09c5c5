/*
 * Savers club display text: header, title, duration and amount, all nullable.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class SaversClub(
    var header: String?,
    var saversClubTitle: String?,
    var saversClubDuration: String?,
    var amount: String?
)
