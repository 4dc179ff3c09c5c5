/*
 * Process-wide entry point that forwards analytics events to one provider. Code must call
 * initialize before getInstance.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

class AnalyticsManager private constructor(private val analyticsProvider: IAnalyticsProvider) {

    var loginLocation: String = ""

    companion object {
        private var instance: AnalyticsManager? = null
        /**
         * Only the first call takes effect, and any provider passed in later calls is ignored.
         */
        fun initialize(analyticsProvider: IAnalyticsProvider) {
            if (instance == null) {
                instance = AnalyticsManager(analyticsProvider)
            }
        }

        /**
         * Throws IllegalStateException if initialize has not yet run.
         */
        fun getInstance(): AnalyticsManager {
            if (instance != null) {
                return instance as AnalyticsManager
            } else {
                throw IllegalStateException("Analytics Manager is not Initialized")
            }
        }
    }

    /**
     * Forwards only when the provider is an IAdobeAnalyticsManager. With any other provider, the
     * event is silently dropped.
     */
    fun <T: Any> sendEvent(event: EventType, data: T) {
        when (analyticsProvider) {
            is IAdobeAnalyticsManager -> {
                analyticsProvider.sendEvent(event, data)
            }
        }
    }

    fun sendScreenEvent(event: EventType, name: String) {
       when (analyticsProvider) {
           is IAdobeAnalyticsManager -> {
               analyticsProvider.screenEvent(event, name)
           }
       }
    }

}
