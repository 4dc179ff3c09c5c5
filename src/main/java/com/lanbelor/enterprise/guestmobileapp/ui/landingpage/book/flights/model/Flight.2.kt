package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.model

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.flights.FlightDataManager.SelectedFlightType
import com.lanbelor.enterprise.guestmobileapp.utils.plus

/**
 * Returns bundle farePoints
 */

fun Flight.getFarePoints(selectedFlightType: SelectedFlightType): Int {
    // A null selectedBundleCode gives 0 without looking at bundleData, so no bundle points are
    // counted.
    return selectedBundleCode?.let { getFarePoints(it, selectedFlightType) } ?: 0
}

fun Flight.getFarePoints(bundleCode: String, selectedFlightType: SelectedFlightType): Int {
    // The match is case-sensitive and the first matching bundle wins if codes repeat; no match
    // leaves both per-pax totals at 0.
    val flightsBundle = bundleData?.firstOrNull { it.bundleCode.equals(bundleCode, false) }
    // Missing or non-numeric per-pax points count as 0.0, and toInt() drops any fraction, so
    // "150.9" adds 150 points.
    val saverTotalFareByPax = flightsBundle?.saversTotalLoyaltyPointsPerPax?.toDoubleOrNull() ?: 0.0
    val standardTotalFareByPax = flightsBundle?.standardTotalLoyaltyPointsPerPax?.toDoubleOrNull() ?: 0.0
    return when (selectedFlightType) {
        // Standard fare types add the standard per-pax bundle points, and Savers Club types add
        // the saver ones.
        SelectedFlightType.STANDARD_POINTS -> {
            (standard?.pointsFarePriceInfo as? PointsFarePriceInfo)?.farePoints.plus(Integer.valueOf(standardTotalFareByPax.toInt())) ?: 0
        }

        SelectedFlightType.STANDARD_POINTS_WITH_CASH -> {
            (standard?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.farePoints.plus(Integer.valueOf(standardTotalFareByPax.toInt())) ?: 0
        }

        SelectedFlightType.SAVERS_CLUB_POINTS -> {
            (saversClub?.pointsFarePriceInfo as? PointsFarePriceInfo)?.farePoints.plus(Integer.valueOf(saverTotalFareByPax.toInt())) ?: 0
        }

        SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> {
            (saversClub?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.farePoints.plus(Integer.valueOf(saverTotalFareByPax.toInt())) ?: 0
        }

        else -> 0
    }
}

/**
 * Returns the fare availability key for the selected flight type
 */
fun Flight.getFareAvailabilityKey(selectedFlightType: SelectedFlightType): String? {
    // No else branch here, so every SelectedFlightType value must have its own branch, and a new
    // value will not compile until one is added.
    return when (selectedFlightType) {
        SelectedFlightType.STANDARD_CASH -> {
            standard?.cashFarePriceInfo?.fareAvailabilityKey
        }

        SelectedFlightType.STANDARD_POINTS -> {
            standard?.pointsFarePriceInfo?.fareAvailabilityKey
        }

        SelectedFlightType.STANDARD_POINTS_WITH_CASH -> {
            standard?.pointsWithCashFarePriceInfo?.fareAvailabilityKey
        }

        SelectedFlightType.SAVERS_CLUB_CASH -> {
            saversClub?.cashFarePriceInfo?.fareAvailabilityKey
        }

        SelectedFlightType.SAVERS_CLUB_POINTS -> {
            saversClub?.pointsFarePriceInfo?.fareAvailabilityKey
        }

        SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> {
            saversClub?.pointsWithCashFarePriceInfo?.fareAvailabilityKey
        }
    }
}

/**
 * Returns total fare
 */
fun Flight.getTotalFlightsFare(selectedFlightType: SelectedFlightType): Float {
    // Stays 0f when the tier, its price info or its fareAmount is missing, or when the cast to the
    // expected price info class fails.
    var totalFare = 0f
    when (selectedFlightType) {
        SelectedFlightType.STANDARD_CASH -> {
            (standard?.cashFarePriceInfo as? CashFarePriceInfo)?.let {
                totalFare = it.fareAmount?.toFloat() ?: 0.0f
            }
        }

        SelectedFlightType.STANDARD_POINTS -> {
            (standard?.pointsFarePriceInfo as? PointsFarePriceInfo)?.let {
                totalFare = it.fareAmount?.toFloat() ?: 0.0f
            }
        }

        SelectedFlightType.STANDARD_POINTS_WITH_CASH -> {
            (standard?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.let {
                totalFare = it.fareAmount?.toFloat() ?: 0.0f
            }
        }

        SelectedFlightType.SAVERS_CLUB_CASH -> {
            (saversClub?.cashFarePriceInfo as? CashFarePriceInfo)?.let {
                totalFare = it.fareAmount?.toFloat() ?: 0.0f
            }
        }

        SelectedFlightType.SAVERS_CLUB_POINTS -> {
            (saversClub?.pointsFarePriceInfo as? PointsFarePriceInfo)?.let {
                totalFare = it.fareAmount?.toFloat() ?: 0.0f
            }
        }

        SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> {
            (saversClub?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.let {
                totalFare = it.fareAmount?.toFloat() ?: 0.0f
            }
        }
    }
    return totalFare
}

/**
 * Fare amount plus the per-pax price of the bundle matching selectedBundleCode. For example, a
 * fare of 89.0 with a bundle price of 25.5 gives 114.5.
 */
fun Flight.getTotalFlightsFareGridBundles(
    selectedFlightType: SelectedFlightType
): Float {
    var baseFare = 0.0f
    var taxes = 0.0f
    when (selectedFlightType) {
        SelectedFlightType.STANDARD_CASH -> {
            (standard?.cashFarePriceInfo as? CashFarePriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    // The bundle price is added only when fareAmount is present. A missing or
                    // non-matching bundle adds 0f, so the result is the fare alone.
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.standardActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        SelectedFlightType.STANDARD_POINTS -> {
            (standard?.pointsFarePriceInfo as? PointsFarePriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.standardActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        SelectedFlightType.STANDARD_POINTS_WITH_CASH -> {
            (standard?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.standardActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        // Savers Club types read saverActualPricePerPax, while the standard types read
        // standardActualPricePerPax.
        SelectedFlightType.SAVERS_CLUB_CASH -> {
            (saversClub?.cashFarePriceInfo as? CashFarePriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.saverActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        SelectedFlightType.SAVERS_CLUB_POINTS -> {
            (saversClub?.pointsFarePriceInfo as? PointsFarePriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.saverActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> {
            (saversClub?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.saverActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }
    }
    return baseFare.plus(taxes)
}

/**
 * Same as getTotalFlightsFareGridBundles except for the points-only types, which skip fareAmount
 * and return only the bundle price.
 */
fun Flight.getTotalFlightsFareGridBundlesWithoutTaxes(selectedFlightType: SelectedFlightType): Float {
    var baseFare = 0.0f
    var taxes = 0.0f
    when (selectedFlightType) {
        SelectedFlightType.STANDARD_CASH -> {
            (standard?.cashFarePriceInfo as? CashFarePriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.standardActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        // No fare lookup happens here, so the bundle price is returned even when the standard
        // points price info is missing. For example, a bundle of 25.5 returns 25.5 whatever the
        // fare.
        SelectedFlightType.STANDARD_POINTS -> {
            taxes = (bundleData?.firstOrNull {
                it.bundleCode.equals(selectedBundleCode, false)
            }?.standardActualPricePerPax?.toFloat() ?: 0f)
        }

        SelectedFlightType.STANDARD_POINTS_WITH_CASH -> {
            (standard?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.standardActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        SelectedFlightType.SAVERS_CLUB_CASH -> {
            (saversClub?.cashFarePriceInfo as? CashFarePriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.saverActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }

        // Same rule as the standard points branch, but using saverActualPricePerPax.
        SelectedFlightType.SAVERS_CLUB_POINTS -> {
            taxes = (bundleData?.firstOrNull {
                it.bundleCode.equals(selectedBundleCode, false)
            }?.saverActualPricePerPax?.toFloat() ?: 0f)
        }

        SelectedFlightType.SAVERS_CLUB_POINTS_WITH_CASH -> {
            (saversClub?.pointsWithCashFarePriceInfo as? PointsWithCashPriceInfo)?.let {
                it.fareAmount?.toFloat()?.let { fare ->
                    baseFare = fare
                    taxes = (bundleData?.firstOrNull {
                        it.bundleCode.equals(selectedBundleCode, false)
                    }?.saverActualPricePerPax?.toFloat() ?: 0f)
                }
            }
        }
    }
    return baseFare.plus(taxes)
}

fun String.isBaseFare(): Boolean {
    // Case is ignored, so "bf" and "Bf" also count as a base fare.
    return this.equals("BF", true)
}
