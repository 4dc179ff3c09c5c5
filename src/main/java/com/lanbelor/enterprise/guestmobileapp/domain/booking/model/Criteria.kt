package com.lanbelor.enterprise.guestmobileapp.domain.booking.model

/**
 * Критерий поездки
 * @param dates  даты
 * @param stations  станции
 */
data class Criteria(
    var dates: Dates? = null,
    var stations: Stations? = null,
)
