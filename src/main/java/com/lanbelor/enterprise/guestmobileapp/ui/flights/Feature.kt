/*
 * Pairs a feature id with the display title looked up for it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.flights

data class Feature(val id: String, val featureName: String)
