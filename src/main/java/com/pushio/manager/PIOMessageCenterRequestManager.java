/*
 * Fetches message-center lists and rich content with HTTP GET, posts open and display engagement
 * events, and hands each response to one registered listener. List fetches are queued on a thread
 * pool that init creates, so init must run before fetchMessagesForMessageCenter. Each queued task
 * locks the instance, stores the center name and builds the URL from that name. Rich-content
 * fetches and engagement tracking call the inherited send on the caller's thread. All responses
 * come back through onResponse, which forwards the body, content type and extra value to the
 * listener.
 */
package com.pushio.manager;

import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

final class PIOMessageCenterRequestManager extends PIORequestManager {

    private String mResponseData;
    /**
     * getRequestUrl reads this field, and it is written only inside the locked task, so a
     * concurrent task cannot swap it while a URL is being built.
     */
    private String mMessageCenterName;
    private PIORequestCompletionListener mCompletionListener;
    private ExecutorService mSendExecutorService;

    public PIOMessageCenterRequestManager() {
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // A cached pool runs each submitted fetch on an idle or new thread; the lock inside the
        // task is what keeps fetches from running together.
        mSendExecutorService = Executors.newCachedThreadPool();
    }

    @Override
    public String getRequestUrl() {
        String messageCenterUrl;

        messageCenterUrl = PIOConfigurationManager.INSTANCE.composeMessageCenterUrl(mContext, PushIOHttpRequestType.TYPE_MESSAGE_CENTER);

        try {

            // A null or empty name adds nothing to the base URL; any other name is URL-encoded, so
            // "My Inbox" becomes "My+Inbox".
            String name = TextUtils.isEmpty(mMessageCenterName) ? "" : URLEncoder.encode(mMessageCenterName, "UTF-8");
            messageCenterUrl += name;
        } catch (UnsupportedEncodingException usee) {
            PIOLogger.v("PIOMCReqM gRU error: " + usee.getMessage());
        }

        return messageCenterUrl;
    }

    @Override
    public void onConnectivityChanged(boolean state) {

    }

    /**
     * Unlike the in-app manager, this also copies the extra value into the response the listener
     * receives.
     */
    private void notifyCompletionListener(boolean success, String responseData, String errorResponse, String contentType, String extra) {

        if (mCompletionListener != null) {
            PIOInternalResponse internalResponse = new PIOInternalResponse();
            internalResponse.setResponse(success ? responseData : errorResponse);
            internalResponse.setContentType(contentType);
            internalResponse.setExtra(extra);

            if (success) {
                mCompletionListener.onSuccess(internalResponse);
            } else {
                mCompletionListener.onFailure(internalResponse);
            }
        }
    }

    public void fetchMessagesForMessageCenter(String messageCenterName) {

        // The queued task sets this field under a lock when it runs, so each task uses its own
        // name.
        final String name = messageCenterName;
        // send the job into the sendExecutor
        mSendExecutorService.submit(new Runnable() {
            @Override
            public void run() {
                synchronized (PIOMessageCenterRequestManager.this) {
                    mMessageCenterName = name;
                    // Runs while holding the lock, so getRequestUrl and the log line both read the
                    // name that this task stored.
                    sendRequestTask();
                }
            }
        });
    }

    private void sendRequestTask() {

        String mcURL = getRequestUrl();
        PIOLogger.v("PIOMCRM fMFCM Request Url: " + mcURL);

        if (!TextUtils.isEmpty(mcURL)) {

            PIOLogger.d(" [PIOMessageCenter] Fetch messages for MessageCenter: " + mMessageCenterName + ", Requested URL: " + mcURL);
            // Send Event
            Map<String, String> payload = new HashMap<>();
            payload.put("httpRequestUrl", mcURL);
            payload.put("httpRequestHeaderAccept", "application/json");
            payload.put("httpRequestType", "GET");
            payload.put("httpRequestExtraData", PIOConfigurationManager.INSTANCE.getApiKey());
            send(payload);
        } else {
            notifyCompletionListener(false, null, "Message Center not supported", null, null);
            PIOLogger.d("[PIOMessageCenter] Unable to create URL for MessageCenter: " + mMessageCenterName);
        }
    }

    public void fetchRichContentForMessage(String messageExtra, String formTemplateLink) {

        // The link is used as the full request URL; a null or empty link fails at once through the
        // listener and no request is sent.
        if (!TextUtils.isEmpty(formTemplateLink)) {
            PIOLogger.d("[PIOMessageCenter] Fetch rich content for  message, formlink URL: " + formTemplateLink);

            Map<String, String> payload = new HashMap<>();
            payload.put("httpRequestUrl", formTemplateLink);
            payload.put("httpRequestType", "GET");
            payload.put("httpRequestExtraData", messageExtra);
            send(payload);
        } else {
            PIOLogger.d("[PIOMessageCenter] Formlink URL not available to fetch the content");
            notifyCompletionListener(false, null, "Form link is invalid", null, null);
        }
    }

    /**
     * Writes the URL and the POST method into the caller's map, so the map passed in is changed
     * and must accept new entries.
     */
    public void trackMCEngagement(PIOMCEngagementType engagementType, Map<String, String> data) {

        String mobileUrl = "";

        // Only MSG_OPEN and MSG_DISPLAY pick a URL; any other type leaves it empty and nothing is
        // sent.
        switch (engagementType) {

            case MSG_OPEN:
                mobileUrl = PIOConfigurationManager.INSTANCE.getURLForRequestType(PushIOHttpRequestType.TYPE_MC_OPEN_EVENT);
                break;

            case MSG_DISPLAY:
                mobileUrl = PIOConfigurationManager.INSTANCE.getURLForRequestType(PushIOHttpRequestType.TYPE_MC_DISPLAY_EVENT);
                break;
        }

        if (!TextUtils.isEmpty(mobileUrl)) {

            PIOLogger.d("[PIOMessageCenter] MessageCenter engagement tracking URL: " + mobileUrl);

            // Send Event

            data.put("httpRequestUrl", mobileUrl);
            data.put("httpRequestType", "POST");
            send(data);
        } else {
            PIOLogger.d("[PIOMessageCenter] MessageCenter engagement not tracked, requested URL or payload is nil. URL: %s Payload: %s", mobileUrl, PIOCommonUtils.mapToUrlQueryString(data, true));
        }
    }

    @Override
    public void onResponse(PIOInternalResponse response) {

        if (response != null) {

            boolean isSuccess = false;
            String errorResponse = null;
            String responseContentType = null;
            String messageExtra = null;

            // 200 and 202 succeed; on failure the body is passed as the error text, and the
            // content type and extra value are still forwarded.
            if (response.getResponseCode() == HttpURLConnection.HTTP_OK || response.getResponseCode() == HttpURLConnection.HTTP_ACCEPTED) {
                PIOLogger.v("PIOMCReqM oS MC Received Successfully");
                mResponseData = response.getResponse();
                isSuccess = true;
                responseContentType = response.getContentType();
                messageExtra = response.getExtra();
            } else {
                PIOLogger.v(ResponseLogFormatter.appendResponseDetails(response, new StringBuilder("PIOMCReqM oF ")));
                errorResponse = response.getResponse();
                responseContentType = response.getContentType();
                messageExtra = response.getExtra();
            }
            // On success the listener gets the body just stored; on failure null is passed
            // instead, even though the field still holds the last successful body.
            notifyCompletionListener(isSuccess, isSuccess ? mResponseData : null, errorResponse, responseContentType, messageExtra);
        }
    }

    public void registerCompletionListener(PIORequestCompletionListener listener) {
        this.mCompletionListener = listener;
    }
}
