/*
 * Shows a taxes-and-fees page by loading an HTML file bundled in the app's assets into the
 * layout's WebView and setting the toolbar title. Every lifecycle override reports the event to
 * Callback first and then calls the superclass, so the hook sees each transition before
 * BaseActivity handles it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;

public class TaxHTMLActivity extends BaseActivity {

    private static final String TAG = "TaxHTMLActivity";

    @BindView(R.id.tv_title_toolbar)
    TextView activity_tax_fee;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_tax_fee;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Callback runs before super.onCreate, the same order used in every other lifecycle method
        // here.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // The lookup comes after super.onCreate because findViewById returns null until a content
        // view has been set.
        WebView myWebView = (WebView) findViewById(R.id.webview);
        myWebView.loadUrl("file:///android_asset/taxes.html");
        // The title is a literal, not a string resource, so it does not follow the device
        // language.
        activity_tax_fee.setText("Taxes and Fees");

    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onResume() {
        Callback.onResume(this);
        super.onResume();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
