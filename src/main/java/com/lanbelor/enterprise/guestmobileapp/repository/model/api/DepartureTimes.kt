/*
 * Carries scheduled and estimated departure times as nullable strings, each defaulting to empty.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api

data class DepartureTimes (val scheduled: String? = "", val estimated: String? = "")
