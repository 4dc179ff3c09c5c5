/*
 * Redeclares every provider member as abstract, so an implementer must supply all of them instead
 * of inheriting the no-op defaults. It also holds the application lifecycle event names as
 * constants.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

interface ISegmentAnalyticsManager : IAnalyticsProvider {
    override val anonymousId: String
    override val userId: String
    override val sessionID: String

    override fun track(event: EventType, data: Any)

    /**
     * Kotlin overrides cannot declare default values, so callers still get the inherited emptyMap
     * default for properties.
     */
    override fun screen(name: String, properties: Map<String, Any?>)

    @Deprecated(
        "This method is deprecated",
        ReplaceWith("track(event: AdobeAnalyticsManager.EventType, data: Map<String, Any?>)")
    )
    /**
     * Calls to this overload still compile, but with a deprecation warning pointing to the
     * EventType overload.
     */
    override fun track(event: String, properties: Map<String, Any?>)

    override fun trackCta(ctaEvent: String)

    override fun identify(userId: String, traits: Map<String, Any?>)

    override fun flush()

    override fun reset()

    companion object {
        const val APPLICATION_INSTALLED = "Application Installed"
        const val APPLICATION_OPENED = "Application Opened"
        const val APPLICATION_CRASHED = "Application Crashed"
        const val APPLICATION_UPDATED = "Application Updated"
    }
}
