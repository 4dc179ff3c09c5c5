/*
 * Builds the Room migrations that step the schema from version 41 to 46, one version at a time.
 * Each factory returns a new Migration whose migrate runs raw SQL. When upgrading, Room runs the
 * migrations whose ranges chain from the installed version to the target, so an install on 41
 * needs all five registered to reach 46.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

fun migrationFrom41To42(): Migration {
    return object : Migration(41, 42) {
        override fun migrate(db: SupportSQLiteDatabase) {
            // IF NOT EXISTS leaves an already-present table untouched. The column list must still
            // match what Room expects at version 42, or Room's schema check after migration fails.
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS `traveller_profile_entity` (`travelerId` TEXT NOT NULL, `title` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `middleName` TEXT, `suffix` TEXT NOT NULL, `dateOfBirth` TEXT NOT NULL, `freeSpiritNumber` TEXT, `knownTraveler` TEXT, `redress` TEXT, `_firstName` TEXT, `_lastName` TEXT, `addressLine1` TEXT, `city` TEXT, `state` TEXT, `zipCode` TEXT, `countryOfResidence` TEXT, `countryCode` TEXT, `primaryPhoneNumber` TEXT, `email` TEXT, PRIMARY KEY(`travelerId`))""".trimIndent()
            )
        }
    }
}
fun migrationFrom42To43(): Migration {
    return object : Migration(42, 43){
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """ALTER TABLE `trip_details`  ADD COLUMN `tgiPurchaseInfo` TEXT""".trimIndent()
            )
            // SQLite requires a default when adding a NOT NULL column to a table that may hold
            // rows, so existing profiles receive the empty string.
            db.execSQL(
                """ALTER TABLE `traveller_profile_entity` ADD COLUMN `travelerCountryOfResidence` TEXT NOT NULL DEFAULT ''""".trimIndent()
            )
        }

    }
}
fun migrationFrom43To44(): Migration {
    return object : Migration(43, 44){
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """ALTER TABLE `boarding_pass`  ADD COLUMN `verifiedTravelDocsLabel` TEXT DEFAULT ''""".trimIndent()
            )
        }
    }
}

fun migrationFrom44To45(): Migration {
    return object : Migration(44, 45){
        override fun migrate(db: SupportSQLiteDatabase) {
            // Both columns added here are nullable with no default, so journeys stored before
            // version 45 read NULL in them.
            db.execSQL(
                """ALTER TABLE `my_trips_journey` ADD COLUMN `schedule_notification_journeyIndex` INTEGER""".trimIndent()
            )
            db.execSQL(
                """ALTER TABLE `my_trips_journey` ADD COLUMN `schedule_notification_isActive` INTEGER""".trimIndent()
            )
        }
        }
}
fun migrationFrom45To46(): Migration {
    return object : Migration(45, 46){
        override fun migrate(db: SupportSQLiteDatabase) {
            // Unlike the version-45 columns, this nullable column has an empty-string default, so
            // existing journeys read '' rather than NULL.
            db.execSQL(
                """ALTER TABLE `my_trips_journey`  ADD COLUMN `peAlaCarteBundleUpsell` TEXT DEFAULT ''""".trimIndent()
            )
        }
    }
}
