/*
 * Extends the analytics provider contract with a screen call and a generic typed event call, both
 * keyed by EventType.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

interface IAdobeAnalyticsManager: IAnalyticsProvider {
    fun screenEvent(eventType: EventType, name: String)
    fun <T: Any> sendEvent(eventType: EventType, data: T)
}
