/*
 * Shows the review-and-pay screen and opens the booking confirmation screen when the pay button is
 * tapped. Each lifecycle override reports the event to the imported Callback before passing it to
 * the superclass. The pay button and its click handler are attached through ButterKnife
 * annotations.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;

public class ReviewPayActivity extends BaseActivity {

    private static final String TAG = ReviewPayActivity.class.getSimpleName();

    //region Lifecycle Methods
    @Override
    protected void onCreate(Bundle bundle) {
        // Here and in every override below, the Callback hook is called before super, so it
        // records each event before the base class handles it.
        Callback.onCreate(this);
        super.onCreate(bundle);
    }

    @Override
    protected int getLayoutResourceId() {
        // Layout for this screen, supplied through the overridden getLayoutResourceId.
        return R.layout.activity_review_pay;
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
    protected void onPostCreate(Bundle bundle) {
        Callback.onPostCreate(this);
        super.onPostCreate(bundle);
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
    //endregion

    //region Bind Views
    @BindView(R.id.btnPay)
    Button btnPay;
    //endregion

    //region Events
    @OnClick(R.id.btnPay)
    public void openConfirmationActivity() {
        // The intent is built from the application context rather than from this activity.
        Intent in = new Intent(getApplicationContext(), BookingConfirmation.class);
        // setFlags replaces any flags already on the intent, so CLEAR_TOP and CLEAR_TASK are the
        // only ones set.
        in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(in);
    }
    //endregion

}
