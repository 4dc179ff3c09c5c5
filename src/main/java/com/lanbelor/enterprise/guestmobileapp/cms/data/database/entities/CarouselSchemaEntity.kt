/*
 * Describes one carousel slide stored under a vacation carousel parent, with all content held as
 * nullable strings.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The composite key lets the same carouselId exist under different parents. Deleting a parent
 * deletes its schemas through the cascade.
 */
@Entity(
    tableName = "carouselSchema",
    primaryKeys = ["carouselId","vacationCarouselIdRef"],
    foreignKeys = [ForeignKey(
        entity = VacationCarouselEntity::class,
        parentColumns = ["vacationId"],
        childColumns = ["vacationCarouselIdRef"],
        onDelete = ForeignKey.CASCADE
    )]
)
/**
 * vacationCarouselIdRef defaults to "vacation_carousel", so a parent with that vacationId must
 * exist before inserting. platforms has no default and must be passed.
 */
data class CarouselSchemaEntity(
    val carouselId: String,
    val vacationCarouselIdRef: String = "vacation_carousel",
    val version: String? = null,
    val title: String? = null,
    val body: String? = null,
    val fontColor: String? = null,
    val isActive: String? = null,
    val isDefault: String? = null,
    val sequence: String? = null,
    val pageLink: String? = null,
    val pageUrl: String? = null,
    val pageTarget: String? = null,
    val pageName: String? = null,
    val usingCache: String? = null,
    val image: String? = null,
    val platforms: String?
)
