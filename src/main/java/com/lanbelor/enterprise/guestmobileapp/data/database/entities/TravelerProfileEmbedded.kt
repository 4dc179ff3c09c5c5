/*
 * Holds a traveler's personal details with explicit column names, to be embedded as columns of
 * another Room table. TravellerEntity embeds it. The names must not clash with other columns in
 * the embedding table. Only middle name, free spirit number, known traveller and redress may be
 * null.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import androidx.room.ColumnInfo

data class TravelerProfileEmbedded(
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "first_name") val firstName: String,
    @ColumnInfo(name = "last_name") val lastName: String,
    @ColumnInfo(name = "middle_name") val middleName: String?,
    @ColumnInfo(name = "suffix") val suffix: String,
    @ColumnInfo(name = "date_of_birth") val dateOfBirth: String,
    @ColumnInfo(name = "free_spirit_number") val freeSpiritNumber: String?,
    @ColumnInfo(name = "known_traveller") val knownTraveler: String?,
    @ColumnInfo(name = "redress") val redress: String?,
    @ColumnInfo(name = "country_of_residence") val travelerCountryOfResidence: String,
)
