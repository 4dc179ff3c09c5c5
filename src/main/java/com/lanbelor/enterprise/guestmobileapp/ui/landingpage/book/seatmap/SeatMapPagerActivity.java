/*
 * Shows the seat maps of every flight in a journey as swipeable pages. onCreate reads the journey
 * key and flight numbers from the intent extras and requests the seat maps with the session token.
 * On success it builds a SeatViewPagerAdapter over the response's "data" array and fills
 * origin_destination_list in the same order. The page listener then indexes flight_number_list and
 * origin_destination_list by page position, so both lists must run parallel to the pages.
 * Connectivity changes switch between the online and offline banners through the base class
 * helpers.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpannableStringExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class SeatMapPagerActivity extends BaseActivityNetworkCheck {

    private static final String TAG = "SeatMapPagerActivity";

    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_title_toolbar)
    TextView mToolbarTitle;
    @BindView(R.id.pager)
    ViewPager mViewPager;
    @BindView(R.id.tabDots)
    TabLayout mTabLayout;

    /**
     * Replaced by the "flight_number_list" extra; entry i gives the toolbar title for page i.
     */
    private ArrayList<String> flight_number_list = new ArrayList<>();
    /**
     * Filled only after a successful response, one "departure - arrival" label per seat map in
     * array order; it stays empty while the request is pending or after it fails.
     */
    private final ArrayList<String> origin_destination_list = new ArrayList<>();

    @BindView(R.id.tv_done)
    TextView tv_done;
    @BindView(R.id.tvFlight)
    TextView tvFlight;
    @BindView(R.id.tvSeatMapNotAvailable)
    TextView tvSeatMapNotAvailable;


    @BindView(R.id.errorOffline)
    public View errorOffline;
    @BindView(R.id.offlineError)
    public TextView offlineError;
    @BindView(R.id.offlineErrorView)
    public View offlineErrorView;
    @BindView(R.id.lastUpdateText)
    public TextView lastUpdateText;


    @OnClick(R.id.tv_done)
    public void finishActivity(){
        finish();
    }

    /**
     * Number of seat maps returned; it is compared with the flight number count only to log a
     * mismatch.
     */
    private int noOfPager=0;

    @OnClick(R.id.tvSeatKey)
    public void openSeatKeyDialog(){
        openSeatKeyPop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManagement sessionManagement = new SessionManagement(this);
        tv_done.setVisibility(View.VISIBLE);

        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // A missing key becomes ""; an empty key is only logged, and the request is still sent
            // with it.
            String journeyKey = bundle.getString("journey_key", "");
            flight_number_list = bundle.getStringArrayList("flight_number_list");

            // set toolbar to first flight title
            mToolbarTitle.setText("Flight " + flight_number_list.get(0));
            if (TextUtils.isEmpty(journeyKey)) {
                Log.d(TAG, "Journey Key is empty!");
            }

            // Hidden before the request; only onFailure shows it again, so a non-success HTTP code
            // shows a dialog instead.
            tvSeatMapNotAvailable.setVisibility(View.GONE);
            RestClientHandler.getClient(this).create(APIEndPoint.class).getBookingSeatMapStateless(
                    sessionManagement.getToken(), journeyKey).enqueue(new retrofit2.Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // Hidden on any HTTP response, whether or not it succeeded.
                    progressBar.setVisibility(View.GONE);
                    // Only 200, 201 and 202 count as success; any other code passes the response
                    // to showErrorMessageDialog.
                    if ((response.code() == 200 || response.code() == 201 || response.code() == 202)
                            && response != null) {
                        try {
                            // The body is read once as a string; a read or parse error is logged
                            // and leaves the pager without an adapter.
                            JSONObject jsonObject = new JSONObject(response.body().string());

                            // Extract data array
                            JSONArray seatArray = jsonObject.optJSONArray("data");
                            // Each element of "data" becomes one page, so three seat maps give
                            // three pages and three tab dots.
                            noOfPager = seatArray.length();
                            if(flight_number_list.size() != noOfPager) {
                                Log.d(TAG, "Connecting flights mis-match");
                            }

                            SeatViewPagerAdapter mPagerAdapter = new SeatViewPagerAdapter(getSupportFragmentManager(), seatArray, true);
                            // With one seat map there is only one page, so the dot indicator is
                            // hidden.
                            if(seatArray.length() == 1) {
                                mTabLayout.setVisibility(View.GONE);
                            }
                            mViewPager.setAdapter(mPagerAdapter);
                            // Passing true makes the dots rebuild whenever the adapter's page set
                            // changes.
                            mTabLayout.setupWithViewPager(mViewPager, true);
                            for(int i=0; i<seatArray.length(); i++) {
                                JSONObject seatMapObj = seatArray.optJSONObject(i);
                                // The stations come from the nested "seatMap" object of each array
                                // element, not from the element itself.
                                seatMapObj = seatMapObj.optJSONObject("seatMap");
                                String name = seatMapObj.optString("name");
                                String departureStation = seatMapObj.optString("departureStation");
                                String arrivalStation = seatMapObj.optString("arrivalStation");
                                // For example, a departure station of "A" and an arrival station
                                // of "B" give the label "A - B".
                                origin_destination_list.add(departureStation + " - " + arrivalStation);
                            }

                        } catch (JSONException | IOException e) {
                            Logger.e(getClass().getSimpleName(), "ExceptionOnCatch", e);
                        }
                    } else {
                        UtilityMethods.showErrorMessageDialog(SeatMapPagerActivity.this, response);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    // Shown only when the request fails without any HTTP response.
                    tvSeatMapNotAvailable.setVisibility(View.VISIBLE);
                    tvSeatMapNotAvailable.setText("Unable to render seat, please try again.");
                    Logger.e(getClass().getSimpleName(), "onFailure", t);
                }
            });
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The position is checked only against flight_number_list, so
                // origin_destination_list must have at least as many entries by the time pages
                // scroll.
                if(flight_number_list != null
                        && !flight_number_list.isEmpty()
                        && position < flight_number_list.size()) {
                    // Updated on every scroll callback rather than on selection, so the title and
                    // route follow the left-hand page while a swipe is in progress.
                    mToolbarTitle.setText("Flight " + flight_number_list.get(position));
                    tvFlight.setText(origin_destination_list.get(position));
                }
            }

            @Override
            public void onPageSelected(int position) {
                Logger.d("");
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Logger.d("");
            }
        });

    }

    /**
     * Shows the seat key legend in a dialog; the OK button is the only control that dismisses it
     * from code.
     */
    private void openSeatKeyPop() {
        final Dialog dialog = new Dialog(SeatMapPagerActivity.this);
        dialog.setContentView(R.layout.dialog_seat_key_stateless);
        // The transparent window background lets the layout's own background and shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The width is 90 percent of the screen width, with integer division first: a width of
        // 1080 gives 1080 / 100 = 10, then 10 * 90 = 900 pixels rather than 972.
        dialog.getWindow().setLayout((UtilityMethods.getWidth(SeatMapPagerActivity.this) / 100) * 90, ViewGroup.LayoutParams.WRAP_CONTENT);

        Button okButton = dialog.findViewById(R.id.ok_button);
        okButton.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    @Override
    protected int getLayoutResourceId() {
        return  R.layout.activity_seat_map;
    }

    @Override
    protected String getTag() {
        return SeatMapPagerActivity.TAG;
    }

    @Override
    public void onChange(boolean isConnected) {
        if (isConnected) {
            setOnlineViewWithUpdate(true, SpannableStringExtensionKt.getOfflineText(this, errorOffline), errorOffline, offlineErrorView, offlineError, lastUpdateText, false);

        } else {
            setOfflineViewWithUpdate(true, errorOffline, offlineErrorView, offlineError, lastUpdateText);

        }
    }
}
