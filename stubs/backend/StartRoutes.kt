// Stand-in for the app's backend: the routes of the app's start (configuration and upgrade check,
// dynamic content, reference data) and the CMS pages read at start.
package stubs.backend

import java.time.Instant

/** The supported-versions block, as both the CMS init page and v1/init carry it. */
private fun State.initBlock(base: String): Map<String, Any?> = mapOf(
    "supportedVersions" to mapOf(
        "android" to mapOf(
            "supported" to supportedVersions.toList(),
            "storeUrl" to "${base}store/app",
            "latestVersion" to latestVersion.ifEmpty { supportedVersions.lastOrNull().orEmpty() },
        ),
        "upgradeMessage" to "This version of the app is no longer supported. Please update to continue.",
        "buttonText" to "Update",
    ),
    "stationListLastUpdatedDateStamp" to dataStamp,
    "flightMenuUrl" to "${base}content/inflight-menu.pdf",
    "flightMenuLastUpdatedDateStamp" to dataStamp,
    "dynamicContentLastUpdatedDateStamp" to dataStamp,
    "tokenRefreshTimeInMinutes" to tokenRefreshTimeInMinutes,
    "showIROP" to false,
    "showTravelMore" to false,
    "showAnnouncement" to false,
    // the search calendar marks the days the asked route flies (SearchRoutes: v1/calendar/availabledates)
    "showCalendarAvailableDates" to mapOf("android" to true),
    // the trip-insurance quote is offered after the options (cash bookings)
    "enableTravelGuardQuote" to mapOf("android" to true),
    "enablePurchaseCompleteAccountCreate" to mapOf("android" to true), // a guest is offered an account after paying
    // a booked trip is offered the next bundle up on its seat map (My Trips' upgrade banner opens it)
    "enablePostBookingUpsell" to mapOf("android" to true),
)

private fun baseOf(call: Call): String =
    call.request.requestUrl!!.newBuilder().encodedPath("/").query(null).build().toString()

private fun published() = Instant.now().toString()

private fun text(value: String) = mapOf("type" to "text", "text" to value)

fun Router.startRoutes() {
    // The CMS init page for the environment in use; the app asks for mobile/init-{dev|stage|prod}.
    cms(Router.CMS_INIT) { call ->
        ok(mapOf("name" to call.state.cmsInitPath.substringAfter('/'), "published" to published(),
            "data" to mapOf("type" to "init", "init" to call.state.initBlock(baseOf(call)))))
    }
    get("v1/init") { call -> ok(call.state.initBlock(baseOf(call))) }

    get("v1/getdynamiccontent") { call ->
        val base = baseOf(call)
        fun item(order: Int, text: String) = mapOf("orderId" to order, "text" to text, "icon" to "")
        fun sheet(cart: Boolean) = mapOf(
            "boaUrl" to "${base}partner-card/apply?deviceindicator=1",
            "bodyHeader" to "Earn points on every purchase",
            "cta" to "Apply now",
            "footnoteAboveCTA" to if (cart) "" else "Terms apply.",
            "footnotesBelowCTA" to listOf(item(1, "Subject to credit approval.")),
            "loginMessage" to if (cart) "" else "Sign in to apply.",
            // The cart's sheet takes the statement credit off the cart's total (a number of dollars) and lists today's
            // purchase, the credit and the total after it (its binding reads all three).
            "statementCredit" to if (cart) "200" else "",
            "majorList" to if (cart) listOf(item(1, "Today's purchase"), item(2, "Statement credit"), item(3, "Total after credit"))
                else listOf(item(1, "Points on flights"), item(2, "Points on everyday purchases")),
            "minorList" to listOf(item(1, "No foreign transaction fees")),
            "whiteSubTitle" to listOf(item(1, "Our credit card")),
            "yellowTitle" to "Card offer",
        )
        ok(mapOf(
            "boa" to mapOf(
                "cart" to mapOf("banner" to mapOf("header" to "Card offer", "body" to "Save on this trip"), "bottomSheet" to sheet(true)),
                "noncart" to mapOf("banner" to mapOf("header" to "Card offer", "body" to "Earn points"), "bottomSheet" to sheet(false)),
            ),
            "irop" to null, "travelmore" to null, "announcement" to null, "disclaimer" to null,
        ))
    }

    get("v1/OnD/Countries") { call ->
        ok(call.state.countries.map { mapOf("name" to it.name, "countryCode" to it.code) })
    }

    get("v1/stations") { call ->
        ok(mapOf("data" to call.state.stations.map { s ->
            mapOf(
                "stationCode" to s.code, "fullName" to s.name, "shortName" to s.city, "macCode" to null,
                "locationDetails" to mapOf(
                    "coordinates" to mapOf("latitude" to s.latitude, "longitude" to s.longitude),
                    "countryCode" to s.countryCode, "cityCode" to s.code, "timeZoneCode" to s.timeZone,
                ),
                "isMac" to false, "macStations" to null,
                "markets" to s.markets.map { mapOf("stationCode" to it, "additionalMarkets" to null) },
                "hasHotel" to false, "hasCar" to false,
            )
        }))
    }

    // The CMS pages read at start. Each section is present and inactive unless a feature adds content.
    cms("mobile/book/paxtravelingui") { _ ->
        ok(mapOf(
            "name" to "paxtravelingui", "published" to published(),
            "nativeAppGroupBooking" to mapOf(
                "name" to "groupBooking", "isActive" to text("true"),
                "subHeader" to text("Traveling with 10 or more? Request a group booking."),
            ),
            "nativeAppPaxDetailsSectionModal" to emptyList<Any>(),
        ))
    }
    // The app's own reminders: one a day after a search not booked (the app puts in the searched
    // stations), and one the day before each upcoming journey that MyTripsRoutes marks with
    // scheduleNotification (the app puts in its destination; a tap opens the trip's seats).
    cms("mobile/localnotification") { _ ->
        fun text(value: String) = mapOf("type" to "text", "text" to value)
        ok(mapOf("name" to "localnotification", "published" to published(),
            "localNotificationV2" to listOf(mapOf(
                "name" to "searchTripReminder", "componentId" to text("search-trip-reminder"),
                "notificationType" to text("SearchTripReminder"), "isActive" to text("true"),
                "header" to text("Still thinking about PLACEHOLDER_TEXT_FOR_ARRIVAL?"),
                "subHeader" to text("Your flight from PLACEHOLDER_TEXT_FOR_DEPARTURE to PLACEHOLDER_TEXT_FOR_ARRIVAL is waiting."),
                "schedule" to mapOf("unit" to text("Hours"), "value" to text("24")), "platforms" to mapOf("android" to text("true")),
            )),
            "nativeAppPushNotificationSchema" to mapOf(
                "name" to "tripReminder", "header" to text("Your trip is almost here"),
                "subHeader" to text("Choose your seat for your flight to PLACEHOLDER_TEXT_FOR_ARRIVAL."),
                "notificationScheduleSchema" to listOf(mapOf(
                    "timeToSendPushNotification" to mapOf("type" to "localtime", "text" to "09:00"),
                    "minDaysFromDeparture" to text("2"), "maxDaysFromDeparture" to text("30"),
                    "daysFromDepartureDateForPushNotification" to text("1"),
                )),
            )))
    }
}
