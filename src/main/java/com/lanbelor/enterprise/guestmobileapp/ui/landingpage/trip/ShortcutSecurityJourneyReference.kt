package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound to receiver, which must be an OptionsActivity; invoke forwards the journey string unchanged.
 */
internal class ShortcutSecurityJourneyReference(receiver: Any) : FunctionReferenceImpl(1, receiver, OptionsActivity::class.java, "shortcutSecurityJourneySelected", "shortcutSecurityJourneySelected(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(journey: String): Any? {
        return (receiver as OptionsActivity).shortcutSecurityJourneySelected(journey)
    }
}
