package com.lanbelor.enterprise.guestmobileapp.data.database.dao

import android.app.Application
import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import com.lanbelor.enterprise.guestmobileapp.data.database.AppDatabase
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.PnrEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Bookings kept on the device by their record locator and last name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PnrDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java)
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    @Test
    fun newBookingsAreAddedAndAStoredIdIsNotOverwritten() {
        val dao = db.pnrsDao()
        dao.insertPnrs(listOf(PnrEntity(lastName = "Baptiste", recordLocator = "M3XJ5R"), PnrEntity(lastName = "Baptiste", recordLocator = "K8PL2Q")))
        val stored = dao.getAllPnrs()
        assertEquals(listOf("M3XJ5R", "K8PL2Q"), stored.map { it.recordLocator })

        // A list holding an id that is already stored fails as a whole and leaves the stored booking as it was.
        assertThrows(SQLiteConstraintException::class.java) {
            dao.insertPnrs(listOf(PnrEntity(lastName = "Moreau", recordLocator = "Z9TT4C"), PnrEntity(stored[0].id, "Moreau", "Z9TT4C")))
        }
        assertEquals(stored, dao.getAllPnrs())
    }
}
