/*
 * Shows notification_activity and, when started with an ACTION_VIEW intent, passes the intent's
 * data URI to fetchToken. As a DeepLinkListener it supplies itself as the context and can start
 * another activity, optionally finishing itself.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ProgressBar;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

public class NotificationActivity extends BaseActivity implements DeepLinkListener {
    private static final String TAG = "NotificationActivity";

    @Override
    protected int getLayoutResourceId() {
        return R.layout.notification_activity;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    SessionManagement session;
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressBar = findViewById(R.id.progressBar);

        Intent intent = getIntent();
        String action = intent.getAction();
        Uri data = intent.getData();
        // Any other action, including a null one, skips the URI entirely.
        if (Intent.ACTION_VIEW.equals(action)) {
            fetchToken(data);
        }


    }

    @Override
    public void startActivity(Intent intent, boolean isFinish) {
        startActivity(intent);
        if (isFinish)
            finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void fetchToken(Uri data) {
    }
}
