// Stand-in for the app's backend: signing in with an e-mail code (MFA), passwords (reset, expired
// password update), creating an account (at sign-up, or of the booking a guest just paid) and the
// account's stored payment methods (wallet).
package stubs.backend

import com.google.gson.JsonObject
import java.util.Collections
import java.util.UUID
import java.util.WeakHashMap
import kotlin.random.Random

/** An e-mail code the stand-in sent for one sign-in; it expires after MAX_CODE_ATTEMPTS wrong tries. */
class MfaChallenge(val id: String, val account: Account, var code: String, var wrongAttempts: Int = 0)

/** A card kept on an account, as the app sent it (number and expiry stay as they arrived). */
class StoredPayment(
    val key: String, var accountNumber: String, var paymentMethodType: Int, var accountName: String,
    var expiration: String, var paymentMethodCode: String, var default: Boolean, var address: JsonObject?,
)

/** What this feature keeps besides State's accounts. */
class AccountData {
    /** E-mail addresses whose password has expired: signing in asks for a new one. */
    val expiredPasswords: MutableSet<String> = Collections.synchronizedSet(mutableSetOf())
    val challenges: MutableMap<String, MfaChallenge> = Collections.synchronizedMap(mutableMapOf())
    /** Stored payments by account e-mail. */
    val wallets: MutableMap<String, MutableList<StoredPayment>> = Collections.synchronizedMap(mutableMapOf())
}

private val accountDataByState = Collections.synchronizedMap(WeakHashMap<State, AccountData>())

val State.accountData: AccountData get() = accountDataByState.getOrPut(this) { AccountData() }

/** A value sealed with the app's public key (one RSA-2048 block): the stand-in can't read it. */
fun isSealed(value: String): Boolean =
    runCatching { java.util.Base64.getMimeDecoder().decode(value).size == 256 }.getOrDefault(false)

/**
 * The card an account given at start holds, in its holder's name (addAccount, as it holds its trips): a
 * Visa whose number the stand-in holds in the clear (not sealed by the app), so its last four show,
 * expiring in three years.
 */
fun State.addAccountCard(account: Account) {
    val address = JsonObject().apply {
        mapOf("personAddressKey" to "PA~" + account.customerNumber.takeLast(4), "lineOne" to "1 Main St", "city" to "Miramar",
            "provinceState" to "FL", "postalCode" to "33025", "countryCode" to "US").forEach(::addProperty)
    }
    val expiry = java.time.LocalDate.now().plusYears(3).withDayOfMonth(1).atStartOfDay().format(java.time.format.DateTimeFormatter.ISO_LOCAL_DATE_TIME)
    accountData.wallets[account.email] = Collections.synchronizedList(mutableListOf(
        StoredPayment(UUID.randomUUID().toString(), "4012888888881881", 0, "${account.firstName} ${account.lastName}", expiry, "VI", true, address)))
}

const val MAX_CODE_ATTEMPTS = 3

/**
 * The code the stand-in e-mails (State.mail), where the person (or a test) reads it.
 * Signing in again while a code is open (the screen's "resend") mails a new code on the same challenge,
 * since the code screen keeps the challenge id it was opened with.
 */
fun State.sendCode(account: Account): MfaChallenge {
    val code = "%06d".format(Random.nextInt(1_000_000))
    val open = accountData.challenges.values.firstOrNull { it.account.email == account.email }
    val challenge = open?.also { it.code = code; it.wrongAttempts = 0 }
        ?: MfaChallenge(UUID.randomUUID().toString(), account, code).also { accountData.challenges[it.id] = it }
    mail(account.email, "your verification code is ${challenge.code}")
    return challenge
}

/** The same account under another password. */
private fun Account.withPassword(password: String) = Account(email, password, firstName, lastName, customerNumber, points, dateOfBirth, memberSince, statusPoints)

private fun badCredentials() = error(400, "nsk-server:Credentials:Failed", "The username or password is incorrect.")

private fun passwordExpired() = error(400, "nsk-server:PasswordExpired", "The password has expired.")

/**
 * The address the code goes to, as a person reads it: an account made from a sign-up holds the
 * address sealed, as it arrived, so it is named by the person's name, which the sign-up sent plainly.
 */
private fun Account.address() = if (isSealed(email)) "the e-mail address of $firstName $lastName" else email

/** A date of birth as a sign-up sends it (yyyy-MM-dd, with or without a time, or MM/dd/yyyy); null when it is none. */
private fun birthDate(text: String?): java.time.LocalDate? = text?.trim()?.let {
    runCatching { java.time.LocalDate.parse(it.take(10)) }.getOrNull()
        ?: runCatching { java.time.LocalDate.parse(it, java.time.format.DateTimeFormatter.ofPattern("M/d/yyyy")) }.getOrNull()
}

/** The screen texts of the e-mail verification step (the app's uiConfig.emailVerification). */
private fun emailVerification(account: Account) = mapOf(
    "title" to "Email Verification",
    "header" to "Verify your email",
    "body" to "We sent a 6-digit code to <b>${account.address()}</b>.",
    "codeTitle" to "Enter code",
    "codeErrorMessageText" to "Wrong code entered. Please try again.",
    "codeWarningMessageText" to "The code expires in 10 minutes.",
    "ctaVerifyLabelText" to "Verify",
    "ctaResendCodeLabelText" to "Resend code",
    "idleTimeoutInMinutes" to 1,
    "footer" to "Didn't get the code? Check your spam folder.",
)

/** The answer to PUT v3/Token with a code: the app reads errors from data (errorCode 400 wrong code, 401 too many). */
private fun verifyReply(token: String, state: State, errorCode: String? = null, message: String? = null) =
    ok(mapOf("data" to mapOf(
        "token" to token,
        "idleTimeoutInMinutes" to state.idleTimeoutMinutes,
        "multiFactorRequired" to null,
        "modelType" to "token",
        "errorCode" to errorCode,
        // null when the code was right: the app signs the person in only when the flag is absent
        "isErrorOccurred" to if (errorCode != null) true else null,
        "uiConfig" to if (message == null) null else mapOf("accountScreen" to mapOf(
            "body" to mapOf("text" to message, "parsingDictionary" to null),
            "id" to if (errorCode == "401") "OTP limit crossed" else "Invalid code",
            "isError" to true, "title" to null, "primaryButtonText" to null, "secondaryButtonText" to null,
            "analytics" to null, "messageType" to null, "modalType" to null,
        )),
    ), "metadata" to null, "messages" to null))

/** PUT v3/Token with a multiFactor block: checks the e-mailed code; the right one signs the session in. */
fun verifyMfaCode(call: Call): Reply = call.withSession { session ->
    val multiFactor = call.json.getAsJsonObject("multiFactor")
        ?: return@withSession error(400, "Error", "multiFactor is required.")
    val data = call.state.accountData
    val challenge = data.challenges[multiFactor.str("challengeId").orEmpty()]
        ?: return@withSession verifyReply(session.token, call.state, "401", "This code is no longer valid. Please sign in again.")
    if (challenge.code != multiFactor.str("challengeCode")?.trim()) {
        challenge.wrongAttempts++
        if (challenge.wrongAttempts >= MAX_CODE_ATTEMPTS) {
            data.challenges.remove(challenge.id)
            return@withSession verifyReply(session.token, call.state, "401", "Too many wrong codes. Please try again later.")
        }
        return@withSession verifyReply(session.token, call.state, "400", "Wrong code entered. Please try again.")
    }
    data.challenges.remove(challenge.id)
    session.account = challenge.account
    verifyReply(session.token, call.state)
}

private fun JsonObject.obj(name: String): JsonObject? = get(name)?.takeIf { it.isJsonObject }?.asJsonObject

/**
 * A stored card's number as the backend answers it: masked, as it keeps no card number in the clear.
 * The stand-in can't read a sealed number, so it masks every digit; a number given plainly keeps its last four.
 */
fun StoredPayment.maskedNumber() = "X".repeat(12) + (if (isSealed(accountNumber)) "XXXX" else accountNumber.takeLast(4))

/** A billing address's line, city, state, postal code and country, as one compares addresses. */
private fun JsonObject.addressLines() = listOf("lineOne", "city", "provinceState", "postalCode", "countryCode").map { str(it).orEmpty() }

private fun JsonObject.sameAddress(other: JsonObject) = addressLines().map(String::lowercase) == other.addressLines().map(String::lowercase)

private fun StoredPayment.toJson() = mapOf(
    "storedPaymentKey" to key, "accountNumber" to maskedNumber(), "paymentMethodType" to paymentMethodType,
    "accountName" to accountName, "expiration" to expiration, "paymentMethodCode" to paymentMethodCode,
    "default" to default, "address" to address,
)

fun Router.accountRoutes() {
    // Sign-in: wrong credentials and an expired password answer the app's error codes; otherwise
    // the stand-in e-mails a code and answers a session that waits for it (the MFA step).
    post("v3/Token") { call ->
        val credentials = call.json.obj("credentials") ?: return@post error(400, "Error", "credentials are required.")
        val account = call.state.signIn(credentials.str("username").orEmpty(), credentials.str("password").orEmpty())
            ?: return@post badCredentials()
        if (account.email.lowercase() in call.state.accountData.expiredPasswords) return@post passwordExpired()
        val challenge = call.state.sendCode(account)
        val session = call.state.newSession(null)
        ok(mapOf("data" to mapOf(
            "token" to session.token,
            "idleTimeoutInMinutes" to call.state.idleTimeoutMinutes,
            "uiConfig" to mapOf("emailVerification" to emailVerification(account)),
            "multiFactorRequired" to mapOf("challengeId" to challenge.id, "requiresChallengeCode" to true),
        ), "messages" to null, "metadata" to null))
    }

    // Forgot password: the address arrives as typed; the stand-in mails a temporary password to
    // its log, and that password has to be changed at the next sign-in.
    post("v1/account/password/reset") { call ->
        val email = call.json.str("username").orEmpty().trim()
        val account = call.state.accounts.values.firstOrNull { it.email.equals(email, ignoreCase = true) }
            ?: return@post error(400, "Error", "Member not found", "Member not found")
        val temporary = "Tmp" + "%06d".format(Random.nextInt(1_000_000)) + "!"
        call.state.accounts[account.email] = account.withPassword(temporary)
        call.state.accountData.expiredPasswords += account.email.lowercase()
        call.state.mail(account.email, "your temporary password is $temporary")
        ok(emptyMap<String, Any>())
    }

    // An expired password replaced: the old one must sign in; the new one must differ and be confirmed.
    // Sealed values can't be compared (each is sealed with its own random padding): a new password and
    // confirmation that arrive sealed are taken as the app sends them, one typed password sealed twice.
    post("v1/account/updateexpiredpassword") { call ->
        val body = call.json
        val account = call.state.signIn(body.str("username").orEmpty(), body.str("password").orEmpty())
            ?: return@post badCredentials()
        val newPassword = body.str("passwordNew").orEmpty()
        val confirm = body.str("passwordConfirm").orEmpty()
        val sealed = isSealed(newPassword) && isSealed(confirm)
        if (newPassword.isEmpty() || confirm.isEmpty() || (!sealed && newPassword != confirm))
            return@post error(400, "Error", "The new password and its confirmation differ.")
        if (!sealed && newPassword == body.str("password"))
            return@post error(400, "Error", "The new password must differ from the old one.")
        // A password that arrives sealed can't be read; the account keeps the one it has.
        if (!isSealed(newPassword)) call.state.accounts[account.email] =
            account.withPassword(newPassword)
        call.state.accountData.expiredPasswords -= account.email.lowercase()
        val session = call.state.newSession(call.state.accounts[account.email])
        ok(mapOf("data" to mapOf("token" to session.token, "idleTimeoutInMinutes" to call.state.idleTimeoutMinutes), "messages" to ""))
    }

    // Creating a loyalty account. An address already registered answers the app's "already
    // exists" flag; a loyalty number already in use answers 2029.
    post("v1/FreeSpirit/CreateAccount") { call ->
        val a = call.json.obj("account") ?: return@post error(400, "Error", "account is required.")
        val email = a.str("emailAddress").orEmpty()
        val password = a.str("password").orEmpty()
        val first = a.str("firstName").orEmpty().trim()
        val last = a.str("lastName").orEmpty().trim()
        if (email.isEmpty() || password.isEmpty() || first.isEmpty() || last.isEmpty() || a.str("dateOfBirth").isNullOrEmpty())
            return@post error(400, "Error", "Name, e-mail, password and date of birth are required.")
        val number = a.str("freeSpiritNumber").orEmpty()
        if (number.isNotEmpty() && number != "-1" && call.state.accounts.values.any { it.customerNumber == number })
            return@post error(400, "2029", "This loyalty number is already registered.")
        fun reply(success: Boolean) = ok(mapOf("accountResponse" to mapOf("account" to mapOf(
            "success" to success, "isAccountAlreadyExists" to !success))))
        // A sealed address is the person's own: it is registered if the stand-in holds their account.
        val known = if (isSealed(email)) call.state.accounts.isNotEmpty()
            else call.state.accounts.values.any { it.email.equals(email, ignoreCase = true) }
        if (known) return@post reply(false)
        val customerNumber = (1_000_000_000L + call.state.accounts.size + 1).toString()
        call.state.accounts[email] = birthDate(a.str("dateOfBirth"))?.let { Account(email, password, first, last, customerNumber, 0, it) }
            ?: Account(email, password, first, last, customerNumber, 0)
        call.state.log += "account created: $first $last ($customerNumber)"
        reply(true)
    }

    // The account a guest makes after paying: the booking just paid in this session gives its
    // contact's name and e-mail and its primary traveller's birth date, and the account owns the
    // trip; the request gives the password.
    post("v1/FreeSpirit/Booking/CreateAccount") { call ->
        call.withSession { session ->
            val paid = call.state.cartData.paid[session]
                ?: return@withSession error(400, "nk:Booking:NotInState", "There is no booking paid in this session.")
            val password = call.json.str("password").orEmpty()
            if (password.isEmpty()) return@withSession error(400, "Error", "A password is required.")
            val c = paid.contact
            fun reply(success: Boolean) = ok(mapOf("accountResponse" to mapOf("account" to mapOf("success" to success, "isAccountAlreadyExists" to !success))))
            if (call.state.accounts.values.any { it.email.equals(c.email, ignoreCase = true) }) return@withSession reply(false)
            val customerNumber = (1_000_000_000L + call.state.accounts.size + 1).toString()
            call.state.accounts[c.email] = Account(c.email, password, c.first, c.last, customerNumber, 0, paid.passengers.first().dateOfBirth)
            call.state.cartData.paidTrips[session]?.ownerEmail = c.email
            call.state.log += "account created: ${c.first} ${c.last} ($customerNumber)"
            reply(true)
        }
    }

    get("V3/User/Person/StoredPayments") { call ->
        call.withSession { session ->
            val a = session.account ?: return@withSession error(400, "Error", "No person is signed in to this session.")
            val cards = call.state.accountData.wallets[a.email].orEmpty().toList()
            fun count(code: String) = cards.count { it.paymentMethodCode == code }
            ok(mapOf("data" to mapOf(
                "analytics" to mapOf(
                    "count_of_saved_payment_discover" to count("DI"), "count_of_saved_payment_mastercard" to count("MC"),
                    "count_of_saved_payment_visa" to count("VI"), "count_of_saved_payment_expired" to 0,
                    "count_of_saved_payment_american_express" to count("AX"), "count_of_saved_payment_uatp" to count("TP"),
                ),
                "storedPayments" to cards.map { it.toJson() },
                "uniqueAddresses" to cards.mapNotNull { it.address }.distinctBy { it.addressLines().map(String::lowercase) }.map { a ->
                    val lines = a.addressLines()
                    mapOf("personAddressKey" to a.str("personAddressKey").orEmpty(), "addressTypeCode" to "B", "default" to false, "lineOne" to lines[0], "lineTwo" to "", "lineThree" to "",
                        "city" to lines[1], "provinceState" to lines[2], "postalCode" to lines[3], "countryCode" to lines[4], "address" to lines.filter { it.isNotEmpty() }.joinToString(", "))
                },
                "uiConfig" to null,
            )))
        }
    }

    // Adds a card, or updates the one whose key it names. An update sends no card number (the edit
    // form locks it), and a name or expiry it could not read comes empty: those keep what is stored.
    post("V3/User/Person/StoredPayments") { call ->
        call.withSession { session ->
            val a = session.account ?: return@withSession error(400, "Error", "No person is signed in to this session.")
            val p = call.json.obj("storedPayment") ?: return@withSession error(400, "Error", "storedPayment is required.")
            val wallet = call.state.accountData.wallets.getOrPut(a.email) { Collections.synchronizedList(mutableListOf()) }
            val key = p.str("storedPaymentKey").orEmpty()
            val existing = wallet.firstOrNull { it.key == key && key.isNotEmpty() }
            if (existing == null && (p.str("accountNumber").isNullOrEmpty() || p.str("expiration").isNullOrEmpty()))
                return@withSession error(400, "Error", "Card number and expiration are required.")
            val isDefault = p.get("default")?.asBoolean ?: false
            // A billing address is kept once, under one key, however many cards it is on.
            p.obj("address")?.let { a ->
                if (a.str("personAddressKey").isNullOrEmpty()) a.addProperty("personAddressKey", wallet.mapNotNull { it.address }.firstOrNull { it.sameAddress(a) }
                    ?.str("personAddressKey") ?: "PA~" + UUID.randomUUID().toString().take(8))
            }
            if (isDefault) wallet.forEach { it.default = false }
            if (existing != null) {
                fun sent(name: String, stored: String) = p.str(name)?.ifEmpty { null } ?: stored
                existing.accountNumber = sent("accountNumber", existing.accountNumber)
                existing.expiration = sent("expiration", existing.expiration)
                existing.accountName = sent("accountName", existing.accountName)
                existing.paymentMethodCode = p.str("paymentMethodCode").orEmpty()
                existing.paymentMethodType = p.get("paymentMethodType")?.asInt ?: 0
                existing.default = isDefault
                existing.address = p.obj("address")
            } else {
                wallet += StoredPayment(
                    UUID.randomUUID().toString(), p.str("accountNumber")!!, p.get("paymentMethodType")?.asInt ?: 0,
                    p.str("accountName").orEmpty(), p.str("expiration")!!, p.str("paymentMethodCode").orEmpty(),
                    isDefault || wallet.isEmpty(), p.obj("address"),
                )
            }
            ok(mapOf("data" to mapOf("addStoredPayment" to (existing == null), "updateStoredPayment" to (existing != null))))
        }
    }

    delete("V3/User/Person/StoredPayments/{personStoredPaymentKey}") { call ->
        call.withSession { session ->
            val a = session.account ?: return@withSession error(400, "Error", "No person is signed in to this session.")
            val removed = call.state.accountData.wallets[a.email]?.removeIf { it.key == call.params["personStoredPaymentKey"] } == true
            if (!removed) return@withSession error(404, "Error", "No stored payment with this key.")
            ok(mapOf("data" to true))
        }
    }
}
