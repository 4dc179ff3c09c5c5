/*
 * Defines two warning kinds: check-in and balance.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.mytrips.model

enum class WarningStyle {
    CheckInWarning,
    BalanceWarning
}
