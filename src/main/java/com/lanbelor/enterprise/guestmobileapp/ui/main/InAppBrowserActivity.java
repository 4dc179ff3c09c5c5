package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityInAppBrowserBinding;

/**
 * A page shown inside the app rather than in the browser. The help screen's California privacy row
 * opens it with callFrom "california_privacy_url" and the page's address in "californiaUrl"; the
 * progress bar shows until the page has loaded.
 */
public class InAppBrowserActivity extends AppCompatActivity {

    private static final String CALL_FROM = "callFrom";
    private static final String CALIFORNIA_PRIVACY_URL = "california_privacy_url";
    private static final String CALIFORNIA_URL = "californiaUrl";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInAppBrowserBinding binding = ActivityInAppBrowserBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String url = null;
        if (CALIFORNIA_PRIVACY_URL.equals(getIntent().getStringExtra(CALL_FROM))) {
            url = getIntent().getStringExtra(CALIFORNIA_URL);
        }
        if (url == null || url.isEmpty()) {
            finish();
            return;
        }
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });
        binding.webView.loadUrl(url);
    }
}
