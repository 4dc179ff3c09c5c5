/*
 * Room entity for TOKEN_REFRESH_GUEST that stores a token with its idle timeout in minutes and a
 * trigger timestamp.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The token is the primary key, so each token has at most one row.
 */
@Entity(tableName = "TOKEN_REFRESH_GUEST", primaryKeys = ["token"])
data class TokenRefreshEntity(
    @ColumnInfo(name = "token") val token: String = "",
    @ColumnInfo(name = "idle_timeout_in_minutes") val idleTimeoutInMinutes: Int? = 0,
    @ColumnInfo(name = "token_trigger_time_stamp") val tokenTriggerTimeStamp: Long? = 0
)
