/*
 * Stand-in for Adobe Experience Platform Mobile SDK (target.TargetRequest), which the Maven registry does not serve.
 * An mbox request; with no Target server it is answered with its default content.
 */
package com.adobe.marketing.mobile.target;

import com.adobe.marketing.mobile.AdobeCallback;

public final class TargetRequest {
    private final String mboxName;
    private final TargetParameters parameters;
    private final String defaultContent;
    private final AdobeCallback<String> contentCallback;

    public TargetRequest(String mboxName, TargetParameters parameters, String defaultContent,
                         AdobeCallback<String> contentCallback) {
        this.mboxName = mboxName;
        this.parameters = parameters;
        this.defaultContent = defaultContent;
        this.contentCallback = contentCallback;
    }

    /** Called by the Target stand-in. */
    public void answerWithDefault() {
        if (contentCallback != null) {
            contentCallback.call(defaultContent);
        }
    }
}
