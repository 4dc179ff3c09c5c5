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
            ok(mapOf(
                "personKey" to a.customerNumber,
                "customerNumber" to a.customerNumber,
                "name" to mapOf("first" to a.firstName, "last" to a.lastName, "middle" to null, "title" to null, "suffix" to null, "personNameKey" to a.customerNumber),
                "type" to 0, "status" to 0,
                "emailAddresses" to listOf(mapOf("personEmailKey" to a.customerNumber, "type" to "P", "email" to a.email, "default" to true)),
                "phoneNumbers" to emptyList<Any>(), "addresses" to emptyList<Any>(), "travelDocuments" to emptyList<Any>(),
                "details" to mapOf("gender" to null, "dateOfBirth" to null, "nationality" to null, "residentCountry" to null, "passengerType" to "ADT"),
                "programs" to listOf(mapOf("pointBalance" to a.points, "programCode" to "FS", "programNumber" to a.customerNumber, "programLevelCode" to null)),
                "saversClubBalance" to null, "pointStatus" to null, "mastercardBreakdown" to null, "memberviewBreakdown" to null,
                "analytics" to mapOf("membership_number" to a.customerNumber, "membership_points" to a.points, "login_type" to "password"),
            ))
        }
    }
}
