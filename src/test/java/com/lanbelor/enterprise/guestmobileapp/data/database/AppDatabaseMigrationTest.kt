/*
 * Writes the guest database file as an older install would have left it and checks that the
 * current app opens it with its saved bookings intact. forgetDatabase clears AppDatabase's cached
 * static instance by reflection and deletes the file. It runs before and after the test, so each
 * run starts with neither. writeVersionTen then creates the file at version 10 and adds one trip
 * and one segment row. Only after that does the test call getInstance, so Room meets an existing
 * version-10 file instead of creating a new one.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database

import android.app.Application
import android.content.Context
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Forgets a database class's instance and the file, as a new install has neither. */
internal fun forgetDatabase(context: Context, database: Class<*>) {
    // Clears the static sINSTANCE field by reflection; a static field is set with a null receiver.
    // getDeclaredField throws if the class has no such field.
    database.getDeclaredField("sINSTANCE").apply { isAccessible = true }.set(null, null)
    // deleteDatabase returns false instead of failing when there is no file, so this also works
    // before anything has been written.
    context.deleteDatabase("guest_mobile")
}

/** Writes the file as the app at version 10 left it (its steps 1 to 10), holding a trip of Ann Lee, ABC123, and its segment. */
internal fun writeVersionTen(context: Context, steps: List<Migration>) {
    // A plain SQLite helper outside Room, so nothing here checks the schema against the current
    // entities. The name must match the one forgetDatabase deletes.
    val oldHelper = FrameworkSQLiteOpenHelperFactory().create(
        SupportSQLiteOpenHelper.Configuration.builder(context).name("guest_mobile")
            .callback(object : SupportSQLiteOpenHelper.Callback(10) {
                // A new file at version 10 goes through onCreate, which runs the given steps in
                // list order on the empty database.
                override fun onCreate(db: SupportSQLiteDatabase) = steps.forEach { it.migrate(db) }
                // Left empty because the file was just deleted, so this helper never finds an
                // older version to upgrade.
                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            }).build()
    )
    // Getting writableDatabase opens the file, and that runs onCreate before the inserts below.
    oldHelper.writableDatabase.apply {
        // Only these six Trips columns are filled. Every other column must accept its default or
        // null at version 10, or the insert fails.
        execSQL("INSERT INTO Trips (firstName, lastName, origin, destination, recordLocator, journeyKey) VALUES (?, ?, ?, ?, ?, ?)",
            arrayOf("Ann", "Lee", "FLL", "LGA", "ABC123", "J1"))
        // The segment row carries the same journeyKey as the trip row.
        execSQL("INSERT INTO db_mytrips_segment_data (journeyKey, estimatedDepartureDateTimeUTC) VALUES (?, ?)",
            arrayOf("J1", "2030-01-02T10:00:00Z"))
    }
    // Closing releases the file, so Room opens it next without this helper still holding a
    // connection.
    oldHelper.close()
}

/**
 * The guest database file, written at an older version, opened by the current app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseMigrationTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() = forgetDatabase(context, AppDatabase::class.java)

    @After
    fun finish() {
        // Closed before forgetDatabase deletes the file beneath it.
        AppDatabase.getInstance(context).close()
        forgetDatabase(context, AppDatabase::class.java)
    }

    @Test
    fun savedBookingsOutliveAnUpdateFromVersionTen() {
        // Nine steps in ascending order, taking the empty file from version 1 to 10 before the
        // rows are written.
        writeVersionTen(context, listOf(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4,
            AppDatabase.MIGRATION_4_5, AppDatabase.MIGRATION_5_6, AppDatabase.MIGRATION_6_7,
            AppDatabase.MIGRATION_7_8, AppDatabase.MIGRATION_8_9, AppDatabase.MIGRATION_9_10))

        // The first getInstance after writeVersionTen, so it opens the written file rather than an
        // empty one.
        val pnrs = AppDatabase.getInstance(context).pnrsDao().getAllPnrs()

        // Exactly one booking, built from the trip row's lastName and recordLocator.
        assertEquals(listOf("Lee" to "ABC123"), pnrs.map { it.lastName to it.recordLocator })
    }
}
