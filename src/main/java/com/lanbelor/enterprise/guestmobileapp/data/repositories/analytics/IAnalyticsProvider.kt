/*
 * Shared analytics contract in which every member has a no-op default, so an implementer overrides
 * only what it supports and the rest do nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

interface IAnalyticsProvider {
    /**
     * When not overridden, each of the three identifiers reads as an empty string.
     */
    val anonymousId: String get() = ""
    val userId: String get() = ""
    val sessionID: String get() = ""

    fun track(event: EventType, data: Any) {}

    fun screen(name: String, properties: Map<String, Any?> = emptyMap()) {}

    fun track(event: String, properties: Map<String, Any?> = emptyMap()) {}

    fun trackCta(ctaEvent: String) {}

    fun identify(userId: String, traits: Map<String, Any?> = emptyMap()) {}

    fun flush() {}

    fun reset() {}
}
