/*
 * Shows the exit-seat requirements from a bundled HTML asset in a WebView and returns the guest's
 * choice to the calling activity. Both buttons finish with result code 1001 and an "is_accepted"
 * boolean extra: true for accept and continue, false for change seat. Lifecycle overrides call the
 * Dynatrace Callback hook before the superclass method.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;

public class ExitSeatRequirementsActivity extends BaseActivity {
    private static final String TAG = "ExitSeatRequirementsAct";

    /**
     * Bound to R.id.tv_title_toolbar; onCreate sets its text.
     */
    @BindView(R.id.tv_title_toolbar)
    TextView activity_exit_seat_requirements;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        // Looked up directly rather than through the binding; findViewById returns null if the
        // layout lacks R.id.webview, and loadUrl would then throw.
        WebView mWebview = (WebView) findViewById(R.id.webview);
        mWebview.loadUrl("file:///android_asset/exit_seat_requirements.html");
        activity_exit_seat_requirements.setText("Exit Seat Requirements");
    }


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_exit_seat_requirements;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @OnClick(R.id.btnAcceptContinue)
    public void acceptCriteria() {
        Intent intent = new Intent();
        intent.putExtra("is_accepted", true);
        // The caller can tell the two choices apart only by the extra, since both use result code
        // 1001.
        setResult(1001, intent);
        finish();
    }

    @OnClick(R.id.tvChangeSeat)
    public void changeSeat() {
        Intent intent = new Intent();
        intent.putExtra("is_accepted", false);
        setResult(1001, intent);
        finish();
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
