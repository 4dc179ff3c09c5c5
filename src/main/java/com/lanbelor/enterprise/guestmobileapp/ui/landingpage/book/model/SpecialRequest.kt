/*
 * Holds a single paxType string.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model

data class SpecialRequest(val paxType: String)
