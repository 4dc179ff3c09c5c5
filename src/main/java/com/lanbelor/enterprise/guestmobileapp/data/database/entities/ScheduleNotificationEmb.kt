/*
 * Pairs a journey index with a flag saying whether it is active.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

data class ScheduleNotificationEmb(
    val journeyIndex: Int,
    val isActive: Boolean,
)
