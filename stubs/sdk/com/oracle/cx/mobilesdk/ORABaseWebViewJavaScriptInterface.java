/*
 * Stand-in for part of the Oracle CX mobile analytics SDK (com.oracle.cx.mobilesdk), which the Maven
 * registry does not serve; the tree holds only some of its classes. Nothing is collected or sent.
 * The base web-view bridge: events it receives are dropped.
 */
package com.oracle.cx.mobilesdk;

import android.webkit.JavascriptInterface;

public class ORABaseWebViewJavaScriptInterface {
    private final ORABaseDataCollector baseDataCollector;

    public ORABaseWebViewJavaScriptInterface(ORABaseDataCollector baseDataCollector) {
        this.baseDataCollector = baseDataCollector;
    }

    @JavascriptInterface
    public void sendJsEvent(String event) {
    }
}
