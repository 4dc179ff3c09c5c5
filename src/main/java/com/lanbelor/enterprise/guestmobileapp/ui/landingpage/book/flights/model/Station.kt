/*
 * Wraps a single station string with data-class value equality and copy.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

data class Station(val station: String)
