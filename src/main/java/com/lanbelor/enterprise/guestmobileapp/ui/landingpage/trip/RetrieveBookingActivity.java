/*
 * Shows the add-trip screen, with a toolbar titled for adding a trip, a Cancel label and no back
 * arrow. Buttons open GetTripActivity to find a trip or LandingActivity to add one, and the help
 * text starts a phone call. Every lifecycle method reports to the imported Callback hooks before
 * calling super. The layout id and tag come from the BaseActivity overrides, and the bound views
 * are assumed ready once super.onCreate returns.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;

public class RetrieveBookingActivity extends BaseActivity {

    private static final String TAG = "RetrieveBookingActivity";
    /**
     * Text object declaration to show in the toolbar
     */
    @BindView(R.id.tv_title_toolbar)
    TextView toolbarTitle;
    /**
     * Text object declaration to show in the toolbar
     */
    @BindView(R.id.tv_signin)
    TextView signInTextView;
    /**
     * Toolbar back button object
     */
    @BindView(R.id.iv_back_toolbar)
    ImageView backButtonIcon;

    /**
     * Help text that starts a phone call
     */
    @BindView(R.id.error_info_text)
    TextView makeCallOnIfErrorTextView;

    @OnClick(R.id.button_find_trip)
    void retrieveTrip() {
        Intent retrieveBookingIntent = new Intent(RetrieveBookingActivity.this, GetTripActivity.class);
        startActivity(retrieveBookingIntent);
    }

    @OnClick(R.id.button_add_trip)
    void addTrip() {
        Intent intent = new Intent(this, LandingActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.error_info_text)
    void makeACall() {
        // A direct call needs both the CALL_PHONE and ACCESS_FINE_LOCATION permissions granted; if
        // either is missing, the dialer opens instead.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // ACTION_CALL dials the fixed number at once without user confirmation, which is why
            // it is guarded by the permission check.
            Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:5555550100"));
            startActivity(callIntent);
        } else {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in and needs no permission;
            // the flags start it in a new task.
            callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_USER_ACTION);
            callIntent.setData(Uri.parse("tel://5555550100"));
            startActivity(callIntent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // The toolbar views are bound fields, so they are used only after super.onCreate, where
        // BaseActivity is expected to set the layout and bind them.
        toolbarTitle.setVisibility(View.VISIBLE);
        toolbarTitle.setText(getResources().getString(R.string.add_trip_text));
        signInTextView.setVisibility(View.VISIBLE);
        signInTextView.setText("Cancel");
        backButtonIcon.setVisibility(View.GONE);

    }

    @Override
    public void onBackPressed() {
        // Back opens LandingActivity first, then super.onBackPressed finishes this screen, so
        // leaving always lands on the landing page.
        addTrip();
        super.onBackPressed();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_retrieve_booking;
    }

    @Override
    protected String getTag() {
        return TAG;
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
