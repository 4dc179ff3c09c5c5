/*
 * Fetches in-app messages with a single GET request and reports the result to one registered
 * listener. fetchInAppMessages builds the URL through getRequestUrl, marks a request as running
 * and hands a payload map to the inherited send. The base class later calls onResponse, which
 * clears the running flag and passes the body on through notifyCompletionListener. A fetch started
 * while the flag is set is dropped without telling the listener. The listener should be registered
 * before fetching, because results that arrive with no listener are thrown away.
 */
package com.pushio.manager;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

class PIOInAppMessageRequestManager extends PIORequestManager {

    private PIORequestCompletionListener mCompletionListener;
    /**
     * Set when a request is handed to send and cleared only when a non-null response arrives;
     * while it is set, fetchInAppMessages returns early.
     */
    private boolean mRequestInProgress;
    private String mResponseData;

    public PIOInAppMessageRequestManager() {
    }

    @Override
    public String getRequestUrl() {
        String iamURL = PIOConfigurationManager.INSTANCE.composeIAMFetchUrl(mContext, PushIOHttpRequestType.TYPE_INAPP_MSG);
        PIOLogger.v("PIOIAMReqM gRU " + iamURL);
        PIOLogger.v("[PIOInApp] Fetch In-App messages, URL: " + iamURL);
        return iamURL;
    }

    @Override
    public void onConnectivityChanged(boolean state) {

    }

    @Override
    public void onResponse(PIOInternalResponse response) {
        if (response != null) {
            mRequestInProgress = false;
            // Only 200 and 202 count as success; any other code, for example 404, goes to
            // onFailure with the server's body as the error text.
            if (response.getResponseCode() == HttpURLConnection.HTTP_OK || response.getResponseCode() == HttpURLConnection.HTTP_ACCEPTED) {
                mResponseData = response.getResponse();
                PIOLogger.d("PIOIAMReqM oS IAM Received Successfully");
                notifyCompletionListener(true, mResponseData, null, response.getContentType());
            } else {
                PIOLogger.v(ResponseLogFormatter.appendResponseDetails(response, new StringBuilder("PIOIAMReqM oF ")));
                notifyCompletionListener(false, null, response.getResponse(), response.getContentType());
            }
        }
    }

    private void notifyCompletionListener(boolean success, String responseData, String errorResponse, String contentType) {

        if (mCompletionListener != null) {
            PIOInternalResponse internalResponse = new PIOInternalResponse();
            // The listener gets a new response object that carries just the body and content type,
            // not the response code.
            internalResponse.setResponse(success ? responseData : errorResponse);
            internalResponse.setContentType(contentType);

            if (success) {
                mCompletionListener.onSuccess(internalResponse);
            } else {
                mCompletionListener.onFailure(internalResponse);
            }
        }
    }

    public void registerCompletionListener(PIORequestCompletionListener listener) {
        this.mCompletionListener = listener;
    }

    public void fetchInAppMessages() {

        if (mRequestInProgress) {
            PIOLogger.v("PIOIAMMReqM fIAMM Request already in progress... ignoring the new request");
            PIOLogger.d("[PIOInApp] Not fetching In-App messages. Error: Previous request is in progress.");
            return;
        }

        String iamUrl = getRequestUrl();

        if (!TextUtils.isEmpty(iamUrl)) {
            mRequestInProgress = true;
            Map<String, String> payload = new HashMap<>();
            // These keys give the URL, the Accept header and the method to the inherited send.
            payload.put("httpRequestUrl", iamUrl);
            payload.put("httpRequestHeaderAccept", "application/json");
            payload.put("httpRequestType", "GET");
            send(payload);
        } else {
            // When no URL can be built, the flag stays unset and onFailure receives an error
            // message as the response body.
            notifyCompletionListener(false, null, "IAM Fetch not supported", null);
            PIOLogger.d("[PIOInApp] Unable to create URL for InApp message");
        }
    }
}
