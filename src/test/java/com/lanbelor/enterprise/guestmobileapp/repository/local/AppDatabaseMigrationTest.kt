/*
 * Checks that saved trips survive opening an older trips database with the current app.
 * writeVersionTen builds the database at version ten through the nine migrations, 1→2 up to 9→10,
 * in order. AppDatabase.getInstance then opens that file, after which the test reads a trip
 * through the DAO and a segment row with raw SQL. forgetDatabase runs before each test and again
 * after the instance is closed.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.local

import android.app.Application
import android.content.Context
import com.lanbelor.enterprise.guestmobileapp.data.database.forgetDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.writeVersionTen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The trips database file, written at an older version, opened by the current app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseMigrationTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun start() = forgetDatabase(context, AppDatabase::class.java)

    @After
    fun finish() {
        // The instance from getInstance is closed before forgetDatabase, so its open connection is
        // released first.
        AppDatabase.getInstance(context).close()
        forgetDatabase(context, AppDatabase::class.java)
    }

    @Test
    fun savedTripsAndSegmentsOutliveAnUpdateFromVersionTen() {
        writeVersionTen(context, listOf(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4,
            AppDatabase.MIGRATION_4_5, AppDatabase.MIGRATION_5_6, AppDatabase.MIGRATION_6_7,
            AppDatabase.MIGRATION_7_8, AppDatabase.MIGRATION_8_9, AppDatabase.MIGRATION_9_10))

        val db = AppDatabase.getInstance(context)

        assertEquals(listOf("Lee"), db.tripDAO().getAllTripsByRecordLocator("ABC123").map { it.lastName })
        // Raw SQL reads the segment columns by name, so the test fails if the open dropped or
        // renamed journeyKey or the UTC departure column.
        db.openHelper.readableDatabase.query("SELECT journeyKey, estimatedDepartureDateTimeUTC FROM db_mytrips_segment_data").use {
            // The cursor must be moved to the first row before getString. The count shows the
            // single version-ten segment survived.
            it.moveToFirst()
            assertEquals(listOf(1, "J1", "2030-01-02T10:00:00Z"), listOf(it.count, it.getString(0), it.getString(1)))
        }
    }
}
