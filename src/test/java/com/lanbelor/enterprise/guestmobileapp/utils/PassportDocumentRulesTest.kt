/*
 * Robolectric tests of the passport sheet's rules: passport expiry against departure, the
 * six-month warning, document number formats, lap-infant age, which travel document keys a
 * passenger holds, whether a trip still needs documents, and the passport cache round trip. The
 * two expiry tests share one departure time; the cache test needs the Robolectric application as
 * its context.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import android.app.Application
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.LocationDetails
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity
import org.json.JSONObject
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The travel-document rules the passport sheet applies before it sends a passport or residency card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PassportDocumentRulesTest {

    /**
     * Shared by both expiry tests; its time of day falls after midnight, so the same-day expiry
     * passing shows that the time is dropped.
     */
    private val departure = "2031-03-15T08:30:00"

    @Test
    fun aPassportMustNotExpireBeforeTheDayOfDeparture() {
        // Expiry in the sheet's D/M/YYYY order; the departure is cut to midnight.
        assertTrue(UtilityMethods.checkValidPassport("15/03/2031", departure))
        assertTrue(UtilityMethods.checkValidPassport("01/01/2040", departure))
        assertFalse(UtilityMethods.checkValidPassport("14/03/2031", departure))
        assertFalse(UtilityMethods.checkValidPassport("15/03/2020", departure))
    }

    @Test
    fun aPassportExpiringWithinSixMonthsOfDepartureIsWarnedAbout() {
        // False means a warning: 15 March plus six months is 15 September 2031, so an expiry on
        // that day still warns and only 16 September clears it.
        assertFalse(UtilityMethods.checkSixMonthsExpiryDate("15/09/2031", departure))
        assertFalse(UtilityMethods.checkSixMonthsExpiryDate("01/06/2031", departure))
        assertTrue(UtilityMethods.checkSixMonthsExpiryDate("16/09/2031", departure))
    }

    @Test
    fun documentNumbersAndLapInfantAgeFollowTheirRules() {
        // Passport numbers take letters and digits; a hyphen fails, and so does an empty value
        // even though the second argument is true.
        assertTrue(Validation.isValidPassportNumber("X12345678", true))
        assertFalse(Validation.isValidPassportNumber("X1234-5678", true))
        assertFalse(Validation.isValidPassportNumber("", true))
        // Residency numbers take digits only, and six digits are too short.
        assertTrue(Validation.isValidResidencyNumber("123456789", true))
        assertFalse(Validation.isValidResidencyNumber("A12345678", true))
        assertFalse(Validation.isValidResidencyNumber("123456", true))
        // Under two counts calendar years: born in 2030 is under two all of 2031, born in 2029 is not.
        val now = Calendar.getInstance().apply { set(2031, Calendar.DECEMBER, 31) }
        // This helper reads month-first dates (12/31 only parses that way), unlike the day-first
        // expiry dates above.
        assertTrue(UtilityMethods.isAgeUnder2StandardDate("01/01/2030", now))
        assertFalse(UtilityMethods.isAgeUnder2StandardDate("12/31/2029", now))
    }

    @Test
    fun aTravellerWithoutTravelDocumentsHasNoDocumentKeysToEdit() {
        // Passengers arrive as JSON strings; PK~1 has no travelDocuments field at all.
        val passengers = arrayListOf("""{"passengerKey":"PK~1"}""",
            """{"passengerKey":"PK~2","travelDocuments":[{"documentTypeCode":"K","passengerTravelDocumentKey":"TD~1"}]}""")
        assertTrue(SpiritBusinessHelper.getTravelKeys("PK~1", passengers).isEmpty())
        // The map is keyed by documentTypeCode and holds passengerTravelDocumentKey.
        assertEquals("TD~1", SpiritBusinessHelper.getTravelKeys("PK~2", passengers)["K"])
    }

    @Test
    fun anInternationalTravellerWithoutAnInfantNeedsNoMoreDocumentsOnceThePassportAndAddressAreGiven() {
        fun station(code: String, country: String) =
            StationEntity(code, code, code, "", LocationDetails(null, country, code, ""), false, null, emptyList(), false, false)
        // Only the code and the country vary between the two stations; US to MX makes the trip
        // international.
        val (fll, cun) = station("FLL", "US") to station("CUN", "MX")
        val given = """"travelDocuments":[{"documentTypeCode":"P"}],"addresses":[{"lineOne":"1 Main St"}]"""
        // True means documents are still missing: a passport plus an address gives false, and a
        // passport alone gives true.
        assertFalse(SpiritBusinessHelper.hasProvidedDocuments(fll, cun, JSONObject("{$given}")))
        assertTrue(SpiritBusinessHelper.hasProvidedDocuments(fll, cun, JSONObject("""{"travelDocuments":[{"documentTypeCode":"P"}]}""")))
        // a traveller with a lap infant also needs the infant's passport
        assertTrue(SpiritBusinessHelper.hasProvidedDocuments(fll, cun, JSONObject("""{$given,"infant":{"travelDocuments":[]}}""")))
        assertFalse(SpiritBusinessHelper.hasProvidedDocuments(fll, cun, JSONObject("""{$given,"infant":{"travelDocuments":[{"documentTypeCode":"P"}]}}""")))
    }

    @Test
    fun aCachedPassportReadsBackWithTheNameItWasSavedWith() {
        // savePassport and getCachedPassport both need a Context, which Robolectric supplies.
        val context = RuntimeEnvironment.getApplication()
        val passport = JSONObject("""{"passengerTravelDocumentKey":"TD~1","documentTypeCode":"P","name":{"first":"Ana","last":"Lopez"}}""")
        UtilityMethods.savePassport("PK~1_ABC123", passport, context)
        val read = UtilityMethods.getCachedPassport("PK~1_ABC123", context)
        // The same key string is used to save and to read, and the nested name object comes back
        // intact.
        assertEquals("TD~1", read.optString("passengerTravelDocumentKey"))
        assertEquals("Ana", read.optJSONObject("name")?.optString("first"))
    }
}
