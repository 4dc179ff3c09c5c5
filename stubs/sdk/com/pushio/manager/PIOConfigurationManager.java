/*
 * Stand-in for the PushIO push SDK's configuration (see PushIOManager). No push service is
 * configured here, so there is no API key and no URL for any request: the request managers report
 * that the request is not supported.
 */
package com.pushio.manager;

import android.content.Context;

public enum PIOConfigurationManager {
    INSTANCE;

    public String composeIAMFetchUrl(Context context, PushIOHttpRequestType type) {
        return null;
    }

    public String composeMessageCenterUrl(Context context, PushIOHttpRequestType type) {
        return null;
    }

    public String getURLForRequestType(PushIOHttpRequestType type) {
        return null;
    }

    public String getApiKey() {
        return null;
    }
}
