// Stand-in for the app's backend: the help content (v1/GetContent/help, no token): the help rows,
// whose pages hang below the stand-in's own address, and "Contact Us" with one region per country
// the stand-in knows, each with its reservations line.
package stubs.backend

private fun baseUrl(call: Call): String =
    call.request.requestUrl!!.newBuilder().encodedPath("/").query(null).build().toString()

/** The reservations line of a country: a number in the fictional 555-01xx range, by the country's place. */
private fun phoneOf(index: Int) = "1-555-01%02d".format(index % 100)

fun Router.helpRoutes() {
    get("v1/GetContent/help") { call ->
        val base = baseUrl(call)
        fun row(index: Int, title: String, link: String?, icon: String? = null, regions: List<Any>? = null) =
            mapOf("title" to title, "link" to link, "index" to index, "regions" to regions, "icon" to icon)
        val regions = call.state.countries.mapIndexed { i, country ->
            mapOf(
                "region" to country.code, "countryName" to country.name, "index" to i,
                "section" to listOf(mapOf(
                    "title" to "Reservations",
                    "description" to "Bookings, changes and questions about a trip.",
                    "phoneDetails" to listOf(mapOf(
                        "country" to country.name, "phoneNumber" to phoneOf(i),
                        "callModalDetails" to listOf("Call ${phoneOf(i)}", "Open every day"),
                    )),
                )),
            )
        }
        ok(mapOf("data" to mapOf("help" to listOf(
            row(0, "Frequently Asked Questions", "${base}help/faq"),
            row(1, "Chat With Us", "${base}help/chat", icon = "iconsChat"),
            row(2, "Contact Us", null, regions = regions),
            row(3, "Contract of Carriage", "${base}help/contract-of-carriage"),
            row(4, "Privacy Policy", "${base}help/privacy-policy"),
            row(5, "CCPA", "${base}help/california-privacy"),
        ))))
    }
}
