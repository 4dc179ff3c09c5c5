/*
 * Stand-in for the PushIO push SDK's request base class (see PushIOManager). No push service is
 * reachable here: send() answers every request with 503 Service Unavailable.
 */
package com.pushio.manager;

import android.content.Context;

import java.net.HttpURLConnection;
import java.util.Map;

public abstract class PIORequestManager {
    protected Context mContext;

    public void init(Context context) {
        mContext = context;
    }

    public abstract String getRequestUrl();

    public abstract void onConnectivityChanged(boolean state);

    public abstract void onResponse(PIOInternalResponse response);

    protected void send(Map<String, String> payload) {
        PIOInternalResponse response = new PIOInternalResponse();
        response.setResponseCode(HttpURLConnection.HTTP_UNAVAILABLE);
        response.setResponse("No push service here");
        response.setExtra(payload.get("httpRequestExtraData"));
        onResponse(response);
    }
}
