/*
 * Shows the price-and-tax screen. It hands BaseActivity the price_and_tax layout and a log tag,
 * and onCreate sets the toolbar title. Each lifecycle override reports to Callback before
 * delegating to the superclass.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.dynatrace.android.callback.Callback;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;

public class PriceTaxInfoActivity extends BaseActivity {

    private static final String TAG = "PriceTaxInfoActivity";

    /**
     * Filled by PriceTaxInfoActivity_ViewBinding from the tv_title_toolbar id.
     */
    @BindView(R.id.tv_title_toolbar)
    TextView tv_title_toolbar;

    @Override
    protected int getLayoutResourceId() {
        // Layout id this screen returns to BaseActivity.
        return R.layout.price_and_tax;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Callback notification runs before super.onCreate, and every override in this class
        // keeps that same order.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        // The title is a fixed literal, whereas RefundabilityActivity reads its title from a
        // string resource.
        tv_title_toolbar.setText("Price and Tax");

        final DataManager dataManager = DataManager.getInstance();
        dataManager.getBookingDataDeparture();
        dataManager.getBookingDataReturn();
    }

    @Override
    protected String getTag() {
        // Returns the constant TAG, which matches the class name.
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
