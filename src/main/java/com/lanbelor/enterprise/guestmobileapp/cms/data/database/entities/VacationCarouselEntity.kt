/*
 * Room entity for the vacation_carousel table, holding carousel header text, an activity flag, a
 * cache size limit and a target offer, all kept as nullable strings.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The primary key defaults to one fixed id, so rows built without an explicit id share a key and
 * the table can hold at most one of them.
 */
@Entity(tableName = "vacation_carousel")
data class VacationCarouselEntity(
    @PrimaryKey
    @ColumnInfo(name = "vacation_carousel_id")
    val vacationCarouselId: String = "vacation_carousel",

    @ColumnInfo(name = "name")
    val name: String? = null,

    @ColumnInfo(name = "published")
    val published: String? = null,

    @ColumnInfo(name = "header")
    val header: String? = null,

    @ColumnInfo(name = "sub_header")
    val subHeader: String? = null,

    @ColumnInfo(name = "is_active")
    val isActive: String? = null,

    @ColumnInfo(name = "max_cache_size_in_mb")
    val maxCacheSizeInMB: String? = null,

    @ColumnInfo(name = "target_offer")
    val targetOffer: String? = null,
)
