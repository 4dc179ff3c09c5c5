/*
 * Stand-in for the EvdeNor push SDK's configuration (see EvdeNorManager). No push service is
 * configured here, so there is no API key and no URL for any request: the request managers report
 * that the request is not supported.
 */
package com.evdenor.manager;

import android.content.Context;

public enum PIOConfigurationManager {
    INSTANCE;

    public String composeIAMFetchUrl(Context context, EvdeNorHttpRequestType type) {
        return null;
    }

    public String composeMessageCenterUrl(Context context, EvdeNorHttpRequestType type) {
        return null;
    }

    public String getURLForRequestType(EvdeNorHttpRequestType type) {
        return null;
    }

    public String getApiKey() {
        return null;
    }
}
