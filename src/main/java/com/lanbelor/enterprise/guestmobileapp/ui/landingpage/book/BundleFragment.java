/*
 * Shows one bundle offer's prices and lets the guest add it to or remove it from the current trip
 * through network calls. onCreateViewCustom reads the bundle from the arguments and fills the
 * price labels. It picks one of two label sets by whether the SSR code is in
 * AppConstants.allBoostItCodes. The add button either posts the bundle directly or first calls
 * resetTripApi, which clears ancillaries and the applied bundle, refreshes journey and passenger
 * keys, and then re-posts or stops. The DataManager singleton holds the shared booking state,
 * including the applied flag, code and price. The hosting activity is cast to UpdateBundlePrice
 * and BundleActivity so it receives price changes and SSR codes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.booking.BundlesItem;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragment;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One page per bundle offer; its view fields are null after unbind, which is why the network
 * callbacks check btnAddBundle and progressBar before touching them.
 */
public class BundleFragment extends BaseFragment {

    @BindView(R.id.tvMiles)
    TextView tvMiles;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.tvLaCartePrice)
    TextView tvLaCartePrice;

    @BindView(R.id.tvBundleTypeHeader)
    TextView tvBundleTypeHeader;
    @BindView(R.id.tvMask)
    ImageView Mask;
    @BindView(R.id.tvMaskD)
    ImageView MaskD;
    @BindView(R.id.tvFlightFlexD)
    TextView FlightFlexD;

    @BindView(R.id.tvBundlePrice)
    TextView tvBundlePrice;

    @BindView(R.id.tvCarryOnBag)
    TextView tvCarryOnBag;

    @BindView(R.id.tvFlightFlex)
    TextView tvFlightFlex;

    @BindView(R.id.tvNetSaving)
    TextView tvNetSaving;

    @BindView(R.id.tvCarryOnBagD)
    TextView tvCarryOnBagD;

    @BindView(R.id.tvBundleType)
    TextView tvBundleType;

    @BindView(R.id.btnAddBundle)
    Button btnAddBundle;

    /**
     * Set by newInstance and again by onAttach; onCreateViewCustom uses it to build the
     * SessionManagement that supplies the request token.
     */
    private Context mContext;
    private BundlesItem bundleSsrPackage;
    /**
     * Total bundle price for all passengers; stays 0 when no bundle argument was given, and that 0
     * is then what postBundleToServer stores and reports.
     */
    private double bundlePrice = 0;
    private DataManager dataManager;
    private SessionManagement mSession;
    /**
     * Null until onCreateViewCustom reads it from the bundle; it is the code posted to the server
     * and stored as the applied code.
     */
    private String ssrCode;

    /**
     * The hosting activity, cast in onAttach; it is told about price changes after a post succeeds
     * or a reset clears the bundle.
     */
    private UpdateBundlePrice updateBundlePriceCallback;

    /**
     * The bundle goes in the fragment arguments and onAttach sets the context again, so a fragment
     * the system recreates keeps both. bundleSsrPackage may be null, and then no prices or ssrCode
     * are set.
     */
    public static BundleFragment newInstance(Context mContext, BundlesItem bundleSsr) {
        BundleFragment bundleFragment = new BundleFragment();
        bundleFragment.mContext = mContext;
        Bundle args = new Bundle();
        args.putParcelable("bundle_ssr", bundleSsr);
        bundleFragment.setArguments(args);
        return bundleFragment;
    }

    @OnClick(R.id.btnAddBundle)
    public void addBundle() {

        // The button text decides the action: the "add" text posts or swaps, and any other text,
        // such as title_remove after a successful post, removes through a reset with
        // isChangeApplied false.
        if (btnAddBundle.getText().toString().equalsIgnoreCase(getString(R.string.add))) {
            // A bundle is already applied: reset the trip first, then post this one
            if (dataManager != null && dataManager.isBundleApplied()) {
                // Passing true makes resetTripApi post ssrCode again once the reset has refreshed
                // the keys.
                settingPriceUpdate(true);

            } else {
                postBundleToServer(ssrCode);
            }
        } else
            settingPriceUpdate(false);

    }

    /**
     * Only forwards the flag; both add-over-existing and remove go through the same trip reset.
     */
    private void settingPriceUpdate(boolean isChangeApplied) {
        resetTripApi(isChangeApplied);
    }

    /** Clears the applied bundle, only once resetTripApi's response has data. */
    private void clearAppliedBundle(boolean isChangeApplied) {
        // Reports the previously applied price with false and the inverse of isChangeApplied, so a
        // removal passes (price, false, true) and a swap passes (price, false, false).
        if (updateBundlePriceCallback != null)
            updateBundlePriceCallback.updatePrice(dataManager.getAppliedSsrPrice(), false, !isChangeApplied);

        if (btnAddBundle != null)
            btnAddBundle.setText(R.string.add);
        // dataManager is set in onCreateViewCustom, so this relies on the view having been created
        // before a reset response arrives.
        dataManager.setBundleApplied(false, "");
    }

    @Override
    protected int getFragmentLayoutResourceId() {
        return R.layout.fragment_bundle;
    }

    @Override
    protected void onCreateViewCustom(View view) {
        mSession = new SessionManagement(mContext);
        // requireArguments throws when no arguments are set; newInstance always sets them, though
        // the parcelable itself may be null.
        bundleSsrPackage = requireArguments().getParcelable("bundle_ssr");
        dataManager = DataManager.getInstance();
        dataManager.getPassengerListDetails().size();

        if (bundleSsrPackage != null) {
            // Both prices and the discount are totals across all passengers, as computed by
            // BundlesItem.
            bundlePrice = bundleSsrPackage.getBundlePriceAllPax();
            double bundlePriceLaCarte = bundleSsrPackage.getActualPriceAllPax();

            double saving = bundleSsrPackage.getDiscountAllPax();

            tvLaCartePrice.setText(String.format("$%s", UtilityMethods.getTwoDecimalFormatAmount(bundlePriceLaCarte)));
            tvBundlePrice.setText(String.format("$%s", UtilityMethods.getTwoDecimalFormatAmount(bundlePrice)));
            // The saving goes through abs, so a discount stored as -12.5 or as 12.5 gives the same
            // label.
            tvNetSaving.setText(String.format("$%s", UtilityMethods.getTwoDecimalFormatAmount(java.lang.Math.abs(saving))));

            ssrCode = bundleSsrPackage.getSsrCode();
            // Registers this page's code with the activity; the cast throws if the fragment is
            // hosted by any other activity type.
            BundleActivity activity = (BundleActivity) getActivity();
            if (activity != null)
                activity.setSsrCodes(ssrCode);
        }

        // Boost codes show only the D-suffixed views and hide miles, while other codes show the
        // plain views and miles. Views are only made visible here, so the layout's default
        // visibility decides what the other branch leaves hidden.
        if (!TextUtils.isEmpty(ssrCode) && Arrays.asList(AppConstants.allBoostItCodes).contains(ssrCode)) {
            tvBundleType.setText(R.string.boost_it_price);
            tvBundleTypeHeader.setText(R.string.boost_it);
            MaskD.setVisibility(View.VISIBLE);
            FlightFlexD.setVisibility(View.VISIBLE);
            tvCarryOnBagD.setVisibility(View.VISIBLE);
            tvMiles.setVisibility(View.GONE);
        } else {
            tvBundleType.setText(R.string.bundle_it_price);
            tvBundleTypeHeader.setText(R.string.bundle_it);
            Mask.setVisibility(View.VISIBLE);
            tvFlightFlex.setVisibility(View.VISIBLE);
            tvCarryOnBag.setVisibility(View.VISIBLE);
            tvMiles.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;

        // The cast throws ClassCastException if the hosting activity does not implement
        // UpdateBundlePrice.
        updateBundlePriceCallback = (UpdateBundlePrice) getActivity();
    }

    private void postBundleToServer(String ssrCode) {
        // Stores price and code before the request; the field is stored while the parameter is
        // sent, and both callers pass the field. A parse failure below resets the stored values to
        // 0 and "".
        dataManager.setBundlePricesAndSsr(bundlePrice, this.ssrCode);
        showHideProgressBar(true);
        final APIEndPoint api = RestClientHandler.getClient(getContext()).create(APIEndPoint.class);
        Call<ResponseBody> responseCall = api.postBundlesData(mSession.getToken(), ssrCode);
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                showHideProgressBar(false);
                if (response != null && response.body() != null) {
                    // Only 200, 201 and 202 count; any other code that carries a body just leaves
                    // the progress bar hidden, with no dialog.
                    if (response.code() == 200 || response.code() == 201 || response.code() == 202) {
                        try {
                            JSONObject jsonObj = new JSONObject(response.body().string());

                            // Success needs a non-null "data" and a null "error"; otherwise
                            // nothing is applied and no error is shown.
                            if (!jsonObj.isNull("data") && jsonObj.isNull("error")) {
                                // If the view was unbound while the request ran, the price update,
                                // button text, applied flag and booking refresh are all skipped.
                                if (updateBundlePriceCallback != null && btnAddBundle != null) {
                                    updateBundlePriceCallback.updatePrice(bundlePrice, true, true);
                                    btnAddBundle.setText(R.string.title_remove);
                                    dataManager.setBundleApplied(true, BundleFragment.this.ssrCode);
                                    // Refreshes the stored booking JSON so it includes the bundle
                                    // just added.
                                    getBookingServer();
                                }
                            }
                            showHideProgressBar(false);
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            dataManager.setBundlePricesAndSsr(0, "");
                            UtilityMethods.showErrorMessageDialog(getActivity(), response);
                        }
                    }
                } else {
                    UtilityMethods.showErrorMessageDialog(getActivity(), response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Logger.e("Bundlefragment", "onFailure", t);
                showHideProgressBar(false);
            }
        });
    }

    /**
     * Switches between spinner and button; only progressBar is checked because both fields are
     * bound and cleared together.
     */
    private void showHideProgressBar(boolean isTrue) {

        if (progressBar != null) {
            progressBar.setVisibility(isTrue ? View.VISIBLE : View.GONE);
            btnAddBundle.setVisibility(isTrue ? View.GONE : View.VISIBLE);
        }

    }

    /*Reloads the trip, refreshes journey and passenger keys, then re-posts or clears the bundle*/
    private void resetTripApi(boolean isChangeApplied) {
        showHideProgressBar(true);
        APIEndPoint bookingEndPoint = RestClientHandler.getClient(getContext()).create(APIEndPoint.class);
        String departureAirport = "";
        // Falls back to an empty origin when no departure booking data or origin is set.
        if (dataManager.getBookingDataDeparture() != null && !TextUtils.isEmpty(dataManager.getBookingDataDeparture().getOrigin())) {
            departureAirport = dataManager.getBookingDataDeparture().getOrigin();
        }

        Call<ResponseBody> mapBookingRequest = bookingEndPoint.getBookingMapSeatTripData(mSession.getToken(), dataManager.getRequestBodyTrip(), departureAirport);

        mapBookingRequest.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                showHideProgressBar(false);
                try {
                    if (response != null && response.body() != null) {
                        JSONObject jsonObj = new JSONObject(response.body().string());
                        // When "data" is null, nothing is cleared, the flow stops, and no dialog
                        // is shown.
                        if (!jsonObj.isNull("data")) {
                            // Ancillaries and the applied bundle are cleared only once the reset
                            // returns data.
                            if (dataManager != null)
                                dataManager.clearAllPaxAncilliaries();
                            // Clearing happens before the keys are parsed, so a later parse
                            // exception still leaves the bundle cleared.
                            clearAppliedBundle(isChangeApplied);
                            JSONObject dataObject = jsonObj.optJSONObject("data");
                            JSONObject breakdownObject = dataObject.optJSONObject("breakdown");
                            JSONObject journeyObject = breakdownObject.optJSONObject("journeys");
                            // Journey keys are taken in iteration order: the first goes to the
                            // departure leg, and the second goes to the return leg only when there
                            // are exactly two.
                            if (!breakdownObject.isNull("journeys")) {
                                Iterator<String> journeyIdSet = journeyObject.keys();

                                List<String> journeyIdList = new ArrayList<>();
                                while (journeyIdSet.hasNext())
                                    journeyIdList.add(journeyIdSet.next());

                                dataManager.getBookingDataDeparture().setJourneyKey(journeyIdList.get(0));
                                if (journeyIdList.size() == 2)
                                    dataManager.getBookingDataReturn().setJourneyKey(journeyIdList.get(1));
                            }

                            // Each server passenger is matched to a local one of the same type
                            // code by case-insensitive first and last name, and the first match
                            // takes the server key. Local passengers with no match keep their old
                            // key.
                            JSONObject userInfo = dataObject.optJSONObject("passengers");
                            Iterator<String> passengerId = userInfo.keys();
                            while (passengerId.hasNext()) {
                                String userId = passengerId.next();
                                JSONObject user = userInfo.optJSONObject(userId);
                                if (user != null) {
                                    JSONObject nameobj = user.optJSONObject("name");
                                    String fn = nameobj.optString("first");
                                    String ln = nameobj.optString("last");
                                    String passType = user.optString("passengerTypeCode");
                                    if (!TextUtils.isEmpty(passType)) {
                                        if (passType.equalsIgnoreCase("ADT")) {
                                            List<AdultData> adultList = dataManager.getAdultPassengerDataList()
                                                    .stream()
                                                    .filter(value -> value.getFirst_name().equalsIgnoreCase(fn))
                                                    .filter(value -> value.getLast_name().equalsIgnoreCase(ln))
                                                    .collect(Collectors.toList());
                                            if (!adultList.isEmpty())
                                                adultList.get(0).setPassengerKey(userId);

                                        } else if (passType.equalsIgnoreCase("CHD")) {
                                            List<ChildData> adultList = dataManager.getChildPassengerDataList()
                                                    .stream()
                                                    .filter(value -> value.getFirst_name().equalsIgnoreCase(fn))
                                                    .filter(value -> value.getLast_name().equalsIgnoreCase(ln))
                                                    .collect(Collectors.toList());
                                            if (!adultList.isEmpty())
                                                adultList.get(0).setPassengerKey(userId);
                                        } else if (passType.equalsIgnoreCase("INF")) {
                                            List<InfantData> adultList = dataManager.getInfantPassengerDataList()
                                                    .stream()
                                                    .filter(value -> value.getFirst_name().equalsIgnoreCase(fn))
                                                    .filter(value -> value.getLast_name().equalsIgnoreCase(ln))
                                                    .collect(Collectors.toList());
                                            if (!adultList.isEmpty())
                                                adultList.get(0).setPassengerKey(userId);
                                        }
                                    }
                                }

                            }
                            // With keys refreshed, a swap now posts the new bundle; a removal
                            // zeroes the stored bundle price and code.
                            if (isChangeApplied) {
                                postBundleToServer(ssrCode);
                            } else {
                                dataManager.setBundlePricesAndSsr(0, "");
                            }
                        }
                    } else {
                        UtilityMethods.showErrorMessageDialog(getActivity(), response);
                    }
                } catch (JSONException | IOException e) {
                    e.printStackTrace();
                    // Both JSON and body-read failures show the error dialog built from the
                    // response.
                    UtilityMethods.showErrorMessageDialog(getActivity(), response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showHideProgressBar(false);
            }
        });
    }

    /*Fetches the current booking and stores it in the data manager*/
    private void getBookingServer() {
        showHideProgressBar(true);
        APIEndPoint api = RestClientHandler.getClient(getContext()).create(APIEndPoint.class);
        // The token and the 0 argument are passed as given; the parsed body replaces the booking
        // JSON in DataManager.
        Call<ResponseBody> responseCall = api.getBooking(mSession.getToken(), 0);
        responseCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Every path hides the spinner; a parse failure is only printed, and the stored
                // booking stays unchanged.
                if (response.isSuccessful() && response.body() != null) {
                    showHideProgressBar(false);
                    try {
                        JSONObject jsonObj = new JSONObject(response.body().string());
                        dataManager.setResponseJSONBooking(jsonObj);
                    } catch (JSONException | IOException e) {
                        e.printStackTrace();
                    }
                } else
                    showHideProgressBar(false);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showHideProgressBar(false);
            }
        });
    }

    /**
     * Updates the button of the fragment at pos in the activity's adapter, not this instance. It
     * shows remove when that page's code equals the applied code and add otherwise.
     */
    public void updateUI(String ssrCode, int pos) {

        if (dataManager != null) {
            BundleActivity activity = (BundleActivity) getActivity();
            if (activity != null) {
                BundleFragment fragment = activity.getAdapter().getFragments(pos);

                // After clearAppliedBundle the applied code is "", so any non-empty ssrCode gets
                // the add text.
                if (dataManager.getAppliedSsrCode().equals(ssrCode))

                    fragment.btnAddBundle.setText(R.string.title_remove);
                else
                    fragment.btnAddBundle.setText(R.string.add);
            }
        }
    }
}
