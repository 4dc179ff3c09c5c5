/*
 * Checks that Gson reads a flight pass JSON into FlightObject, including the nested
 * linksModuleData list of uris. Each uri and its description must come through as a pair, in
 * order.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test

/** The flight pass object as Gson reads it. */
class FlightObjectTest {

    @Test
    fun aLinksModuleWithUrisIsRead() {
        val json = """{"id":"pass1","linksModuleData":{"uris":[{"uri":"https://www.example.com/help","description":"Help"}]}}"""
        val uris = Gson().fromJson(json, FlightObject::class.java).linksModuleData.uris
        assertEquals(listOf("https://www.example.com/help" to "Help"), uris.map { it.uri to it.description })
    }
}
