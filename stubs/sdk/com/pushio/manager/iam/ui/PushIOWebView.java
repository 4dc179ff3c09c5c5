/*
 * Stand-in for the PushIO push SDK's message web view (see PushIOManager): a WebView that reports
 * page loads, errors and progress to its listener.
 */
package com.pushio.manager.iam.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.view.WindowInsetsCompat;

public class PushIOWebView extends WebView {

    public interface PushIOWebViewEventListener {
        void onItemClick(String clickData);

        void onPageLoadStarted(String url, Bitmap favicon);

        void onPageLoadFinished(WebView view, String url);

        void onReceivedError(int errorCode, String description, String failingUrl);

        void onPageLoadProgressChanged(int progress);

        void onApplyWindowInsets(View view, WindowInsetsCompat insets);
    }

    private PushIOWebViewEventListener listener;

    public PushIOWebView(Context context) {
        super(context);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (listener != null) {
                    listener.onPageLoadStarted(url, favicon);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (listener != null) {
                    listener.onPageLoadFinished(view, url);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (listener != null && request.isForMainFrame()) {
                    listener.onReceivedError(error.getErrorCode(), String.valueOf(error.getDescription()),
                            request.getUrl().toString());
                }
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (listener != null) {
                    listener.onPageLoadProgressChanged(newProgress);
                }
            }
        });
    }

    public void registerPushIOWebViewEventListener(PushIOWebViewEventListener listener) {
        this.listener = listener;
    }
}
