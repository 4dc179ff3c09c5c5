/*
 * Stand-in for Adobe Experience Platform Mobile SDK (MobileCore), which the Maven registry does not serve.
 * Nothing is configured or sent: set-up and lifecycle calls record nothing; registerExtensions
 * answers its callback at once, as when the extensions are registered.
 */
package com.adobe.marketing.mobile;

import android.app.Application;

import java.util.List;
import java.util.Map;

public final class MobileCore {

    private MobileCore() {
    }

    public static void setLogLevel(LoggingMode mode) {
    }

    public static void setApplication(Application application) {
    }

    public static void configureWithAppID(String appId) {
    }

    public static void registerExtensions(List<Class<? extends Extension>> extensions,
                                          AdobeCallback<?> completionCallback) {
        if (completionCallback != null) {
            completionCallback.call(null);
        }
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void lifecyclePause() {
    }
}
