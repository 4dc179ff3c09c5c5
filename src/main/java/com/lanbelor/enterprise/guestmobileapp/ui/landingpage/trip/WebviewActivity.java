/*
 * Shows a web page in a WebView under a "Modify Trips" toolbar title, with a progress bar that
 * hides when the page finishes loading. The URL comes from the intent's modify_url extra, with
 * ${PNR} and ${LAST_NAME_PRGM} replaced from the journey details in DataManager. If that extra is
 * missing or empty, a fixed check-in summary link is built from the same two values. The bound
 * view fields are used right after super.onCreate, so they must be bound by then.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;

import java.util.Locale;

public class WebviewActivity extends BaseActivity {
    private static final String TAG = "WebviewActivity";

    @BindView(R.id.tv_title_toolbar)
    TextView toolbarTitle;
    @BindView(R.id.iv_back_toolbar)
    ImageView toolbarBack;

    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.webview_progress)
    ProgressBar mProgress;

    DataManager mDataManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolbarTitle.setText("Modify Trips");
        toolbarTitle.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.VISIBLE);
        mDataManager = DataManager.getInstance();
        Intent intent = getIntent();

        // getStringExtra returns null when the extra is absent, which the check further down
        // handles.
        String webViewUrl = "";
        if (intent != null) {
            webViewUrl = intent.getStringExtra("modify_url");
        }

        // KitKat and later render the WebView on a hardware layer; older versions fall back to a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // Turns on JavaScript, content access and DOM storage for the loaded page.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowContentAccess(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new AppWebViewClients(mProgress));
        webView.setHorizontalScrollBarEnabled(false);

        String mURL;
        if (webViewUrl != null && !webViewUrl.isEmpty()) {
            // Placeholders are replaced literally. The last name is uppercased with the English
            // locale so the result does not depend on the device locale.
            mURL = webViewUrl.replace("${PNR}", mDataManager.getmJourneyDetails().getPnr())
                    .replace("${LAST_NAME_PRGM}", mDataManager.getmJourneyDetails().getLastName().toUpperCase(Locale.ENGLISH));

        } else {
            // Fallback link: the PNR is uppercased with newline characters removed, and the last
            // name is uppercased; both go in through %s.
            mURL = String.format("https://www.airline.example/FastPathEmailDeeplink.aspx?recordLocator=%s;lastName=%s;path=OnlineCheckInSummary",
                    mDataManager.getmJourneyDetails().getPnr().toUpperCase(Locale.ENGLISH)
                    .replaceAll("\\n", ""), mDataManager.getmJourneyDetails().getLastName().toUpperCase(Locale.ENGLISH));
        }
        webView.loadUrl(mURL);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.webview_activity;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * Application client class for  WebView client
     */
    class AppWebViewClients extends WebViewClient {
        private final ProgressBar progressBar;

        /**
         * Shows the bar as soon as the client is created; onPageFinished hides it again.
         */
        AppWebViewClients(ProgressBar progressBar) {
            this.progressBar = progressBar;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false makes the WebView load each navigated URL itself rather than hand it
            // to another app.
            return false;
        }

        @Override

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Returning null lets the WebView fetch every resource normally.
            return null;
        }
    }
}
