/*
 * Checks how UpsellAvailabilityRepository turns the upgrade-offers answer into the list it emits.
 * A fake source returns a fixed ApiResult, and the repository runs on Dispatchers.Unconfined. The
 * collected flow is then checked. A Success DTO must become offers with their order kept, null
 * flags read as false and the price lifted from bundleAnalytics. A connection loss or error must
 * come through as its own ObjResult type.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.upsellAvailability

import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.data.datasources.IUpsellAvailabilitySource
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult
import com.lanbelor.enterprise.guestmobileapp.network.ApiResult
import com.lanbelor.enterprise.guestmobileapp.network.dtos.UpSellAvailabilityResponseDto
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The post-booking upgrade offers, as the upgrade sheet receives them from the repository. */
class UpsellAvailabilityRepositoryTest {

    private val logger = SpiritLogger(false)

    private fun results(answer: ApiResult<UpSellAvailabilityResponseDto>) = runBlocking {
        // Dispatchers.Unconfined starts the repository's work on the calling runBlocking thread
        // instead of a thread pool.
        UpsellAvailabilityRepository(logger, Dispatchers.Unconfined, object : IUpsellAvailabilitySource {
            override suspend fun postUpsellAvailability() = answer
        }).getUpSellAvailability().toList()
    }

    @Test
    fun offersTheBackendLeavesFlagsOffAreOfferedAsPlainBundles() {
        // as Gson reads the answer: flags left out are null, not false
        val dto = Gson().fromJson(
            """{"data":[{"bundleCode":"THRS","bundleTitle":"Bundle It","isBFS":true,"incrementalUpsellPrice":69.0,
               "bundleAnalytics":{"bundlePricePerPaxAllWay":138.0}},{"bundleCode":"LITS","bundleTitle":"Boost It"}]}""",
            UpSellAvailabilityResponseDto::class.java,
        )
        val emitted = results(ApiResult.Success(dto))
        assertEquals(ObjResult.Loading, emitted.first())
        val offers = (emitted.last() as ObjResult.Success).data
        // The offers keep the order of the JSON's data array.
        assertEquals(listOf("THRS", "LITS"), offers.map { it.bundleCode })
        // THRS sets isBFS to true. LITS leaves it out, so Gson gives null and the repository
        // reports false.
        assertEquals(listOf(true, false), offers.map { it.isBFS })
        // Neither offer sends isPremium, so both come out false.
        assertEquals(listOf(false, false), offers.map { it.isPremium })
        // The per-passenger price is read from the nested bundleAnalytics (138.0), not from
        // incrementalUpsellPrice (69.0).
        assertEquals(138.0, offers.first().bundlePricePerPaxAllWay)
        // an answer without offers is an empty list, not a failure
        assertEquals(emptyList<Any>(), (results(ApiResult.Success(UpSellAvailabilityResponseDto(null, null, null))).last() as ObjResult.Success).data)
    }

    @Test
    fun aLostConnectionAndAnErrorAnswerReachTheSheetAsSuch() {
        // A connection loss keeps its own ConnectionError type instead of being folded into Error.
        assertEquals(listOf(ObjResult.Loading, ObjResult.ConnectionError), results(ApiResult.ConnectionError))
        val failure = IllegalStateException("Bundle:NotAvailable")
        val last = results(ApiResult.Error(failure)).last()
        // The identity check (===) proves the very exception from the source reaches the sheet,
        // not a copy or a wrapper.
        assertTrue(last is ObjResult.Error && last.exception === failure)
    }
}
