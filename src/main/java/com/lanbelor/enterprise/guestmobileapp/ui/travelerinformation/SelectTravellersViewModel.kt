package com.lanbelor.enterprise.guestmobileapp.ui.travelerinformation

/**
 * Passenger type codes, alongside "ADT" for adults.
 */
const val CHILD = "CHD"

const val INFANT = "INF"
