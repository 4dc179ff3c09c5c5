/*
 * Declares the suspending step that sends a parsed deep link through a root navigator.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink.navigation

import com.lanbelor.enterprise.guestmobileapp.deeplink.DeepLink

interface IDeepLinkNavigationManager {
    suspend fun navigateToDeepLink(
        rootNavigator: IDeepLinkRootNavigator,
        deepLink: DeepLink,
    )
}
