/*
 * Expanded flight details grouping journeys, fees, travelers and bundles; each list starts empty.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

data class Expand(var journeys: List<Journeys>? = listOf(),
                  var taxesAndFees: List<TaxesAndFees>? = listOf(),
                  var travelers: List<Travelers>? = listOf(),
                  var gridBundles: List<GridBundle>? = listOf())
