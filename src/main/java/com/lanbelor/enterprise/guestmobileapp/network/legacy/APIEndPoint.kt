package com.lanbelor.enterprise.guestmobileapp.network.legacy

/**
 * Top-level private, so visible only within this file; the path carries its version segment and no
 * host or leading slash.
 */
private const val CALENDAR_AVAILABLE_DATES_V1 = "v1/calendar/availabledates"
