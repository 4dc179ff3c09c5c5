/*
 * Base class for deep links that holds the link's type and a logger; subclasses can reach the
 * logger, which defaults to the application instance's logger.
 */
package com.lanbelor.enterprise.guestmobileapp.deeplink

import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

open class DeepLink(
    protected val logger: ILogger = SpiritMobileApplication.getInstance().logger,
    val deepLinkType: DeepLinkType
) {
    override fun toString(): String {
        return "DeepLink(deepLinkType=$deepLinkType)"
    }
}
