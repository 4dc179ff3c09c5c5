/*
 * Shows a manage-trip menu for the journey held in the DataManager singleton, from which the user
 * opens seats, bags or options, or a web page for changing or cancelling the flight. onCreate
 * hides menu rows by passenger type code and standby state. onResume clears DataManager's flags
 * and, when the journey is flagged cancelled, hides the seats, bags and options rows with their
 * dividers. Seat and bag clicks copy journey, passenger and segment data from the journey details
 * into DataManager's working fields before starting the next screen. Change and cancel both fetch
 * a URL from the backend in getUrlAndShowWebview and open it in WebviewActivity, showing a
 * progress dialog until the call ends.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.apptimize.ApptimizeVar;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatMapStatefulActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyTripsActivity extends BaseActivity {
    @BindView(R.id.tv_title_toolbar)
    TextView toolbarTitle;
    @BindView(R.id.iv_back_toolbar)
    ImageView toolbarBack;
    @BindView(R.id.seats_item_layout)
    RelativeLayout rlSeatsModify;
    @BindView(R.id.relative_bags_layout)
    RelativeLayout rlBagsModify;
    @BindView(R.id.relative_options_layout)
    RelativeLayout rlOptionslayout;
    @BindView(R.id.relative_change_flight_layout)
    RelativeLayout rlChangeFlight;
    @BindView(R.id.linear_cancel_flight)
    LinearLayout cancelFlightLayout;
    @BindView(R.id.divider_bags)
    View dividerBags;
    @BindView(R.id.divider_seats)
    View dividerSeats;
    @BindView(R.id.divider_options)
    View dividerOptions;

    private static final String TAG = "ModifyTripsActivity";
    private DataManager mDataManager;
    private SessionManagement mSession;
    /**
     * Set from the "JourneyCanceled" intent extra in onCreate, false when the extra or the intent
     * is absent.
     */
    private boolean isJouneyCanceled = false;
    private CustomAlertDialog mProgressDialog;

    @OnClick(R.id.iv_back_toolbar)
    void onBackClick() {
        onBackPressed();
        finish();
    }

    @OnClick(R.id.seats_item_layout)
    void onSeatsClick() {
        // These copies run before the cancelled check below, so DataManager's working journey data
        // is overwritten even when no seat screen is opened.
        mDataManager.setJourneyArray(mDataManager.getmJourneyDetails().getJourneyArrayAsString());
        mDataManager.setJourneyKey(mDataManager.getmJourneyDetails().getJourneyKey());
        mDataManager.setPassengerArrayList(mDataManager.getmJourneyDetails().getPassengerArrayList());
        mDataManager.setSegmentArray(mDataManager.getmJourneyDetails().getSegmentArray());
        mDataManager.setSegmentCurrentPositionData(mDataManager.getmJourneyDetails().getSegmentKey());
        mDataManager.setSaveCheckInRecordLocator(mDataManager.getmJourneyDetails().getPnr());
        // The flag reset and the two false setters match onResume, so each flow started here
        // begins with the same entry state.
        mDataManager.clearFlags();
        mDataManager.setFromCartPaymentScreen(false);
        mDataManager.setFromEditPaymentBagOrSeat(false);
        // Must run before the seat screen starts, so that DataManager already records whether this
        // journey has a bundle.
        setAppliedBundles();
        // When DataManager flags the journey cancelled, the click has no effect beyond the data
        // copies and the bundle update above.
        if(!mDataManager.isFlagIsJourneyCancelled()){
            Intent intent = null;
            // The remote flag defaults to false, so SeatMapStatefulActivity opens unless the flag
            // is enabled for this user.
            Boolean flag = ApptimizeVar.createBoolean("android-ff-use-new-seats-ux", false).value();
            if(flag){
                intent = new Intent(ModifyTripsActivity.this, SeatMapActivity.class);
            } else{
                intent = new Intent(ModifyTripsActivity.this, SeatMapStatefulActivity.class);
            }
            startActivity(intent
                    .putExtra("origin", mDataManager.getmJourneyDetails().getSegmentOrigin())
                    .putExtra("destination", mDataManager.getmJourneyDetails().getSegmentDestination())
                    .putExtra("sender", "tripDetails"));
        }
    }

    @OnClick(R.id.relative_bags_layout)
    void onBagsClick() {
        mDataManager.setJourneyArray(mDataManager.getmJourneyDetails().getJourneyArrayAsString());
        mDataManager.setJourneyKey(mDataManager.getmJourneyDetails().getJourneyKey());
        mDataManager.setPassengerArrayList(mDataManager.getmJourneyDetails().getPassengerArrayList());
        mDataManager.setSegmentArray(mDataManager.getmJourneyDetails().getSegmentArray());
        mDataManager.setSegmentCurrentPositionData(mDataManager.getmJourneyDetails().getSegmentKey());
        mDataManager.setSaveCheckInRecordLocator(mDataManager.getmJourneyDetails().getPnr());
        mDataManager.clearFlags();
        mDataManager.setFromCartPaymentScreen(false);
        mDataManager.setFromEditPaymentBagOrSeat(false);
        // Same copy-then-check order as onSeatsClick, but setAppliedBundles is not called on this
        // path.
        if (!mDataManager.isFlagIsJourneyCancelled()) {
            mDataManager.setJourneyArray(mDataManager.getmJourneyDetails().getJourneyArrayAsString());
            // The segmentArray extra is forwarded from this activity's own launch intent, not from
            // DataManager, so it is null when the caller did not pass it.
            startActivity(new Intent(ModifyTripsActivity.this, BagsActivity.class)
                    .putExtra("sender", "tripDetails")
                    .putExtra("journeyKey", mDataManager.getJourneyKey())
                    .putExtra("segmentArray", getIntent().getStringArrayListExtra("segmentArray")));
        }
    }


    @OnClick(R.id.relative_options_layout)
    void onOptionsClick() {
        // Unlike seats and bags, only the segment array is copied from the journey details, and
        // the user flow is set before the cancelled check.
        mDataManager.clearFlags();
        mDataManager.setFromCartPaymentScreen(false);
        mDataManager.setFromEditPaymentBagOrSeat(false);
        mDataManager.setSegmentArray(mDataManager.getmJourneyDetails().getSegmentArray());
        mDataManager.setUserFlow("manage_travel");
        if(!mDataManager.isFlagIsJourneyCancelled()){
            startActivity(new Intent(ModifyTripsActivity.this, OptionsActivity.class)
                    .putExtra("checkInAllowed", false).putExtra("sender", "tripDetails"));
        }
    }

    @OnClick(R.id.relative_change_flight_layout)
    void onChangeClick() {
        // Change and cancel run the same request and open the same URL with the same "cancel"
        // extra.
        getUrlAndShowWebview();
    }

    @OnClick(R.id.linear_cancel_flight)
    void onCancelClick() {
        // Shares getUrlAndShowWebview with onChangeClick, so both rows lead to the same page.
        getUrlAndShowWebview();
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_modify;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound views are used right after super.onCreate, so the layout and its bindings must
        // already be in place by then.
        toolbarTitle.setText(R.string.title_modify_trip);
        toolbarTitle.setVisibility(View.VISIBLE);
        mDataManager = DataManager.getInstance();
        mSession = new SessionManagement(this);
        Intent intent = getIntent();
        if(intent != null) {
            isJouneyCanceled = intent.getBooleanExtra("JourneyCanceled", false);
        }
        // These checks only ever hide rows and their effects add up, so a standby passenger with
        // code NRSA loses both the options and the seats rows; codes are compared without regard
        // to case.
        if (mDataManager.isStandByPassengerState()) {
            rlOptionslayout.setVisibility(View.GONE);
        }
        if (mDataManager.getPassengerTypeCode().equalsIgnoreCase("NRSP") || mDataManager.getPassengerTypeCode().equalsIgnoreCase("NRLP")) {
            rlOptionslayout.setVisibility(View.GONE);
        }
        if (mDataManager.getPassengerTypeCode().equalsIgnoreCase("NRSA")|| mDataManager.getPassengerTypeCode().equalsIgnoreCase("NROA")) {
            rlOptionslayout.setVisibility(View.GONE);
            rlSeatsModify.setVisibility(View.GONE);
        }

        // JC, JS and JSCP get the same treatment as NRSA and NROA.
        if (mDataManager.getPassengerTypeCode().equalsIgnoreCase("JC") || mDataManager.getPassengerTypeCode().equalsIgnoreCase("JS") || mDataManager.getPassengerTypeCode().equalsIgnoreCase("JSCP") )
        {
            rlOptionslayout.setVisibility(View.GONE);
            rlSeatsModify.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so flags set by a flow started from here are
        // cleared when the user comes back.
        mDataManager.clearFlags();
        mDataManager.setFromCartPaymentScreen(false);
        mDataManager.setFromEditPaymentBagOrSeat(false);
        // Checked here rather than in onCreate, so rows hide once DataManager marks the journey
        // cancelled while another screen was on top; nothing here shows them again.
        if(mDataManager.isFlagIsJourneyCancelled()){
            hideViews();
        }
    }

    /**
     * The change-flight and cancel rows stay visible, so a cancelled journey can still reach the
     * web page.
     */
    private void hideViews(){
        dividerBags.setVisibility(View.GONE);
        dividerSeats.setVisibility(View.GONE);
        dividerOptions.setVisibility(View.GONE);
        rlBagsModify.setVisibility(View.GONE);
        rlSeatsModify.setVisibility(View.GONE);
        rlOptionslayout.setVisibility(View.GONE);
    }

    /**
     * UtilityMethods.isBundle returns a bundle type string for the journey array; an empty result
     * means no bundle. If the stored journey string is not a JSON array, the JSONException leaves
     * type as "" and the bundle is recorded as not applied.
     */
    private void setAppliedBundles(){
        String type = "";
        try {
            type = UtilityMethods.isBundle(new JSONArray(mDataManager.getmJourneyDetails().getJourneyArrayAsString()));
        } catch (JSONException ex) {
            // Malformed journey data leaves the bundle type empty
        }
        if(!type.isEmpty()) {
            mDataManager.setBundleApplied(true, type);
        } else {
            mDataManager.setBundleApplied(false, "");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        dismissProgressDialog();
    }

    private void getUrlAndShowWebview() {
        // Shown before the request; onResponse dismisses it at its end and onFailure dismisses it
        // too, so every outcome closes it.
        showProgressDialog();
        APIEndPoint apiInterface = RestClientHandler.getClient(this).create(APIEndPoint.class);
        // The request is authorised with the token kept in SessionManagement.
        Call<ResponseBody> call = apiInterface.getDeeplinkUrl(mSession.getToken());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    try {
                        String resp = response.body().string();
                        JSONObject object = new JSONObject(resp);
                        JSONArray data = object.getJSONArray("data");
                        // org.json throws JSONException when "data" is missing or empty, so an
                        // empty array ends in the catch block and its toast rather than here.
                        if (data != null && data.getJSONObject(0) != null) {
                            JSONObject configuration = data.getJSONObject(0);
                            // getString throws when any of the three keys is missing, so
                            // configurationValue alone is opened but all three must be present.
                            String configurationType = configuration.getString("configurationType");
                            String configurationKey = configuration.getString("configurationKey");
                            String configurationValue = configuration.getString("configurationValue");
                            String modify_url = configurationValue;
                            Intent intent = new Intent(ModifyTripsActivity.this, WebviewActivity.class);
                            intent.putExtra("modify_url", modify_url);
                            intent.putExtra("cancel", "cancel");
                            startActivity(intent);
                        }
                    } catch (Exception e) {
                        dismissProgressDialog();
                        Log.e("", "error in deep link", e);
                        Toast.makeText(ModifyTripsActivity.this,
                                "Unable to open this page. Please try again.", Toast.LENGTH_LONG).show();
                    }
                } else if (response.errorBody() != null) {
                    UtilityMethods.showErrorMessageDialog(ModifyTripsActivity.this, response);
                }
                dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                dismissProgressDialog();
                Log.e("", "fail in deep link", t);
            }
        });
    }
}
