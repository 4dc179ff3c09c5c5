/*
 * Holds one booking's analytics attributes as a Gson-mappable data class and flattens them into a
 * string-keyed property map. Callers build or deserialize an instance, then call toPropertyMap to
 * get the non-null values.
 */
package com.lanbelor.enterprise.guestmobileapp.utils

import com.google.gson.annotations.SerializedName

/**
 * Only pnr, user_flow and cjaAnalytics carry explicit JSON names, so cjaAnalytics reads and writes
 * the key "cja_analytics". The other fields use their property names. List fields default to null,
 * while most strings default to empty and counts to zero.
 */
data class Analytics(
        val is_domestic: Boolean = true,
        val journey: List<String>? = null,
        val journey_arrival_date: String = "",
        val journey_departure_date: String = "",
        val journey_destination: List<String>? = null,
        val journey_legs: List<String>? = null,
        val journey_number: Int = 0,
        val journey_origin: List<String>? = null,
        val journey_segments: List<String>? = null,
        val journey_type: String? = "",
        val pax_adult_count: Int = 0,
        val pax_child_count: Int = 0,
        val pax_count: Int? = 0,
        val pax_infant_count: Int = 0,
        val pax_lapinfant_count: Int = 0,
        val pax_revenue_type: String = "",
        @SerializedName("pnr")
        val pnr: String ="",
        val pnr_bundle_code: List<String>? = null,
        val pnr_journey: List<String>? = null,
        val pnr_loyalty_tier: List<String>? = null,
        val price_type: String? = "",
        @SerializedName("user_flow")
        val user_flow : String? = "",
        @SerializedName("cja_analytics")
        val cjaAnalytics : String? = ""

)
{
    /**
     * With a default instance, every list field and its key is left out. The empty strings,
     * is_domestic = true and the zero counts are all kept, because only null values are removed.
     */
    fun toPropertyMap(): Map<String, Any> {
        // filterValues drops the nulls, which is what makes the cast to non-null Any values hold.
        // Insertion order survives through mapOf and filterValues.
        return mapOf(
                "journey" to journey,
                "pnr" to pnr,
                "is_domestic" to is_domestic,
                "pnr_bundle_code" to pnr_bundle_code,
                "pnr_bundle_code" to pnr_bundle_code,
                "journey_origin" to journey_origin,
                "journey_destination" to journey_destination,
                "pnr_journey" to pnr_journey,
                "journey_legs" to journey_legs,
                "journey_segments" to journey_segments,
                "journey_number" to journey_number,
                "journey_type" to journey_type,
                "journey_departure_date" to journey_departure_date,
                "journey_arrival_date" to journey_arrival_date,
                "pnr_loyalty_tier" to pnr_loyalty_tier,
                "pax_count" to pax_count,
                "pax_adult_count" to pax_adult_count,
                "pax_child_count" to pax_child_count,
                "pax_infant_count" to pax_infant_count,
                "pax_lapinfant_count" to pax_lapinfant_count,
                "pax_revenue_type" to pax_revenue_type,
                "price_type" to price_type,
                "user_flow" to user_flow,
                "cja_analytics" to cjaAnalytics
        ).filterValues { it != null } as Map<String, Any>
    }
}
