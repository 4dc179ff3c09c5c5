/*
 * Stand-in for Adobe Experience Platform Mobile SDK (Target), which the Maven registry does not serve.
 * No Target server: a prefetch answers that nothing was fetched, and each location
 * request gets its default content.
 */
package com.adobe.marketing.mobile;

import com.adobe.marketing.mobile.target.TargetParameters;
import com.adobe.marketing.mobile.target.TargetPrefetch;
import com.adobe.marketing.mobile.target.TargetRequest;

import java.util.List;

public final class Target {
    public static final Class<? extends Extension> EXTENSION = TargetExtension.class;

    private Target() {
    }

    public static void prefetchContent(List<TargetPrefetch> mboxes, TargetParameters parameters,
                                       AdobeCallback<String> callback) {
        if (callback != null) {
            callback.call("No Target server in this build");
        }
    }

    public static void retrieveLocationContent(List<TargetRequest> requests, TargetParameters parameters) {
        for (TargetRequest request : requests) {
            request.answerWithDefault();
        }
    }

    static final class TargetExtension extends Extension {
    }
}
