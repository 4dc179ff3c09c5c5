/*
 * Holds one trip journey's data as a plain value: its keys, the passenger's last name, check-in
 * timing numbers, and optional balance, wifi, notification and upsell parts.
 */
package com.lanbelor.enterprise.guestmobileapp.data.database.entities

/**
 * Callers may leave out journeyType, which becomes "UPCOMING", and scheduleNotification, which
 * becomes null, but must pass peAlaCarteUpsellEntities even when it is null.
 */
data class MyTripsJourneyEntity(
  val journeyKey: String,
  val recordLocator: String,
  val compositeKey: String,
  val lastName: String,
  val isInternational: Boolean,
  val boardingPassesAvailable: Boolean,
  val checkInTimeCutOff: Double,
  val pnrDateText: String,
  val defaultMinutesBeforeCheckInOpens: Double,
  val balanceDue: MyTripsBalanceDueEmb?,
  val wifiDetails: WifiDetails?,
  val isNonRevenue: Boolean,
  val pnrSharingInfo: String?,
  val enableBundleUpsell: Boolean,
  val nextAvailableFareAmount: String?,
  val journeyType: String = "UPCOMING",
  val scheduleNotification: ScheduleNotificationEmb? = null,
  val peAlaCarteUpsellEntities: List<PeAlaCarteUpsellEntity>?,
)
