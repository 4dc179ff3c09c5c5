// Stand-in for the app's backend: session tokens (anonymous and signed-in, refresh, renewal) and
// the signed-in person's account.
package stubs.backend

import java.util.Base64

/**
 * The account a sign-in names, or null. Credentials arrive encrypted with the app's public key,
 * whose private half is not in the code, so the stand-in takes them as opaque strings: it never
 * decrypts them. A value arriving exactly as the stand-in was given it (as a test posts it) must
 * match that account; an encrypted value must be one well-formed block of the app's key (RSA-2048,
 * 256 bytes): the app's padding is random, so the same password never arrives twice the same, and
 * the stand-in can tell no more than that. It then stands for the first account it was given.
 */
fun State.signIn(username: String, password: String): Account? {
    accounts.values.firstOrNull { it.email.equals(username, ignoreCase = true) }?.let { return it.takeIf { it.password == password } }
    fun sealed(value: String) = runCatching { Base64.getMimeDecoder().decode(value).size == 256 }.getOrDefault(false)
    return if (sealed(username) && sealed(password)) accounts.values.firstOrNull() else null
}

private val STAMP = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")

/** The loyalty tiers and the points that reach them (the points sheet's bar marks 2K Silver and 5K Gold). */
private val TIERS = listOf("Member" to 0, "Silver" to 2_000, "Gold" to 5_000)

/** What each tier adds, two by two: a member has the first two, a Gold member all six. */
private val BENEFITS = listOf(
    "Earn points on every flight", "Redeem points for flights", "Free seat selection",
    "Priority boarding", "Free checked bag", "Free snack and drink",
)

private fun points(value: Int) = String.format(java.util.Locale.US, "%,d", value)

private fun loyalty(tier: String, points: Int) = mapOf("tierType" to tier, "pointBalance" to points(points), "isSaversClub" to false, "isMasterCard" to false)

private fun tokenReply(session: Session, state: State) =
    ok(mapOf("data" to mapOf("token" to session.token, "idleTimeoutInMinutes" to state.idleTimeoutMinutes)))

fun Router.sessionRoutes() {
    // Anonymous when username and password are both empty; otherwise a sign-in.
    post("v2/Token") { call ->
        val credentials = call.json.getAsJsonObject("credentials")
            ?: return@post error(400, "Error", "credentials are required.")
        val username = credentials.str("username").orEmpty()
        val password = credentials.str("password").orEmpty()
        if (username.isEmpty() && password.isEmpty()) return@post tokenReply(call.state.newSession(null), call.state)
        val account = call.state.signIn(username, password)
            ?: return@post error(400, "nsk-server:Credentials:Failed", "The username or password is incorrect.")
        tokenReply(call.state.newSession(account), call.state)
    }

    // Keeps the session alive; with credentials it signs the session in.
    put("v2/Token") { call ->
        call.withSession { session ->
            val credentials = call.json.getAsJsonObject("credentials")
            val username = credentials?.str("username").orEmpty()
            if (username.isNotEmpty()) {
                session.account = call.state.signIn(username, credentials?.str("password").orEmpty())
                    ?: return@withSession error(400, "nsk-server:Credentials:Failed", "The username or password is incorrect.")
            }
            ok(emptyMap<String, Any>())
        }
    }

    // Refresh: the same session under a new token. With a multiFactor block it is the e-mail
    // code step of a sign-in (AccountRoutes).
    put("v3/Token") { call ->
        if (call.json.has("multiFactor")) return@put verifyMfaCode(call)
        call.withSession { session ->
            call.state.sessions.remove(session.token)
            session.token = java.util.UUID.randomUUID().toString()
            call.state.sessions[session.token] = session
            tokenReply(session, call.state)
        }
    }

    get("v1/User/Person") { call ->
        call.withSession { session ->
            val a = session.account ?: return@withSession error(400, "Error", "No person is signed in to this session.")
            val tier = TIERS.last { a.statusPoints >= it.second }
            val next = TIERS.getOrNull(TIERS.indexOf(tier) + 1)
            val progress = next?.let { (a.statusPoints - tier.second) * 100 / (it.second - tier.second) } ?: 100
            val since = a.memberSince.atStartOfDay().format(STAMP) + "Z"
            ok(mapOf(
                "personKey" to a.customerNumber,
                "customerNumber" to a.customerNumber,
                "name" to mapOf("first" to a.firstName, "last" to a.lastName, "middle" to null, "title" to null, "suffix" to null, "personNameKey" to a.customerNumber),
                "type" to 0, "status" to 0,
                "emailAddresses" to listOf(mapOf("personEmailKey" to a.customerNumber, "type" to "P", "email" to a.email, "default" to true)),
                "phoneNumbers" to emptyList<Any>(), "addresses" to emptyList<Any>(), "travelDocuments" to emptyList<Any>(),
                "details" to mapOf("gender" to null, "dateOfBirth" to a.dateOfBirth.atStartOfDay().format(STAMP), "nationality" to null, "residentCountry" to null, "passengerType" to "ADT"),
                "programs" to listOf(mapOf("pointBalance" to a.points, "programCode" to "FS", "programNumber" to a.customerNumber, "programLevelCode" to null,
                    "createdDate" to since, "effectiveDate" to since, "loyalty" to loyalty(tier.first, a.points))),
                "saversClubBalance" to null, "mastercardBreakdown" to null,
                "pointStatus" to mapOf(
                    "statusQualifyingPoints" to points(a.statusPoints), "progressPercent" to progress, "expired" to false,
                    "nextTierLoyalty" to next?.let { loyalty(it.first, it.second) }, "nextTierLoyaltyPoints" to next?.let { points(it.second) },
                    "statusMessage" to (next?.let { "Earn ${points(it.second - a.statusPoints)} more points to reach ${it.first}." } ?: "You hold the top tier."),
                ),
                "memberviewBreakdown" to mapOf(
                    "myPoints" to points(a.points), "myPoolPoints" to "0", "productTitle" to "${tier.first} member", "barColor" to "#FFEC00",
                    "benefitsCopy" to BENEFITS.take(TIERS.indexOf(tier) * 2 + 2), "headerMenuItems" to emptyList<Any>(), "bottomMenuItems" to emptyList<Any>(),
                ),
                "analytics" to mapOf("membership_number" to a.customerNumber, "membership_points" to a.points, "login_type" to "password"),
            ))
        }
    }
}
