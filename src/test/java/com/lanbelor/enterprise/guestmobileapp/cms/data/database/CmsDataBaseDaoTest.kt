/*
 * Checks two upsell-modal DAOs of the CMS cache against an in-memory Room database that is built
 * before each test and closed after it. The modal helper builds an entity whose columns carry a
 * given sequence. This lets a test insert rows out of order and then check that each DAO returns
 * them sorted by sequence. The carousel test also compares a stored row with a freshly built one
 * and then empties the table. The à-la-carte test stores the same column set under its own entity
 * type.
 */
package com.lanbelor.enterprise.guestmobileapp.cms.data.database

import android.app.Application
import androidx.room.Room
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.CarouselUpsellModalEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.Cta
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.PeAlaCarteUpsellEntity
import com.lanbelor.enterprise.guestmobileapp.cms.data.database.entities.UpsellModalEntityColumns
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The CMS cache database (CmsDataBase_Impl) on Robolectric's SQLite, in memory.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CmsDataBaseDaoTest {

    /**
     * Replaced in open before every test, so no rows carry over between tests; reading it before
     * open would throw.
     */
    private lateinit var db: CmsDataBase

    @Before
    fun open() {
        // allowMainThreadQueries lets queries run on the test thread, which Robolectric runs as
        // the main thread.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), CmsDataBase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() {
        db.close()
    }

    /**
     * Every modal has the same bundle codes and call-to-action list and differs only by id, name
     * and sequence. So equal arguments give equal entities, and a stored row can be compared with
     * a newly built one.
     */
    private fun modal(id: String, sequence: String) = CarouselUpsellModalEntity(
        id,
        UpsellModalEntityColumns(
            name = "modal $id",
            bundleCodes = listOf("BUN", "BOO"),
            sequence = sequence,
            ctaItems = listOf(Cta("book", "1", "book", "Book")),
            isFeatureEnabled = true
        )
    )

    @Test
    fun carouselUpsellModalsComeBackInTheirSequenceUntilCleared() = runBlocking {
        val dao = db.carouselUpsellModalDao()
        // Inserted as b, c, a, so the order read back cannot come from insertion order.
        dao.insertCarouselUpsellModal(listOf(modal("b", "2"), modal("c", "3"), modal("a", "1")))

        // first() takes the flow's current emission and stops collecting; the flow itself would
        // keep watching the table.
        val stored = dao.getCarouselUpsellModalEntity().first()
        assertEquals(listOf("a", "b", "c"), stored.map { it.modalId })
        // Comparing the whole entity checks that the nested columns, both lists included, survive
        // the round trip through the table.
        assertEquals(modal("a", "1"), stored.first())

        dao.clearCarouselUpsellModal()
        // After clearing, the query emits an empty list rather than nothing, so first() returns
        // instead of waiting.
        assertTrue(dao.getCarouselUpsellModalEntity().first().isEmpty())
    }

    @Test
    fun peAlaCarteUpsellModalsComeBackInTheirSequence() = runBlocking {
        val dao = db.peAlaCarteUpsellModalDao()
        // Each pair becomes an entity holding the columns a carousel modal would have, again
        // inserted out of sequence order.
        dao.insertPeAlaCarteUpsellModal(listOf("b" to "2", "c" to "3", "a" to "1").map { (id, sequence) ->
            PeAlaCarteUpsellEntity(id, modal(id, sequence).upsellModalEntityColumns)
        })

        assertEquals(listOf("a", "b", "c"), dao.getPeAlaCarteUpsellModalEntity().first().map { it.modalId })
    }
}
