/*
 * Defines the Room database behind the CMS cache: seven entity tables, one DAO accessor per
 * content area, and Gson-backed converters for list columns. Callers get it through getInstance,
 * which builds one database file named guest_mobile_cms on first use and reuses that object for
 * later calls. The DAOs then read and write the tables from it.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.CarouselUpsellModalDao
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.GroupBookingDao
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.LocalNotificationDao
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.PeAlaCarteUpsellModalDao
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.UpsellBannerMyTripDao
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.dao.VacationCarouselDao
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.CarouselSchemaEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.CarouselUpsellConverters
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.CarouselUpsellModalEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.GroupBookingEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.LocalNotificationCmsEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.PeAlaCarteUpsellEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.UpsellBannerMyTripEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.VacationCarouselEntity

/**
 * Raising version without a Migration makes Room drop and rebuild every table on the next open,
 * because of the destructive fallback below, so all cached CMS content is lost.
 */
@Database(
    entities = [LocalNotificationCmsEntity::class, VacationCarouselEntity::class, CarouselSchemaEntity::class, UpsellBannerMyTripEntity::class, CarouselUpsellModalEntity::class, PeAlaCarteUpsellEntity::class, GroupBookingEntity::class],
    version = 8,
)
/**
 * Registering the converters here lets any entity in this database store List<Cta> or List<String>
 * fields as JSON text.
 */
@TypeConverters(CarouselUpsellConverters::class)
abstract class CmsDataBase : RoomDatabase() {
    abstract fun localNotificationDao(): LocalNotificationDao
    abstract fun vacationCarouselDao(): VacationCarouselDao
    abstract fun upsellBannerMyTripDao(): UpsellBannerMyTripDao
    abstract fun carouselUpsellModalDao(): CarouselUpsellModalDao
    abstract fun peAlaCarteUpsellModalDao(): PeAlaCarteUpsellModalDao
    abstract fun groupBookingDao(): GroupBookingDao

    companion object {
        // Singleton prevents multiple instances of database opening at the same time and creating the db instance lazily
        @Volatile
        var INSTANCE: CmsDataBase? = null

        /**
         * This is double-checked locking. The unsynchronized read returns quickly once the
         * database is built. The second read inside the lock stops two threads that both saw null
         * from building two databases. The context is used only on the call that builds the
         * instance.
         */
        fun getInstance(context: Context): CmsDataBase {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context,
                    CmsDataBase::class.java,
                    "guest_mobile_cms"
                )
                    // Handle migration for db version change by recreating the database
                    .fallbackToDestructiveMigration()
                    .build().also { INSTANCE = it }
            }
        }
    }
}
