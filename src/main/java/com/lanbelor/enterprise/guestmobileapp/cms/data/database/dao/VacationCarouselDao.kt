/*
 * Caches the vacation carousel as one parent row plus its CarouselSchemaEntity children, linked by
 * vacationCarouselIdRef. Writes and clears run in transactions that touch both tables together.
 * Reads return Flows that Room re-runs when the queried tables change.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.CarouselSchemaEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.VacationCarouselEntity

import kotlinx.coroutines.flow.Flow

/**
 * Handle the CRUD operation (Create Read Update Delete) of VacationCarouselEntity and CarouselSchemaEntity  entities
 */

@Dao
abstract class VacationCarouselDao {

    /**
     * The parent goes in before its schemas so each child's foreign key finds a matching
     * vacationId, and both writes commit or roll back together.
     */
    @Transaction // function that has internal transaction
    open fun insertVacationCarouselWithSchemas(
        vacationCarouselEntity: VacationCarouselEntity,
        carouselSchemaEntities: List<CarouselSchemaEntity>
    ) {
        insertVacationCarousel(vacationCarouselEntity)
        insertCarouselSchema(carouselSchemaEntities)
    }

    /**
     * Both deletes run in one transaction, so observers never see the parent cleared while its
     * schemas remain, or the reverse.
     */
    @Transaction
    open fun clearVacationAndCarouselList() {
        clearVacationCarousel()
        clearCarouselSchema()
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertVacationCarousel(vacationCarouselEntity: VacationCarouselEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCarouselSchema(carouselSchemaEntities: List<CarouselSchemaEntity>)

    @Transaction
    @Query("DELETE FROM vacation_carousel")
    abstract fun clearVacationCarousel()

    @Transaction
    @Query("DELETE FROM carousel_schema")
    abstract fun clearCarouselSchema()

    /**
     * The listed columns map one-to-one onto CarouselSchemaEntity. The inner join leaves out any
     * schema whose vacationCarouselIdRef matches no parent vacationId.
     */
    @Transaction
    @Query(
        "SELECT carouselSchema.carouselId, carouselSchema.vacationCarouselIdRef, carouselSchema.version, " +
                "carouselSchema.title, carouselSchema.body, carouselSchema.fontColor, carouselSchema.isActive, " +
                "carouselSchema.isDefault, carouselSchema.sequence, carouselSchema.pageLink, carouselSchema.pageUrl, " +
                "carouselSchema.pageTarget, carouselSchema.pageName, carouselSchema.usingCache, carouselSchema.image, " +
                "carouselSchema.platforms FROM vacationCarousel " + "INNER JOIN carouselSchema ON vacationCarousel.vacationId = carouselSchema.vacationCarouselIdRef"
    )
    /**
     * A parent with no schemas yields no rows.
     */
    abstract fun getCarouselSchemaEntityList(): Flow<List<CarouselSchemaEntity>>

    /**
     * The LEFT JOIN keeps the parent even with no schemas, and LIMIT 1 gives at most one row. The
     * Flow emits null when there is none.
     */
    @Transaction
    @Query("SELECT * FROM vacationCarousel LEFT JOIN carouselSchema ON vacationCarousel.vacationId = carouselSchema.vacationCarouselIdRef LIMIT 1")
    abstract fun getVacationCarouselEntity(): Flow<VacationCarouselEntity?>

    /**
     * For a single-value return Room takes the first row's published value, or null when the table
     * is empty.
     */
    @Transaction
    @Query("SELECT vacation_carousel.published FROM vacation_carousel")
    abstract fun getPublishedFromVacationCarouselEntity(): Flow<String?>
}
