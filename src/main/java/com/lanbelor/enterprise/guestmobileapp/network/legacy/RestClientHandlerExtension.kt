/*
 * Classifies request URLs by comparing their full text with fixed lists built from the environment
 * provider's base URLs, and formats the default locale as a tag. The lists are rebuilt on each
 * call, so a changed base URL applies to the next check. Matching is exact string equality, so a
 * trailing slash or extra query parameter prevents a match.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import okhttp3.HttpUrl
import java.util.Locale

fun HttpUrl.isTokenRequiredOnUrl(): Boolean {
    // Returns false for the listed public endpoints and the two document links, and true for any
    // other URL; for example, base plus "v1/init?x=1" is not listed and so counts as needing a
    // token.
    return !listOf(
        "${SpiritMobileApplication.getInstance().environmentProvider.environmentUrl}v1/GetContent/help",
        "${SpiritMobileApplication.getInstance().environmentProvider.environmentUrl}v1/init",
        "${SpiritMobileApplication.getInstance().environmentProvider.environmentUrl}v1/getdynamiccontent",
        "${SpiritMobileApplication.getInstance().environmentProvider.environmentUrl}v1/OnD/Countries",
        "${SpiritMobileApplication.getInstance().environmentProvider.environmentUrl}v1/stations",
        //Documents URLs Added to not send Authorization header
        "https://content.airline.example/Shared/en-us/Documents/App_InFlight_Menu.pdf",
        "https://content.airline.example/Shared/en-us/Documents/digital_inflight_menu_app_test_qa.pdf"

    ).contains(this.toString())
}

fun HttpUrl.isCMSUrl(): Boolean {
    // True only when the whole URL, query included, equals one of these en-US CMS paths.
    return listOf(
        "${SpiritMobileApplication.getInstance().environmentProvider.cmsEnvironmentUrl}en-US?path=mobile/book/paxtravelingui",
        "${SpiritMobileApplication.getInstance().environmentProvider.cmsEnvironmentUrl}en-US?path=${SpiritMobileApplication.getInstance().environmentProvider.environmentBasedEndPointForCMSInit}",
        "${SpiritMobileApplication.getInstance().environmentProvider.cmsEnvironmentUrl}en-US?path=mobile/localnotification",
        "${SpiritMobileApplication.getInstance().environmentProvider.cmsEnvironmentUrl}en-US?path=mobile/mytripui"
    ).contains(this.toString())
}

private fun getListOfAkamaiProtectedUrls(): List<String> {
    return listOf(
        "${SpiritMobileApplication.getInstance().environmentProvider.environmentUrl}v2/Token",
        "${SpiritMobileApplication.getInstance().environmentProvider.environmentUrl}v3/Token",
        "${SpiritMobileApplication.getInstance().environmentProvider.environmentUrl}v1/booking/retrieve",
        "${SpiritMobileApplication.getInstance().environmentProvider.environmentUrl}v1/booking/retrieve",
        "${SpiritMobileApplication.getInstance().environmentProvider.environmentUrl}v3/mytrips",
        "${SpiritMobileApplication.getInstance().environmentProvider.environmentUrl}v5/Flight/Search",
        "${SpiritMobileApplication.getInstance().environmentProvider.environmentUrl}v2/tripdetails"
    )
}

/**
 * Compares the receiver string itself, so callers must pass the full URL text in the same form as
 * the list entries.
 */
fun String.checkIfPresentInProtectedUrlList() = getListOfAkamaiProtectedUrls().contains(this)

fun getLocaleLanguage(): String {
    val currentJavaLocale = Locale.getDefault()
    // Joins language and country with a hyphen: en and US give en-US, and an empty country gives
    // en-.
    return "${currentJavaLocale.language}-${currentJavaLocale.country}"
}
