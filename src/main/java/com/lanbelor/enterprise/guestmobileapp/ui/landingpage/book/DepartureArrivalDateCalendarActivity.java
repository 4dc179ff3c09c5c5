/*
 * Shows a date-picking screen whose toolbar reads "Select Date", with a "Cancel" action and the
 * left text shown in place of a back arrow. Each lifecycle override calls the Dynatrace Callback
 * hook before the superclass method.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;

public class DepartureArrivalDateCalendarActivity extends BaseActivity {
    private static final String TAG = DepartureArrivalDateCalendarActivity.class.getSimpleName();

    /**
     * These fields are assigned by DepartureArrivalDateCalendarActivity_ViewBinding and must
     * already be bound when onCreate reaches them.
     */
    @BindView(R.id.tv_action_toolbar)
    TextView toolbarAction;

    @BindView(R.id.tv_title_toolbar)
    TextView toolbarTitle;

    @BindView(R.id.tv_signin)
    TextView toolbarLeftText;

    @BindView(R.id.iv_back_toolbar)
    ImageView toolbarBack;


    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_departure_arrival_date_calendar;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        // The toolbar is changed only after super.onCreate, because the view fields are still null
        // before binding.
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText("Select Date");
        toolbarBack.setVisibility(View.GONE);
        toolbarLeftText.setVisibility(View.VISIBLE);
        toolbarAction.setText("Cancel");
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
