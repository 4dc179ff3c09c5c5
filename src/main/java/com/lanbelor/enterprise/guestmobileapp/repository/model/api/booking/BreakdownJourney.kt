/*
 * Holds one journey's price totals; each field is nullable but defaults to zero or empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking

data class BreakdownJourney(
        val totalTax:Double?=0.0,
        val totalAmount:Double?=0.0,
        val totalPoints:Double?=0.0,
        val totalDiscount:Double?=0.0,
        val journeyKey:String?="")
