package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import android.os.Parcelable
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Sub-Model for announcement Content
 */
@Parcelize
data class AnnouncementContentEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val buttonLabel: String,
    val messageBody: String,
    val messageHeader: String,
    val messageUrl: String
) : Parcelable
