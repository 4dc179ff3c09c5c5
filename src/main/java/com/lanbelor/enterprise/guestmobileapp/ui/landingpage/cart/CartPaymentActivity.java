/*
 * Drives the cart and checkout screen: it loads the current booking, breaks its charges into
 * flight, seat, bag, option, membership and tax rows, takes a card and submits the payment.
 * onCreate fetches the booking with flow type 0 when the sender extra is "booking" and 1
 * otherwise. updateUi turns the reply into totals; for flow type 1 it chains a delta price request
 * whose reply feeds updateUiType1, which rebuilds bags, options and seats from saved preferences
 * and that reply. Card details sit in shared fields, filled from a stored payment via
 * PaymentMethodViewModel or from the bottom sheet callbacks. Paying runs a new-card or stored-card
 * call, then postPayInfo or putPayInfo, and on success stores the booking status, clears cart data
 * and opens BookingConfirmation.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.URLSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.apptimize.ApptimizeVar;
import com.dynatrace.android.callback.Callback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.segment.analytics.Analytics;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.BookingComment;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.PaymentResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ReceivedByRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.UniqueAddresses;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.bags.AppliedDelta;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.payment.PaymentFields;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.payment.PostPaymentRequestModel;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.bags.BagsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivityNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.BookingConfirmation;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.DeltaAPIRequestModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.SeatMapStatefulActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model.CreditCardModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model.PaymentFieldsSignedIn;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model.PaymentModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagSSRs;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.DeltaData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.DeltaSeat;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.DeltaSsrsKey;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.OptionsActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.SeatMapActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model.TravelGuardViewModel;
import com.lanbelor.enterprise.guestmobileapp.ui.main.LandingActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritBusinessHelper;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.CustomToast;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpannableStringExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.utils.StringExtensionsKt;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;
import com.lanbelor.enterprise.guestmobileapp.utils.Validation;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Checkout activity laid out by activity_add_insurance; it reads its "sender", "segmentArray" and
 * option count extras from the launching intent and gets card choices back through the overridden
 * onPaymentMethodAvailable, paymentSelected, onConfirmCVV and setCVV callbacks.
 */
public class CartPaymentActivity extends BaseActivityNetworkCheck implements PaymentBottomSheetListener {

    private static final String TAG = "CartPaymentActivity";
    /**
     * Pay terms text, rendered from HTML in onCreate with tappable links drawn without underlines.
     */
    @BindView(R.id.tv_msg_pay_terms_condition)
    TextView tvMsgPayTermsCondition;
    /**
     * Its label is rewritten by updateUi to "PAY - $amount"; btnPayClick makes it unclickable
     * while a payment is in flight, and the payment callbacks and onResume make it clickable
     * again.
     */
    @BindView(R.id.btn_pay)//complete the purchase
            Button btnPay;
    Context context;
    DataManager mDataManager;
    SessionManagement mSession;
    /**
     * jsonDATA is the "data" object of the booking reply and is read again by seat editing, travel
     * guard requests and getFlightType, so those paths rely on the booking load having finished;
     * jsonDeltaObject is the delta price reply that the bag price helpers read.
     */
    JSONObject jsonDATA, jsonDeltaObject = null;
    String expiryDate;
    /**
     * Expiry with a two-digit year, cut from expdateYYYY; it is what the card label shows and what
     * is encrypted into the new-card payment.
     */
    private String expdateYY;
    /**
     * Full expiry text, checked by isExpiredPayment and passed to the payment sheets as
     * "expiryDate".
     */
    private String expdateYYYY;
    /**
     * CVV from a bottom sheet; while it is empty a signed-in user must confirm it before paying,
     * and a failed stored payment clears it again.
     */
    private String cvvVerificationCode;
    @BindView(R.id.tv_dep_code)
    TextView tvDepCode;
    @BindView(R.id.tv_arr_code)
    TextView tvArrCode;
    @BindView(R.id.ivCreditCard)
    ImageView ccImage;
    /**
     * totalToCollect and balanceDue are read from the booking breakdown; the booking flow shows
     * totalToCollect on the toolbar and pay button, other senders show balanceDue, and both
     * payment calls send balanceDue.
     */
    double totalToCollect = 0, priceOptions = 0, balanceDue;
    /**
     * Active card's holder name, number and method code; an empty number or name makes btnPayClick
     * open a payment sheet instead of paying.
     */
    String accountName = "", accountNumber = "", paymentMethodCode = "";
    @BindView(R.id.tvCreditCardNumber)
    TextView tvCreditCard;
    @BindView(R.id.tvExpiry)
    TextView tvExpiry;
    ArrayList<String> passengerArrayListData;
    String responseCreditCards;
    /**
     * Seat and SSR objects collected from every passenger segment by updateUi; the seat count
     * decides whether the seat card shows, and the SSR codes decide isFLX2Added.
     */
    List<JSONObject> seatObjectList = new ArrayList<>();
    List<JSONObject> ssrsObjectList = new ArrayList<>();
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.ll_umnr_fee)
    LinearLayout llUMNRTFee;
    @BindView(R.id.tv_total_umnr_amt)
    TextView tvUMNRTotalAmt;
    /**
     * Whether the password field shows plain text; flipped by each tap on the eye icon.
     */
    boolean isVisible = false;
    /**
     * Loads the user's stored payment methods; initObservers reacts to its data and getCardData
     * reads its addresses.
     */
    private PaymentMethodViewModel viewModel;
    private PaymentMethodRepository repository;
    private boolean isCardDefault;
    @BindView(R.id.btn_add_card)
    Button addCreditCard;
    /**
     * Address of a newly entered card, filled by onPaymentMethodAvailable and encrypted into
     * PaymentFields for the new-card payment.
     */
    private String avsAddress1;
    private String avsAddress2;
    private String city;
    private String stateOrProvince;
    private String postalCode;
    private String country;
    /**
     * Key of the chosen stored card; callMethodToSendPayment sends it with the payment.
     */
    private String storedPaymentKey;
    private String countryCode;
    /**
     * Number kept for the confirmation step: copied from accountNumber when paying and replaced in
     * postPayInfo.
     */
    private String unMaskedAccountNumber;
    /**
     * Addresses handed to the payment sheets as Gson JSON; getCardData refreshes it from the
     * loaded payment methods.
     */
    private List<UniqueAddresses> uniqueAddressesList = new ArrayList<>();
    /**
     * The stored payment currently in use; while it is non-null the payment-methods observer
     * leaves the selection alone, so a later reload does not replace the current choice.
     */
    private PaymentResponse selectedStorePaymentResponse;

    String subStringYear = "";
    //FOR TOTAL PRICE OF FLIGHT
    double subTotal = 0, totalSubAmount = 0;
    @BindView(R.id.tv_total_flight_amt)
    TextView tvFlightTotalAmt;
    /**
     * Payment dialog, created once by showProgressDialog and reused for every payment call.
     */
    private CustomAlertDialog mProgressDialog;
    /**
     * Booking and delta load dialog; showProgressDialogN replaces it with a new one on each call.
     */
    private CustomAlertDialog mProgressDialogN;
    /**
     * Error dialog for the booking load; its OK button closes the screen.
     */
    private CustomAlertDialog mProgressDialogError;

    //total bag price calculations
    double bagsTotalAmt = 0, optionTotalAmt = 0;
    /**
     * Per-category amounts written by updateUi or updateUiType1; several are built with +=, so
     * they rely on initializeBagsVariables zeroing them before a rebuild.
     */
    double carryOnBagsTotalAmt = 0, checkInBagsTotalAmt = 0, overWeightTotalAmt = 0, bundleTotalAmt = 0, surfTotalAmt = 0;
    double scpsTotalAmt = 0, flexTotalAmt = 0, scbdTotalAmt = 0, bikeTotalAmt = 0, petTotalAmt = 0;
    /**
     * insuranceAmt comes from the travel guard policy observer, vatCharges from tax charges or the
     * delta reply's bagVatAmount, and totalSeatAmount from the breakdown or delta seat prices.
     */
    double insuranceAmt = 0, vatCharges = 0, totalSeatAmount = 0;

    @BindView(R.id.edit_bags)
    TextView editBags;
    @BindView(R.id.edit_options)
    TextView mEditOption;
    private TravelGuardViewModel mTravelGuardViewModel;
    @BindView(R.id.tv_total_checked_bags_amt)
    TextView totalCheckedBags;
    @BindView(R.id.tv_total_checked_bags_overwaight_amt)
    TextView totalCheckedOverWeightBags;
    @BindView(R.id.tv_total_carry_on_bags_amt)
    TextView totalCarryOnBags;
    @BindView(R.id.tv_total_surfboard_amt)
    TextView totalSurfboard;
    @BindView(R.id.tv_total_bicycle_amt)
    TextView totalBicycle;
    @BindView(R.id.tv_total_bags_tax_amt)
    TextView totalBagsTax;
    @BindView(R.id.tv_total_pet_amt)
    TextView totalPet;
    @BindView(R.id.tv_total_amt_seats)
    TextView totalSeatAmt;
    @BindView(R.id.tv_total_amt_bags)
    TextView totalBagAmt;
    @BindView(R.id.tv_show_price)
    TextView tvShowHidePrice;
    @BindView(R.id.tv_show_price_options)
    TextView tvShowHideOptionsPrice;
    @BindView(R.id.tv_show_price_seats)
    TextView tvShowHideSeatsPrice;
    @BindView(R.id.tv_show_price_bag)
    TextView tvShowHideBagsPrice;

    @BindView(R.id.ll_flight_price)
    LinearLayout llFlightTotalAmt;
    @BindView(R.id.ll_seats_price)
    LinearLayout llSeatsTotalAmt;
    @BindView(R.id.ll_bags_price)
    LinearLayout llBagsTotalAmt;
    @BindView(R.id.ll_option_price)
    LinearLayout llOptionsTotalAmt;
    public static final int ADD_CREDIT_CARD_RESULT_CODE = 100;
    @BindView(R.id.tv_total_amt_option)
    TextView mTotalOptionAmount;
    @BindView(R.id.tv_total_sb_travel_guard_amt)
    TextView mTotalOptionAmountBoarding;
    @BindView(R.id.tv_total_fsmc_sb_travel_guard_amt)
    TextView mTotalOptionAmountFSMCBoarding;
    @BindView(R.id.tv_total_ss_guard_amt)
    TextView mTotalOptionAmountSecurity;
    @BindView(R.id.tv_total_flex_travel_guard_amt)
    TextView mTotalOptionAmountFlightFlex;
    @BindView(R.id.tv_title_toolbar)
    TextView toolbarTitle;
    @BindView(R.id.iv_back_toolbar)
    ImageView toolbarBack;
    @BindView(R.id.count_bag)
    TextView totalBagCount;
    @BindView(R.id.count_options)
    TextView mTotalOptionCount;
    @BindView(R.id.linear_total_amt_option)
    LinearLayout linearShowOptionsSelected;
    /**
     * Request code used when opening a seat map from onEditSeatClick.
     */
    public static final int EDIT_SEAT_INTENT_CODE = 1000;
    @BindView(R.id.et_password)
    EditText etPasswordView;
    @BindView(R.id.img_password)
    ImageView img9fcPassword;

    /**
     * Swaps the transformation method on each tap; isVisible records which one is set so the next
     * tap flips it back.
     */
    @OnClick(R.id.img_password)
    public void onClick(View v) {
        if (isVisible) {
            etPasswordView.setTransformationMethod(new PasswordTransformationMethod());
            isVisible = false;
        } else {
            etPasswordView.setTransformationMethod(new HideReturnsTransformationMethod());
            isVisible = true;
        }
    }
    /**
     * Closes the cart from the toolbar arrow and raises DataManager's back-to-options flag; finish
     * only schedules the close, so the flag is still set after it.
     */
    @OnClick(R.id.iv_back_toolbar)
    public void backPressed() {
        finish();
        mDataManager.setFlagBackToOptions(true);
    }

    /**
     * Opens the bags screen and finishes the cart, first dismissing a payment dialog that is still
     * showing so it is not left open. Needs a "sender" extra, since equalsIgnoreCase on a missing
     * one throws; the booking sender passes the departing journey key from booking data, any other
     * sender passes DataManager's journey key with CLEAR_TOP.
     */
    @OnClick(R.id.edit_bags)
    public void onEditBagClick() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        if (getIntent().getStringExtra("sender").equalsIgnoreCase("booking")) {
            startActivity(new Intent(this, BagsActivity.class).putExtra("sender", getIntent().getStringExtra("sender"))
                    .putExtra("journeyKey", mDataManager.getBookingDataDeparture().getJourneyKey()));
            finish();
        } else {
            Intent bagsIntent = new Intent(this, BagsActivity.class).putExtra("sender", "cart")
                    .putExtra("journeyKey", mDataManager.getJourneyKey());
            bagsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(bagsIntent);
            finish();
        }
    }

    /**
     * Marks the edit-seat flow in DataManager and opens a seat map for the first journey's origin
     * and destination taken from jsonDATA, so the booking must already be loaded.
     */
    @OnClick(R.id.edit_seats)
    public void onEditSeatClick() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mDataManager.setEditSeatFlow(true);
        Intent seatIntent;
        // Apptimize boolean "android-ff-use-new-seats-ux", false by default, chooses
        // SeatMapActivity when on and SeatMapStatefulActivity otherwise.
        if ((Boolean) ApptimizeVar.createBoolean("android-ff-use-new-seats-ux", false).value()) {
            seatIntent = new Intent(this, SeatMapActivity.class);
        } else {
            seatIntent = new Intent(this, SeatMapStatefulActivity.class);
        }
        seatIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        seatIntent.putExtra("sender", "cart")
                .putExtra("origin", jsonDATA.optJSONArray("journeys").optJSONObject(0).optJSONObject("designator").optString("origin"))
                .putExtra("destination", jsonDATA.optJSONArray("journeys").optJSONObject(0).optJSONObject("designator").optString("destination"));
        startActivityForResult(seatIntent, EDIT_SEAT_INTENT_CODE);
    }

    /**
     * Re-checks the password on every change; the msg_error_password error stays while
     * Validation.isPassword rejects the text, and passing null clears it.
     */
    @OnTextChanged(R.id.et_password)
    public void textChangedPassword(CharSequence sequence) {
        if (!Validation.isPassword(etPasswordView.getText().toString(), true)) {
            etPasswordView.setError(getString(R.string.msg_error_password));
        } else {
            etPasswordView.setError(null);
        }
    }

    @BindView(R.id.seat_count)
    TextView totalSeatCount;
    @BindView(R.id.tv_9fc_terms_condition)
    TextView tv9fcTermsCondition;
    /**
     * Offline banner views, handed to setOfflineViewWithUpdate and setOnlineViewWithUpdate by
     * onResume and onChange.
     */
    @BindView(R.id.lastUpdateText)
    public TextView lastUpdateText;
    @BindView(R.id.errorOffline)
    public View errorOffline;
    @BindView(R.id.offlineError)
    public TextView offlineError;
    @BindView(R.id.offlineErrorView)
    public View offlineErrorView;
    /**
     * Receives one inflated child_ll_flight_tax row per tax description in updateUi.
     */
    @BindView(R.id.ll_flight_tax)
    LinearLayout ll_flight_tax;
    @BindView(R.id.cardview_parent_card)
    LinearLayout llWalletParent_card;
    /**
     * Gets one "title:     $amount" line appended per tax description, including descriptions that
     * get no row.
     */
    @BindView(R.id.tv_total_taxes_carrier_amt)
    TextView tvTaxesCarrierTotalAmt;
    @BindView(R.id.tv_discount)
    TextView tvDiscount;
    @BindView(R.id.tv_total_promo_amt)
    TextView tvPromoTotalAmt;
    @BindView(R.id.tv_total_amt)
    TextView tvTotalAmt;
    /**
     * Record locator from the booking's "recordLocator", or DataManager's journey PNR when no data
     * object is given.
     */
    String recordLocatorCheckIn;
    @BindView(R.id.more_details_link)
    TextView moreDetailsTravelGuardLink;
    @BindView(R.id.text_for_airplan_travel_guard)
    TextView spiritAirPlanTravelGuardLink;
    @BindView(R.id.ll_9fc_member)
    LinearLayout ll9fcMember;
    @BindView(R.id.card_seats)
    CardView seatCard;
    @BindView(R.id.card_bags)
    CardView bagCard;
    @BindView(R.id.card_options)
    CardView cardOptions;
    @BindView(R.id.card_stations)
    CardView flightStationsCard;
    @BindView(R.id.tv_bundle_price)
    TextView tvBundlePrice;
    @BindView(R.id.tv_bundles_discount_text)
    TextView tvTextBundleDiscount;
    @BindView(R.id.tv_bundle_price_text)
    TextView tvBundlePriceText;
    @BindView(R.id.img_delete_flight)
    ImageView imgDeleteFlight;
    @BindView(R.id.img_flight_arrow)
    ImageView imgFlightArrow;


    /**
     * Not assigned anywhere in this class, so it keeps Java's default 0.0 and the rows that use it
     * print $0.00.
     */
    static double ZERO_PRICE;
    /**
     * Leg flags set by updateUi from passenger SSRs: journey index 0 sets the departing flags, any
     * later index the returning ones; they become the counts in the shortcut rows.
     */
    private boolean departingLegShortcutBoarding = false, returningLegShortcutBoarding = false, returningLegShortcutSecurity = false, departingLegShortcutSecurity = false, isFLX2Added = false;
    /**
     * Set when the purchase-status reply carries an error message.
     */
    private boolean isPolicyTakenByUser;
    /**
     * True once a stored payment is the active card; btnPayClick then pays through
     * callMethodToSendPayment instead of sending full card fields.
     */
    private boolean isUsingStoredPayment = false;

    /**
     * Wires the session, DataManager, travel guard view model and payment repository, then starts
     * the booking load. Bound views are used right after super.onCreate, so they must be bound by
     * then. The travel guard text is chosen with getFlightType while jsonDATA is still null, so it
     * gets 0 and shows the domestic text until the booking reply can switch it to the
     * international one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Forwards the lifecycle event to the imported Dynatrace Callback before super; every
        // lifecycle override in this class follows the same pattern.
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);

        context = this;
        mSession = new SessionManagement(this);
        mDataManager = DataManager.getInstance();
        toolbarTitle.setVisibility(View.VISIBLE);
        mTravelGuardViewModel = ViewModelProviders.of(this).get(TravelGuardViewModel.class);

        mProgressDialogError = new CustomAlertDialog(CartPaymentActivity.this, 1);

        // The repository wraps a Retrofit APIEndPoint built by RestClientHandler together with the
        // session, and init hands it to the view model before initObservers subscribes.
        repository = new PaymentMethodRepository(RestClientHandler.getClient(CartPaymentActivity.this).create(APIEndPoint.class), session);

        viewModel = new ViewModelProvider(this).get(PaymentMethodViewModel.class);

        viewModel.init(repository);

        initObservers();

        // Booking sender: loads with flow type 0, shows the stations card and, for a signed-in
        // user who opted into membership, the membership card with its price. Any other sender
        // loads with flow type 1 and hides the membership, options and stations cards.
        if (getIntent().getStringExtra("sender").equalsIgnoreCase("booking")) {
            flightStationsCard.setVisibility(View.VISIBLE);
            if (mSession.isLoggedIn()){
                if (mDataManager.isOptedMembership()) {
                    findViewById(R.id.cardMembership).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_sc_total_amt)).setText(String.format("$%.2f", mDataManager.getOptedMembershipPrice()));
                } else {
                    findViewById(R.id.cardMembership).setVisibility(View.GONE);
                }
            }
            requestBookingForPayment(0);
        } else {
            requestBookingForPayment(1);
            findViewById(R.id.cardMembership).setVisibility(View.GONE);
            cardOptions.setVisibility(View.GONE);
            flightStationsCard.setVisibility(View.GONE);
            if (balanceDue > 0)
                tvTotalAmt.setText("total: $" + String.format("%.2f", balanceDue));
        }

        // Terms texts are HTML with links; LinkMovementMethod makes them tappable and
        // stripUnderlines redraws them without underlines, while the travel guard "more details"
        // link keeps its underline.
        tv9fcTermsCondition.setText(Html.fromHtml(getResources().getString(R.string.msg_9dfc_terms_conditions), Html.FROM_HTML_MODE_LEGACY));
        tv9fcTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        stripUnderlines(tv9fcTermsCondition);
        tvMsgPayTermsCondition.setText(Html.fromHtml(getResources().getString(R.string.msg_pay_terms_condition), Html.FROM_HTML_MODE_LEGACY));
        tvMsgPayTermsCondition.setMovementMethod(LinkMovementMethod.getInstance());
        stripUnderlines(tvMsgPayTermsCondition);
        moreDetailsTravelGuardLink.setText(Html.fromHtml(getResources().getString(R.string.more_details_travel_guard_txt), Html.FROM_HTML_MODE_LEGACY));
        moreDetailsTravelGuardLink.setMovementMethod(LinkMovementMethod.getInstance());
        // Check-in journeys get the check-in travel guard text; otherwise flight type 0 gets the
        // domestic text and any other value the international one.
        if (mDataManager.isJourneyInCheckInState()) {
            spiritAirPlanTravelGuardLink.setText(Html.fromHtml(getResources().getString(R.string.checkin_travel_guard_txt), Html.FROM_HTML_MODE_LEGACY));
        } else {
            if (getFlightType() == 0) {
                spiritAirPlanTravelGuardLink.setText(Html.fromHtml(getResources().getString(R.string.domestic_travel_guard_txt), Html.FROM_HTML_MODE_LEGACY));
            } else {
                spiritAirPlanTravelGuardLink.setText(Html.fromHtml(getResources().getString(R.string.international_travel_guard_txt), Html.FROM_HTML_MODE_LEGACY));
            }
        }
        spiritAirPlanTravelGuardLink.setMovementMethod(LinkMovementMethod.getInstance());
        // Reports the screen view to Segment Analytics under the cart string.
        Analytics.with(this).screen(getResources().getString(R.string.cart));
    }

    /**
     * Opens the stored-card picker when a signed-in user's loaded payment methods include at least
     * one stored payment, and the new-card sheet otherwise; a payment dialog still showing is
     * dismissed first.
     */
    @OnClick(R.id.btn_add_card)
    void onAddCardClick() {

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }

        if (session.isLoggedIn() && viewModel.getPaymentMethodsData().getValue() != null && viewModel.getPaymentMethodsData().getValue().getPaymentResponse() != null && viewModel.getPaymentMethodsData().getValue().getPaymentResponse().getStoredPayments() != null && !viewModel.getPaymentMethodsData().getValue().getPaymentResponse().getStoredPayments().isEmpty()) {
            startSelectPaymentMethodBottomSheet();
        } else {
            startPaymentMethodBottomSheet();
        }
    }

    /**
     * Shows the picker only when no fragment with its tag exists, so repeated taps do not stack
     * sheets; the current selection is passed to it.
     */
    private void startSelectPaymentMethodBottomSheet() {
        if (getSupportFragmentManager().findFragmentByTag("SelectPaymentBottomSheet") == null) {
            SelectPaymentBottomSheet selectPaymentBottomSheet = new SelectPaymentBottomSheet(CartPaymentActivity.this, selectedStorePaymentResponse);
            selectPaymentBottomSheet.show(getSupportFragmentManager(), "SelectPaymentBottomSheet");
        }
    }

    /**
     * Expands or collapses the flight price rows by comparing the link text with
     * show_price_details; the label doubles as the open or closed state, so changing those strings
     * changes the toggle.
     */
    @OnClick(R.id.tv_show_price)
    public void onShowHideFlightTotalPrice() {
        if (tvShowHidePrice.getText().toString().equalsIgnoreCase(getString(R.string.show_price_details))) {
            llFlightTotalAmt.setVisibility(View.VISIBLE);
            tvShowHidePrice.setText(getString(R.string.hide_price_details));
        } else {
            llFlightTotalAmt.setVisibility(View.GONE);
            tvShowHidePrice.setText(getString(R.string.show_price_details));
        }
    }

    /**
     * Same text-driven toggle for the bag price rows.
     */
    @OnClick(R.id.tv_show_price_bag)
    public void onShowHideBagsTotalPrice() {
        if (tvShowHideBagsPrice.getText().toString().equalsIgnoreCase(getString(R.string.show_price_details))) {
            llBagsTotalAmt.setVisibility(View.VISIBLE);
            tvShowHideBagsPrice.setText(getString(R.string.hide_price_details));
        } else {
            llBagsTotalAmt.setVisibility(View.GONE);
            tvShowHideBagsPrice.setText(getString(R.string.show_price_details));
        }
    }

    @OnClick(R.id.tv_show_price_seats)
    public void onShowHideSeatsTotalPrice() {
        if (tvShowHideSeatsPrice.getText().toString().equalsIgnoreCase(getString(R.string.show_price_details))) {
            llSeatsTotalAmt.setVisibility(View.GONE);
            tvShowHideSeatsPrice.setVisibility(View.INVISIBLE);
            tvShowHideSeatsPrice.setText(getString(R.string.hide_price_details));
        } else {
            llSeatsTotalAmt.setVisibility(View.GONE);
            tvShowHideSeatsPrice.setVisibility(View.INVISIBLE);
            tvShowHideSeatsPrice.setText(getString(R.string.show_price_details));
        }
    }

    /**
     * Same text-driven toggle for the option price rows.
     */
    @OnClick(R.id.tv_show_price_options)
    public void onShowHideOptionsTotalPrice() {
        if (tvShowHideOptionsPrice.getText().toString().equalsIgnoreCase(getString(R.string.show_price_details))) {
            llOptionsTotalAmt.setVisibility(View.VISIBLE);
            tvShowHideOptionsPrice.setText(getString(R.string.hide_price_details));
        } else {
            llOptionsTotalAmt.setVisibility(View.GONE);
            tvShowHideOptionsPrice.setText(getString(R.string.show_price_details));
        }
    }

    /**
     * Returns to options with the sender and segmentArray extras this screen received and
     * CLEAR_TOP; unlike the bag edit, this screen is not finished here.
     */
    @OnClick(R.id.edit_options)
    public void onOptionEditClick() {
        Intent optionsIntent = new Intent(CartPaymentActivity.this, OptionsActivity.class);
        optionsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        optionsIntent.putExtra("sender", getIntent().getStringExtra("sender"));
        optionsIntent.putStringArrayListExtra("segmentArray", getIntent().getStringArrayListExtra("segmentArray"));
        startActivity(optionsIntent);
    }

    /**
     * Rebuilds bag, option and seat rows for flow type 1 after the delta price reply. Selections
     * come from two preference JSON lists, "ssrs" as BagSSRs and "bag ssrs" as AppliedDelta, which
     * resetData removes after payment. Option counts come from intent extras and option prices
     * from pricePerPax; bag prices come from the reply's ssrsKeys, VAT from bagVatAmount, seats
     * from presentSeats. The load dialog is dismissed at the end, also after a JSONException.
     */
    private void updateUiType1(JSONObject deltaObject) {
        try {
            Gson gson = new Gson();
            // A missing "ssrs" key gives null and Gson returns null for it, hence the null check
            // below; a missing "bag ssrs" gives an empty string, which Gson also parses to null.
            String json = PreferenceManager.getDefaultSharedPreferences(this).getString("ssrs", null);
            Type tSSRS = TypeToken.getParameterized(ArrayList.class, BagSSRs.class).getType();
            ArrayList<BagSSRs> arrayListSSRS = gson.fromJson(json, tSSRS);
            json = PreferenceManager.getDefaultSharedPreferences(this).getString("bag ssrs", "");
            Type tBagDeltaData = TypeToken.getParameterized(ArrayList.class, AppliedDelta.class).getType();
            ArrayList<AppliedDelta> arrayListData = gson.fromJson(json, tBagDeltaData);

            List<BagSSRs> listSCPS = new ArrayList<>();
            List<BagSSRs> listSCBD = new ArrayList<>();
            List<BagSSRs> listFLX2 = new ArrayList<>();
            List<BagSSRs> listFSMC = new ArrayList<>();

            List<AppliedDelta> listCarryOnBags = new ArrayList<>();
            List<AppliedDelta> listCheckedInBags = new ArrayList<>();
            List<AppliedDelta> listOverWeightBags = new ArrayList<>();
            List<AppliedDelta> listSurf = new ArrayList<>();
            List<AppliedDelta> listBicycle = new ArrayList<>();
            List<AppliedDelta> listPET = new ArrayList<>();

            if (null != arrayListSSRS) {
                for (int i = 0; i < arrayListSSRS.size(); i++) {
                    BagSSRs iterator = arrayListSSRS.get(i);
                    // Codes are compared ignoring case and anything outside the four option codes
                    // is ignored; the options card is shown for every entry here, before
                    // optionCount may hide it again.
                    if (iterator.ssrCode.equalsIgnoreCase("SCPS")) {
                        listSCPS.add(iterator);
                    } else if (iterator.ssrCode.equalsIgnoreCase("SCBD")) {
                        listSCBD.add(iterator);
                    } else if (iterator.ssrCode.equalsIgnoreCase("FLX2")) {
                        listFLX2.add(iterator);
                    } else if (iterator.ssrCode.equalsIgnoreCase("FSMC")) {
                        listFSMC.add(iterator);
                    }
                    cardOptions.setVisibility(View.VISIBLE);
                }
            }

            if (arrayListData != null && !arrayListData.isEmpty()) {
                for (AppliedDelta ssrsData : arrayListData) {
                    // The first matching set wins, so a code in the carry-on set never reaches the
                    // checked or overweight tests; BIKE and BGS both count as bicycle, though
                    // presentBike prices only BIKE entries.
                    if (SpiritBusinessHelper.CARRY_ON_BAG_SSRS.contains(ssrsData.getSsrCode())) {
                        listCarryOnBags.add(ssrsData);
                    } else if (SpiritBusinessHelper.ALL_CHECKED_IN_BAG_SSRS.contains(ssrsData.getSsrCode())) {
                        listCheckedInBags.add(ssrsData);
                    } else if (SpiritBusinessHelper.OVERWEIGHT_BAG_SSRS.contains(ssrsData.getSsrCode())) {
                        listOverWeightBags.add(ssrsData);
                    } else if (ssrsData.getSsrCode().equalsIgnoreCase("SURF")) {
                        listSurf.add(ssrsData);
                    } else if (ssrsData.getSsrCode().equalsIgnoreCase("BIKE") || ssrsData.getSsrCode().equalsIgnoreCase("BGS")) {
                        listBicycle.add(ssrsData);
                    } else if (ssrsData.getSsrCode().equalsIgnoreCase("PETC")) {
                        listPET.add(ssrsData);
                    }
                }
            }

            // Zeroes the amounts that the compute and present helpers add into; without it a
            // repeat call would add onto the old totals.
            initializeBagsVariables();

            // Each helper returns a count taken from intent extras, not from list sizes, and adds
            // into its amount field. Example: scps_count 1, scbd_count 2, fsmc_count 0 and
            // flx2_count 0 give 3.
            int optionCount = computeSCPSCount(listSCPS) +
                    computeSCBDandFSMCCount(listFSMC, listSCBD) + computeFLX2Count(listFLX2);
            mTotalOptionCount.setText(String.valueOf(optionCount));

            // optionTotalAmt was zeroed above, so with no counts the card is hidden and its total
            // text reads 0.00 in the option_total format.
            if (optionCount > 0) {
                cardOptions.setVisibility(View.VISIBLE);
                optionTotalAmt = scpsTotalAmt + scbdTotalAmt + flexTotalAmt;
            } else {
                cardOptions.setVisibility(View.GONE);
            }
            mTotalOptionAmount.setText(String.format(getString(R.string.option_total), optionTotalAmt));

            // Overweight entries are not counted as bags; they only change the checked-bag label
            // and amount.
            int bagCount = listCarryOnBags.size() + listCheckedInBags.size() + listSurf.size() + listBicycle.size() + listPET.size();
            totalBagCount.setText(String.valueOf(bagCount));

            if (bagCount > 0) {
                presentCarryOnBags(listCarryOnBags);
                presentCheckInBags(listCheckedInBags, listOverWeightBags);
                presentSurf(listSurf);
                presentBike(listBicycle);
                presentPet(listPET);
                // VAT is shown only when some bag exists, so an option-only cart gets no VAT row
                // from this path.
                presentVAT(deltaObject);
                bagsTotalAmt = carryOnBagsTotalAmt + checkInBagsTotalAmt + surfTotalAmt + bikeTotalAmt + petTotalAmt + vatCharges;
            } else {
                bagCard.setVisibility(View.GONE);
            }
            totalBagAmt.setText("total: $" + String.format("%.2f", bagsTotalAmt));

            // Seats are redrawn from the delta reply whether or not any bag or option exists.
            presentSeats(deltaObject);
        } catch (JSONException e) {
            Logger.e("exception", e);
        }
        if (mProgressDialogN != null && mProgressDialogN.isShowing()) {
            mProgressDialogN.dismiss();
        }
    }


    /**
     * Resets the per-category amounts that updateUiType1 rebuilds; bagsTotalAmt, vatCharges and
     * bundleTotalAmt are not among them.
     */
    private void initializeBagsVariables() {
        scpsTotalAmt = 0.0;
        flexTotalAmt = 0.0;
        scbdTotalAmt = 0.0;
        optionTotalAmt = 0.0;
        carryOnBagsTotalAmt = 0.0;
        checkInBagsTotalAmt = 0.0;
        overWeightTotalAmt = 0.0;
        surfTotalAmt = 0.0;
        bikeTotalAmt = 0.0;
        petTotalAmt = 0.0;
        totalSeatAmount = 0.0;
    }


    /**
     * Fills the cart from the booking "data" object. It collects seats and SSRs per passenger
     * segment, then sorts breakdown.passengerTotals.specialServices.charges into UM fees, VAT
     * codes, option codes and bag kinds, and prices each row as a type 6 minus type 1 difference
     * or a sum of absolute amounts. Counts and card totals are written only for flow type 0; flow
     * type 1 ends with the delta request whose reply redraws them. Flight, tax, promo and grand
     * totals are set for both flows.
     */
    private void updateUi(JSONObject data, int flowType) {
        try {
            if (!mDataManager.isJourneyInCheckInState() || mDataManager.isJourneyInCheckInState() ||
                    getIntent().getStringExtra("sender").equalsIgnoreCase("tripdetails") ||
                    getIntent().getStringExtra("sender").equalsIgnoreCase("checkin")) {
                if (data != null)
                    recordLocatorCheckIn = data.optString("recordLocator");
                else
                    recordLocatorCheckIn = mDataManager.getmJourneyDetails().getPnr();
            }

            // With no stored policy amount the purchase-status observer is attached; otherwise
            // only the policy amount observer is.
            if (TextUtils.isEmpty(mDataManager.getTravelGuardPolicyAmount())) {
                subscribeToGetPurchasedTravelGuard();
            } else {
                subscribePolicyAmount();
            }

            // More than one journey shows the double arrow between the station codes.
            JSONArray jsonArray = data.optJSONArray("journeys");
            if (jsonArray != null) {
                if (jsonArray.length() > 1) {
                    imgFlightArrow.setImageDrawable(getResources().getDrawable(R.drawable.double_arrow, null));
                } else {
                    imgFlightArrow.setImageDrawable(getResources().getDrawable(R.drawable.single_arrow, null));
                }

                // Each segment's passengerSegment is a keyed object whose values may carry "seats"
                // and "ssrs" arrays. SCBD or FSMC raises the boarding flag and SCPS the security
                // flag, for the departing leg when the journey index is 0 and the returning leg
                // for any later index.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONArray jsonArray2 = jsonArray.optJSONObject(i).optJSONArray("segments");
                    for (int j = 0; j < jsonArray2.length(); j++) {
                        JSONObject jsonObject3 = jsonArray2.optJSONObject(j).optJSONObject("passengerSegment");
                        Iterator<String> jsonIterator = jsonObject3.keys();
                        while (jsonIterator.hasNext()) {
                            JSONObject jsonObject = jsonObject3.optJSONObject(jsonIterator.next());

                            if (!jsonObject.isNull("seats")) {
                                JSONArray jsonArray1 = jsonObject.optJSONArray("seats");
                                for (int k = 0; k < jsonArray1.length(); k++) {
                                    JSONObject jsonObject1 = jsonArray1.optJSONObject(k);
                                    seatObjectList.add(jsonObject1);
                                }
                            }
                            if (!jsonObject.isNull("ssrs")) {
                                JSONArray jsonArray1 = jsonObject.optJSONArray("ssrs");
                                for (int k = 0; k < jsonArray1.length(); k++) {
                                    JSONObject jsonObject1 = jsonArray1.optJSONObject(k);
                                    ssrsObjectList.add(jsonObject1);
                                    //RT
                                    if (i > 0 && (jsonObject1.optString("ssrCode").equalsIgnoreCase("SCBD") || jsonObject1.optString("ssrCode").equalsIgnoreCase("FSMC"))) {
                                        returningLegShortcutBoarding = true;
                                    } else if (i == 0 && (jsonObject1.optString("ssrCode").equalsIgnoreCase("SCBD") || jsonObject1.optString("ssrCode").equalsIgnoreCase("FSMC"))) {
                                        departingLegShortcutBoarding = true;
                                    }
                                    if (i > 0 && jsonObject1.optString("ssrCode").equalsIgnoreCase("SCPS")) {
                                        returningLegShortcutSecurity = true;
                                    } else if (i == 0 && jsonObject1.optString("ssrCode").equalsIgnoreCase("SCPS")) {
                                        departingLegShortcutSecurity = true;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            JSONObject jsonBreakDown = data.optJSONObject("breakdown");
            // specialServices may be absent; then there are no charges and both the bag and
            // options cards are hidden.
            JSONObject jsonObjectSpecialService = jsonBreakDown.optJSONObject("passengerTotals").optJSONObject("specialServices");
            JSONArray jsonArrayCharges = null;
            if (null != jsonObjectSpecialService) {
                jsonArrayCharges = jsonObjectSpecialService.optJSONArray("charges");
            }

            List<JSONObject> listUNNRTOptions = new ArrayList<>();
            List<JSONObject> listCostaRica = new ArrayList<>();
            List<JSONObject> listSCPS = new ArrayList<>();
            List<JSONObject> listSCBD = new ArrayList<>();
            List<JSONObject> listFLX2 = new ArrayList<>();
            List<JSONObject> listFSMC = new ArrayList<>();

            List<JSONObject> listCarryOnBags = new ArrayList<>();
            List<JSONObject> listCheckedInBags = new ArrayList<>();
            List<JSONObject> listOverWeightBags = new ArrayList<>();
            List<JSONObject> listSurf = new ArrayList<>();
            List<JSONObject> listBicycle = new ArrayList<>();
            List<JSONObject> listPET = new ArrayList<>();

            double umnrTotal = 0;

            if (null == jsonArrayCharges) {
                bagCard.setVisibility(View.GONE);
                cardOptions.setVisibility(View.GONE);
            } else {
                for (int i = 0; i < jsonArrayCharges.length(); i++) {
                    // A charge can land in several lists: the UM and VAT checks run independently
                    // of the option and bag chains below.
                    if (jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("UM")) {
                        listUNNRTOptions.add(jsonArrayCharges.getJSONObject(i));
                    }
                    // Charges with any of these thirteen codes are summed into the "VALUE ADDED
                    // TAXES" bag row.
                    if (jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("YS1") ||
                            jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("SV") ||
                            jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("DO") ||
                            jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("XB") ||
                            jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("QG") ||
                            jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("HN") ||
                            jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("XO") ||
                            jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("MX") ||
                            jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("PE") ||
                            jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("PA") ||
                            jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("NI") ||
                            jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("EC") ||
                            jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("N8")) {
                        listCostaRica.add(jsonArrayCharges.getJSONObject(i));
                    }

                    if (jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("SCPS")) {
                        listSCPS.add(jsonArrayCharges.getJSONObject(i));
                    } else if (jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("SCBD")) {
                        listSCBD.add(jsonArrayCharges.getJSONObject(i));
                    } else if (jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("FLX2")) {
                        // FLX2 charges are kept only if no kept FLX2 has the same getInt amount.
                        // Example: amounts 35.00, 35.00 and 20.00 keep one 35 and one 20; getInt
                        // truncates, so 35.40 and 35.90 also count as equal. An FLX2 charge
                        // without an amount throws JSONException, which ends the method in the
                        // catch.
                        JSONObject jsonObject = jsonArrayCharges.getJSONObject(i);
                        boolean isNotAdded = false;
                        for (JSONObject object : listFLX2) {
                            if (jsonObject.getInt("amount") == object.getInt("amount")) {
                                isNotAdded = true;
                            }
                        }
                        if (!isNotAdded) {
                            listFLX2.add(jsonObject);
                        }
                    } else if (jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("FSMC")) {
                        listFSMC.add(jsonArrayCharges.getJSONObject(i));
                    }


                    // Carry-on and checked bags match by code or detail, overweight by code only,
                    // then SURF, a detail containing "Sporting" or code BGS as bicycle, and PETC;
                    // the first match wins.
                    if (SpiritBusinessHelper.isCarryOnBag(jsonArrayCharges.getJSONObject(i).optString("code")) || SpiritBusinessHelper.isCarryOnBag(jsonArrayCharges.getJSONObject(i).optString("detail"))) {
                        listCarryOnBags.add(jsonArrayCharges.getJSONObject(i));
                    } else if (SpiritBusinessHelper.isCheckedBag(jsonArrayCharges.getJSONObject(i).optString("code")) || SpiritBusinessHelper.isCheckedBag(jsonArrayCharges.getJSONObject(i).optString("detail"))) {
                        listCheckedInBags.add(jsonArrayCharges.getJSONObject(i));
                    } else if (SpiritBusinessHelper.isOverweightBag(jsonArrayCharges.getJSONObject(i).optString("code"))) {
                        listOverWeightBags.add(jsonArrayCharges.getJSONObject(i));
                    } else if (jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("SURF")) {
                        listSurf.add(jsonArrayCharges.getJSONObject(i));
                    } else if (jsonArrayCharges.getJSONObject(i).optString("detail").contains("Sporting") || jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("BGS")) {
                        listBicycle.add(jsonArrayCharges.getJSONObject(i));
                    } else if (jsonArrayCharges.getJSONObject(i).optString("code").equalsIgnoreCase("PETC")) {
                        listPET.add(jsonArrayCharges.getJSONObject(i));
                    }
                }

                // Shown whenever the charges array exists; hidden again below when no bag is
                // counted.
                bagCard.setVisibility(View.VISIBLE);
                // UM amounts are parsed from their string form and summed. Example: two UM charges
                // of 150.00 show $300.00 and add 300.00 to the booking total line.
                if (listUNNRTOptions.size() > 0) {
                    llUMNRTFee.setVisibility(View.VISIBLE);
                    for (int i = 0; i < listUNNRTOptions.size(); i++) {
                        umnrTotal += Double.parseDouble(listUNNRTOptions.get(i).optString("amount"));
                    }
                    tvUMNRTotalAmt.setText("$" + String.format("%.2f", umnrTotal));
                } else {
                    llUMNRTFee.setVisibility(View.GONE);
                }

                // Charges of type 6 per category
                List<JSONObject> listCarryOnBagsType6 = new ArrayList<>();
                // Only type 6 entries count as items; the full lists, which also hold type 1
                // entries, are kept for the amount difference. Example: two carry-on type 6
                // charges and one type 1 give a count of 2.
                for (int i = 0; i < listCarryOnBags.size(); i++) {
                    if (listCarryOnBags.get(i).optInt("type") == 6) {
                        listCarryOnBagsType6.add(listCarryOnBags.get(i));
                    }
                }
                List<JSONObject> listCheckedInBagsType6 = new ArrayList<>();
                for (int i = 0; i < listCheckedInBags.size(); i++) {
                    if (listCheckedInBags.get(i).optInt("type") == 6) {
                        listCheckedInBagsType6.add(listCheckedInBags.get(i));
                    }
                }
                List<JSONObject> listSCPSType6 = new ArrayList<>();
                for (int i = 0; i < listSCPS.size(); i++) {
                    if (listSCPS.get(i).optInt("type") == 6) {
                        listSCPSType6.add(listSCPS.get(i));
                    }
                }
                List<JSONObject> listSCBDType6 = new ArrayList<>();
                for (int i = 0; i < listSCBD.size(); i++) {
                    if (listSCBD.get(i).optInt("type") == 6) {
                        listSCBDType6.add(listSCBD.get(i));
                    }
                }
                List<JSONObject> listFSMCType6 = new ArrayList<>();
                for (int i = 0; i < listFSMC.size(); i++) {
                    if (listFSMC.get(i).optInt("type") == 6) {
                        listFSMCType6.add(listFSMC.get(i));
                    }
                }
                List<JSONObject> listFLX2Type6 = new ArrayList<>();
                for (int i = 0; i < listFLX2.size(); i++) {
                    if (listFLX2.get(i).optInt("type") == 6) {
                        listFLX2Type6.add(listFLX2.get(i));
                    }
                }

                // Surf, bicycle and pet lists are counted in full, without the type 6 filter.
                int bagCount = listCarryOnBagsType6.size() + listCheckedInBagsType6.size() + listSurf.size() + listBicycle.size() + listPET.size();
                if (flowType == 0) {
                    totalBagCount.setText(String.valueOf(bagCount));
                }
                // These option counts cover every charge type in the raw lists, with FLX2 counted
                // after deduplication.
                int scpsCount = listSCPS.size();
                int scbdCount = listSCBD.size();
                int flx2Count = listFLX2.size();
                int fsmcCount = listFSMC.size();
                if (flowType == 0) {
                    cardOptions.setVisibility(View.VISIBLE);
                    seatCard.setVisibility(View.VISIBLE);
                }
                // isFLX2Added is raised only when FLX2 charges exist and some collected SSR code
                // contains FLX2.
                for (int i = 0; i < ssrsObjectList.size(); i++) {
                    JSONObject ssrObject = ssrsObjectList.get(i);
                    if (flx2Count > 0 && ssrObject.optString("ssrCode").contains("FLX2")) {
                        isFLX2Added = true;
                    }
                }
                int optionsSize = scpsCount + flx2Count + scbdCount + fsmcCount;

                // Bundle rows show only when the session's bundle discount is anything other than
                // -1 and DataManager's user flow is 0. Whether the applied bundle SSR is in
                // BUNDLE_IT or BOOST_IT picks the labels; a negative discount keeps the price rows
                // but hides the discount rows.
                if (mSession.getBundleDiscount().floatValue() != -1.0F && mDataManager.getUserFlow() == 0) {
                    tvDiscount.setVisibility(View.VISIBLE);
                    tvTextBundleDiscount.setVisibility(View.VISIBLE);
                    tvBundlePrice.setVisibility(View.VISIBLE);
                    tvBundlePriceText.setVisibility(View.VISIBLE);
                    bundleTotalAmt = mSession.getBundleDiscount().doubleValue();
                    double bundlePrice = mSession.getBundlePrice().doubleValue();
                    if (SpiritBusinessHelper.BUNDLE_IT.contains(mDataManager.getBundleSSRApplied())) {
                        tvTextBundleDiscount.setText(getResources().getString(R.string.bundle_it_discount));
                        tvBundlePriceText.setText(R.string.bundle_it_price);
                    } else if (SpiritBusinessHelper.BOOST_IT.contains(mDataManager.getBundleSSRApplied())) {
                        tvTextBundleDiscount.setText(getResources().getString(R.string.boost_it_discount));
                        tvBundlePriceText.setText(R.string.boost_it_price);
                    }
                    tvDiscount.setText(String.format("$%.2f", bundleTotalAmt));
                    tvBundlePrice.setText(String.format("$%.2f", bundlePrice));
                    if (bundleTotalAmt < 0.0) {
                        tvDiscount.setVisibility(View.GONE);
                        tvTextBundleDiscount.setVisibility(View.GONE);
                    }
                } else {
                    tvDiscount.setVisibility(View.GONE);
                    tvTextBundleDiscount.setVisibility(View.GONE);
                    tvBundlePriceText.setVisibility(View.GONE);
                    tvBundlePrice.setVisibility(View.GONE);
                }

                int optionCount;
                if (optionsSize > 0) {
                    // Each option row is priced as its type 6 minus type 1 difference, while the
                    // number shown counts flagged legs, not charges. Example: SCPS on both
                    // journeys sets both security flags, so the row reads "SHORTCUT SECURITY 2"
                    // with the difference as its amount.
                    if (listSCPS.size() > 0) {
                        scpsTotalAmt = type6Type1Difference(listSCPS);
                        int securityCount = departingLegShortcutSecurity ? 1 : 0;
                        if (returningLegShortcutSecurity) {
                            securityCount++;
                        }
                        optionCount = securityCount;
                        mTotalOptionAmountSecurity.setText("SHORTCUT SECURITY " + securityCount + ": $" + String.format("%.2f", scpsTotalAmt));
                    } else {
                        mTotalOptionAmountSecurity.setVisibility(View.GONE);
                        optionCount = 0;
                    }
                    // SCBD and FSMC share one boarding row, but only SCBD charges are priced; FSMC
                    // affects the row only through the leg flags.
                    if (listSCBD.size() <= 0 && listFSMC.size() <= 0) {
                        mTotalOptionAmountBoarding.setVisibility(View.GONE);
                    } else {
                        scbdTotalAmt = type6Type1Difference(listSCBD);
                        int boardingCount = departingLegShortcutBoarding ? 1 : 0;
                        if (returningLegShortcutBoarding) {
                            boardingCount++;
                        }
                        optionCount += boardingCount;
                        mTotalOptionAmountBoarding.setText("SHORTCUT BOARDING " + boardingCount + ": $" + String.format("%.2f", scbdTotalAmt));
                        mTotalOptionAmountBoarding.setVisibility(View.VISIBLE);
                    }
                    // flexTotalAmt starts as the difference over the deduplicated list, then is
                    // multiplied by the number of raw FLX2 charges whose amount is above
                    // flexTotalAmt minus 0.1. Example: two type 6 FLX2 charges of 35.00 dedupe to
                    // one, giving 35.00; both raw charges pass the test, so the row shows $70.00.
                    if (listFLX2.size() > 0) {
                        flexTotalAmt = type6Type1Difference(listFLX2);
                        int flexCharges = 0;
                        for (int i = 0; i < jsonArrayCharges.length(); i++) {
                            JSONObject jsonObject = jsonArrayCharges.getJSONObject(i);
                            if ("FLX2".equalsIgnoreCase(jsonObject.optString("code")) && flexTotalAmt - jsonObject.optDouble("amount", 0.0) < 0.1) {
                                flexCharges++;
                            }
                        }
                        flexTotalAmt *= flexCharges;
                        if (flx2Count <= 0) {
                            flx2Count = listFLX2.size();
                        }
                        optionCount += flx2Count;
                        mTotalOptionAmountFlightFlex.setText("FLIGHT FLEX " + flx2Count + ": $" + String.format("%.2f", flexTotalAmt));
                    } else if (isFLX2Added) {
                        optionCount += flx2Count;
                        mTotalOptionAmountFlightFlex.setText("FLIGHT FLEX " + flx2Count + ": $" + String.format("%.2f", ZERO_PRICE));
                    } else {
                        mTotalOptionAmountFlightFlex.setVisibility(View.GONE);
                    }
                    // Sums only the three priced options; it feeds the options total and the
                    // confirmation extras.
                    optionTotalAmt = scpsTotalAmt + scbdTotalAmt + flexTotalAmt;
                } else {
                    cardOptions.setVisibility(View.GONE);
                    optionCount = 0;
                }
                if (flowType == 0) {
                    mTotalOptionCount.setText(String.valueOf(optionCount));
                    mTotalOptionAmount.setText("total: $" + String.format("%.2f", optionTotalAmt));
                }

                // Carry-on and checked rows show type 6 counts with the type 6 minus type 1
                // difference; overweight amounts are added as absolute values and switch the label
                // to "CHECKED BAGS + 10 lbs ". Surf, bicycle and pet use sums of absolute amounts.
                // Example: one checked type 6 charge of 35 and one overweight charge of -75 give
                // 35 + 75 = 110.
                if (bagCount > 0) {
                    if (listCarryOnBags.size() > 0) {
                        carryOnBagsTotalAmt = type6Type1Difference(listCarryOnBags);
                        totalCarryOnBags.setText("CARRY-ON BAGS " + listCarryOnBagsType6.size() + ": $" + String.format("%.2f", carryOnBagsTotalAmt));
                    } else {
                        totalCarryOnBags.setVisibility(View.GONE);
                    }
                    if (listCheckedInBags.size() > 0) {
                        String bagName;
                        if (listOverWeightBags.size() > 0) {
                            for (int i = 0; i < listOverWeightBags.size(); i++) {
                                overWeightTotalAmt += Math.abs(Double.parseDouble(listOverWeightBags.get(i).optString("amount")));
                            }
                            checkInBagsTotalAmt = type6Type1Difference(listCheckedInBags) + overWeightTotalAmt;
                            bagName = "CHECKED BAGS + 10 lbs ";
                        } else {
                            checkInBagsTotalAmt = type6Type1Difference(listCheckedInBags);
                            bagName = "CHECKED BAGS ";
                        }
                        totalCheckedBags.setText(bagName + listCheckedInBagsType6.size() + ": $" + String.format("%.2f", checkInBagsTotalAmt));
                    } else {
                        totalCheckedBags.setVisibility(View.GONE);
                    }
                    if (listSurf.size() > 0) {
                        for (int i = 0; i < listSurf.size(); i++) {
                            surfTotalAmt += Math.abs(Double.parseDouble(listSurf.get(i).optString("amount")));
                        }
                        totalSurfboard.setText("SURFBOARD " + listSurf.size() + ": $" + String.format("%.2f", surfTotalAmt));
                    } else {
                        totalSurfboard.setVisibility(View.GONE);
                    }
                    if (listBicycle.size() > 0) {
                        for (int i = 0; i < listBicycle.size(); i++) {
                            bikeTotalAmt += Math.abs(Double.parseDouble(listBicycle.get(i).optString("amount")));
                        }
                        totalBicycle.setText("BICYCLE " + listBicycle.size() + ": $" + String.format("%.2f", bikeTotalAmt));
                    } else {
                        totalBicycle.setVisibility(View.GONE);
                    }
                    if (listPET.size() > 0) {
                        for (int i = 0; i < listPET.size(); i++) {
                            petTotalAmt += Math.abs(Double.parseDouble(listPET.get(i).optString("amount")));
                        }
                        totalPet.setText("PET " + listPET.size() + ": $" + String.format("%.2f", petTotalAmt));
                    } else {
                        totalPet.setVisibility(View.GONE);
                    }
                    // VAT amounts are summed with their signs, unlike the bag amounts above, and
                    // become part of bagsTotalAmt.
                    if (listCostaRica.size() > 0) {
                        for (int i = 0; i < listCostaRica.size(); i++) {
                            vatCharges += Double.parseDouble(listCostaRica.get(i).optString("amount"));
                        }
                        totalBagsTax.setVisibility(View.VISIBLE);
                        totalBagsTax.setText("VALUE ADDED TAXES:  $" + String.format("%.2f", vatCharges));
                    } else {
                        totalBagsTax.setVisibility(View.GONE);
                    }
                    bagsTotalAmt = carryOnBagsTotalAmt + checkInBagsTotalAmt + surfTotalAmt + bikeTotalAmt + petTotalAmt + vatCharges;
                } else {
                    bagCard.setVisibility(View.GONE);
                }
                if (flowType == 0) {
                    totalBagAmt.setText("total: $" + String.format("%.2f", bagsTotalAmt));
                }
            }

            // optDouble returns NaN for a missing key, and NaN then prints as "NaN" in the labels
            // below.
            totalToCollect = jsonBreakDown.optDouble("totalToCollect");
            balanceDue = jsonBreakDown.optDouble("balanceDue");
            toolbarTitle.setVisibility(View.VISIBLE);
            // The booking flow shows totalToCollect, other senders balanceDue.
            if (getIntent().getStringExtra("sender").equalsIgnoreCase("booking")) {
                toolbarTitle.setText("Cart - $" + String.format("%.2f", totalToCollect));
                btnPay.setText("PAY - $" + String.format("%.2f", totalToCollect));
            } else {
                toolbarTitle.setText("Cart - $" + String.format("%.2f", balanceDue));
                btnPay.setText("PAY - $" + String.format("%.2f", balanceDue));
            }
            // Station codes come from the first journey only, so a round trip shows its outbound
            // pair.
            String origin = data.optJSONArray("journeys").optJSONObject(0).optJSONObject("designator").optString("origin");

            tvDepCode.setText(origin);
            tvArrCode.setText(data.optJSONArray("journeys").optJSONObject(0).optJSONObject("designator").optString("destination"));

            // For flow type 0 with collected seats, the card shows the seat count and
            // breakdown.passengerTotals.seats.total; otherwise, including every flow type 1 load,
            // it is hidden here and presentSeats may show it later.
            if (seatObjectList.size() > 0 && flowType == 0) {
                seatCard.setVisibility(View.VISIBLE);
                totalSeatCount.setText(String.valueOf(seatObjectList.size()));
                if (data.optJSONObject("breakdown").optJSONObject("passengerTotals").optJSONObject("seats") != null || !data.optJSONObject("breakdown").optJSONObject("passengerTotals").isNull("seats")) {
                    if (!data.optJSONObject("breakdown").optJSONObject("passengerTotals").optJSONObject("seats").isNull("total"))
                        totalSeatAmount = data.optJSONObject("breakdown").optJSONObject("passengerTotals").optJSONObject("seats").optDouble("total");
                    totalSeatAmt.setText("total: " + "$" + String.format("%.2f", totalSeatAmount));

                    if (!data.optJSONObject("breakdown").optJSONObject("passengerTotals").optJSONObject("seats").isNull("charges")) {
                        JSONArray jsonArraySeatCharges = data.optJSONObject("breakdown").optJSONObject("passengerTotals").optJSONObject("seats").optJSONArray("charges");
                        String baseAmount = null;
                        ArrayMap<Double, Integer> arrayMap = new ArrayMap<>();
                        List<JSONObject> seatsList = new ArrayList<JSONObject>();
                        for (int i = 0; i < jsonArraySeatCharges.length(); i++) {
                            seatsList.add(jsonArraySeatCharges.getJSONObject(i));
                        }
                        // Walking in reverse means a type 1 entry listed after a type 6 one is met
                        // first and becomes the base that type 6 is reduced by; a type 6 with no
                        // pending base counts at full amount. Example: [type 6 30, type 1 5, type
                        // 6 20] reversed gives 20 at full price and 30 - 5 = 25, so lines "1x
                        // $20.00" and "1x $25.00".
                        Collections.reverse(seatsList);
                        for (int i = 0; i < seatsList.size(); i++) {
                            JSONObject jsonObject = seatsList.get(i);
                            if (jsonObject.optInt("type") == 1) {
                                baseAmount = jsonObject.optString("amount");
                            } else if (jsonObject.optInt("type") == 6) {
                                if (baseAmount != null) {
                                    Double difference = jsonObject.optDouble("amount") - Double.parseDouble(baseAmount);
                                    // Equal prices share one key and their count goes up, giving
                                    // lines such as "2x $25.00".
                                    if (arrayMap.containsKey(difference)) {
                                        int newCount = arrayMap.get(difference) + 1;
                                        arrayMap.put(difference, newCount);
                                    } else {
                                        arrayMap.put(difference, 1);
                                    }
                                    baseAmount = null;
                                } else {
                                    if (arrayMap.containsKey(jsonObject.optDouble("amount"))) {
                                        int newCount = arrayMap.get(jsonObject.optDouble("amount")) + 1;
                                        arrayMap.put(jsonObject.optDouble("amount"), newCount);
                                    } else {
                                        arrayMap.put(jsonObject.optDouble("amount"), 1);
                                    }
                                }
                            }
                        }
                        String seatsPrice = "";
                        // Lines are joined with newlines in ArrayMap iteration order, which need
                        // not match the order the prices were found.
                        for (Map.Entry<Double, Integer> entry : arrayMap.entrySet()) {
                            Double key = entry.getKey();
                            Integer value = entry.getValue();
                            if (seatsPrice.equals("")) {
                                seatsPrice += value + "x $" + String.format("%.2f", key);
                            } else {
                                seatsPrice += "\n" + value + "x $" + String.format("%.2f", key);
                            }
                        }
                        // Each call appends one more row to the seat price container.
                        View rowView = getLayoutInflater().inflate(R.layout.item_seat_count_value_amt, null);
                        ((TextView) rowView.findViewById(R.id.tv_total_standard_seats_amt)).setText(seatsPrice);
                        llSeatsTotalAmt.addView(rowView);
                    }
                } else {
                    totalSeatAmt.setText("total: $00.00");
                }
            } else {
                seatCard.setVisibility(View.GONE);
            }

            // The flight row shows journeyTotals.totalAmount; totalTax only enters the booking
            // flow's total line.
            subTotal = jsonBreakDown.optJSONObject("journeyTotals").optDouble("totalAmount");
            Double totalTax = jsonBreakDown.optJSONObject("journeyTotals").optDouble("totalTax");

            Double tempData = subTotal + totalTax;

            tvFlightTotalAmt.setText(String.format("$%.2f", subTotal));

            // Tooltip taxes
            ArrayMap<String, Double> arrayMapTaxes = new ArrayMap<>();
            // Taxes come from each journey's first segment, first fare and first passenger fare,
            // summed per description across journeys; a journey whose serviceCharges is null adds
            // nothing.
            for (int i = 0; i < jsonArray.length(); i++) {
                if (!jsonArray.optJSONObject(i).optJSONArray("segments").optJSONObject(0).optJSONArray("fares").optJSONObject(0).optJSONArray("passengerFares").optJSONObject(0).isNull("serviceCharges")) {
                    JSONArray chargesArray = jsonArray.optJSONObject(i).optJSONArray("segments").optJSONObject(0).optJSONArray("fares").optJSONObject(0).optJSONArray("passengerFares").optJSONObject(0).optJSONArray("serviceCharges");
                    for (int j = 0; j < chargesArray.length(); j++) {
                        JSONObject jsonObject = chargesArray.getJSONObject(j);
                        if (!jsonObject.isNull("description")) {
                            if (arrayMapTaxes.containsKey(jsonObject.optString("description"))) {
                                Double amt = arrayMapTaxes.get(jsonObject.optString("description"));
                                amt = amt + jsonObject.optDouble("amount");
                                arrayMapTaxes.put(jsonObject.optString("description"), amt);
                            } else {
                                arrayMapTaxes.put(jsonObject.optString("description"), jsonObject.optDouble("amount"));
                            }
                        }
                    }
                }
            }
            // Passengers are the entries of "passengers" whose value is an object, and that count
            // multiplies each tax. Example: description X at 4.50 on both journeys sums to 9.00,
            // and with three passengers shows $27.00.
            JSONObject passengersObject = data.optJSONObject("passengers");
            ArrayList<String> passengers = new ArrayList<>();
            Iterator<String> passengerKeys = passengersObject.keys();
            while (passengerKeys.hasNext()) {
                String key = passengerKeys.next();
                if (!(passengersObject.optJSONObject(key) == null)) {
                    passengers.add(passengersObject.optJSONObject(key).toString());
                }
            }

            for (Map.Entry<String, Double> entry : arrayMapTaxes.entrySet()) {
                String title = entry.getKey().trim();
                Double taxAmount = entry.getValue();
                taxAmount = passengers.size() * taxAmount;
                // Descriptions that trim to empty get no row but are still appended to the carrier
                // tax text; N8 maps to costa_rica_vat, QB, QI and WT to their own strings, and any
                // other shows as "description:".
                if (!TextUtils.isEmpty(title)) {
                    View rowView1 = getLayoutInflater().inflate(R.layout.child_ll_flight_tax, null);
                    TextView tvTaxTitle = rowView1.findViewById(R.id.tv_tax_title);
                    TextView tvTaxAmount = rowView1.findViewById(R.id.tv_tax_amt);
                    String taxTitle;
                    if (title.equalsIgnoreCase("N8")) {
                        taxTitle = getString(R.string.costa_rica_vat);
                    } else if (title.equalsIgnoreCase("QB")) {
                        taxTitle = getString(R.string.airport_tax);

                    } else if (title.equalsIgnoreCase("QI")) {
                        taxTitle = getString(R.string.airport_auxiliary_facility_tax);

                    } else if (title.equalsIgnoreCase("WT")) {
                        taxTitle = getString(R.string.ec_security_tax);
                    } else {
                        taxTitle = String.format("%s:", title);
                    }

                    tvTaxTitle.setText(taxTitle);
                    tvTaxAmount.setText(String.format("$%s", UtilityMethods.getTwoDecimalFormatAmount(taxAmount).trim()));
                    ll_flight_tax.addView(rowView1);
                }
                tvTaxesCarrierTotalAmt.append(title + ":     $" + UtilityMethods.decimalFormatter(taxAmount) + "\n");
            }
            tvPromoTotalAmt.setText("-$" + String.format("%.2f", jsonBreakDown.optJSONObject("journeyTotals").optDouble("totalDiscount")));
            // Booking flow: the total line is subtotal plus tax plus UM fees, totalSubAmount adds
            // seats, bags and options and subtracts the bundle discount, and the big total is
            // totalToCollect; other senders show balanceDue.
            if (getIntent().getStringExtra("sender").equalsIgnoreCase("booking")) {
                tvTotalAmt.setText("total: $" + String.format("%.2f", tempData + umnrTotal));
                totalSubAmount = subTotal + umnrTotal + totalSeatAmount + bagsTotalAmt + optionTotalAmt - bundleTotalAmt;
                totalPrice.setText("$" + String.format("%.2f", totalToCollect));
            } else {
                totalPrice.setText("$" + String.format("%.2f", balanceDue));
            }
        } catch (JSONException e) {
            Logger.e("exception", e);
        }
        // Flow type 1 keeps the load dialog open and chains the delta request; flow type 0 is done
        // and dismisses it. This step runs even after a JSONException above.
        if (flowType == 1) {
            deltaAPIRequest(getCarryOnPassengers());
        } else {
            if (mProgressDialogN != null && mProgressDialogN.isShowing()) {
                mProgressDialogN.dismiss();
            }
        }
    }

    /**
     * Draws the active card: the expiry in the error style when isExpiredPayment says so, the
     * number masked to its last four characters, and an icon picked from paymentMethodCode.
     * Example: a 16-character number shows characters 13 to 16 in the masked_cross format; four
     * characters or fewer are shown whole.
     */
    private void setCardLabels() {
        if (StringExtensionsKt.isExpiredPayment(expdateYYYY)) {
            tvExpiry.setTextAppearance(R.style.BoldErrorRedTextThirteen);
            tvExpiry.setText(String.format(getResources().getString(R.string.expired_date), expdateYY));

        } else {
            tvExpiry.setTextAppearance(R.style.TextAppearance_AppCompat_Small);
            tvExpiry.setText(expdateYY);
        }
        if (accountNumber.length() > 4) {
            tvCreditCard.setText(String.format(getString(R.string.masked_cross), accountNumber.substring(accountNumber.length() - 4)));
        } else {
            tvCreditCard.setText(String.format(getString(R.string.masked_cross), accountNumber));
        }
        if (StringExtensionsKt.isVisaCode(paymentMethodCode)) {
            ccImage.setBackgroundResource(R.drawable.ic_visa);
        } else if (StringExtensionsKt.isAmexCode(paymentMethodCode)) {
            ccImage.setBackgroundResource(R.drawable.ic_american_express);
        } else if (StringExtensionsKt.isMasterCardCode(paymentMethodCode)) {
            ccImage.setBackgroundResource(R.drawable.ic_mastercard);
        } else if (StringExtensionsKt.isDiscoverCode(paymentMethodCode)) {
            ccImage.setBackgroundResource(R.drawable.ic_discover);
        } else if (StringExtensionsKt.isUATPCode(paymentMethodCode)) {
            ccImage.setBackgroundResource(R.drawable.payment_icons_dark_uatp);
        } else {
            ccImage.setBackgroundResource(R.drawable.ic_card_icons_default);
        }
    }

    /**
     * Decides how to pay. A missing card number or name opens a payment sheet and stops. A
     * signed-in user without a CVV must confirm it in a sheet unless the trimmed method code is
     * "tp", and an expired card stops with an error first. Otherwise the button is disabled so a
     * second tap cannot submit again, and the payment dialog opens.
     */
    @OnClick(R.id.btn_pay)
    public void btnPayClick() {
        // Without a purchased travel guard the stored policy amount is set to "0" before paying.
        if (!mDataManager.isTravelGuardPurchased()) {
            mDataManager.setTravelGuardPolicyAmount("0");
        }
        if (TextUtils.isEmpty(accountNumber) || TextUtils.isEmpty(accountName)) {
            if (session.isLoggedIn() && viewModel.getPaymentMethodsData().getValue() != null && viewModel.getPaymentMethodsData().getValue().getPaymentResponse() != null && viewModel.getPaymentMethodsData().getValue().getPaymentResponse().getStoredPayments() != null && !viewModel.getPaymentMethodsData().getValue().getPaymentResponse().getStoredPayments().isEmpty()) {
                startSelectPaymentMethodBottomSheet();
            } else if (getSupportFragmentManager().findFragmentByTag("PaymentMethodBottomSheet") == null) {
                startPaymentMethodBottomSheet();
            }
            return;
        }
        if ((session.isLoggedIn() && (cvvVerificationCode == null || cvvVerificationCode.isEmpty())) && !paymentMethodCode.trim().equalsIgnoreCase("tp")) {
            if (StringExtensionsKt.isExpiredPayment(expdateYYYY)) {
                CustomToast.showError(this, getString(R.string.msg_payment_method_expired));
                return;
            }
            startConfirmCVVBottomSheet();
            return;
        }
        btnPay.setClickable(false);
        unMaskedAccountNumber = accountNumber;

        showProgressDialog();
        // Guests always send full card fields; signed-in users do too unless the card came from
        // stored payments.
        if (!session.isLoggedIn() || (session.isLoggedIn() && !isUsingStoredPayment)) {
            postPaymentRequestData();
        } else {
            callMethodToSendPayment();
        }
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_add_insurance;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    /**
     * Packs the current card and address into the argument Bundle both payment sheets read;
     * addresses are refreshed from the loaded payment methods when present and sent as Gson JSON,
     * and personAddressKey is always empty.
     */
    private Bundle getCardData() {
        if (viewModel.getPaymentMethodsData().getValue() != null && viewModel.getPaymentMethodsData().getValue().getPaymentResponse() != null && viewModel.getPaymentMethodsData().getValue().getPaymentResponse().getUniqueAddresses() != null) {
            uniqueAddressesList = viewModel.getPaymentMethodsData().getValue().getPaymentResponse().getUniqueAddresses();
        }
        Bundle data = new Bundle();
        data.putBoolean("isDefault", isCardDefault);
        data.putString("accNumber", accountNumber);
        data.putString("accountName", accountName);
        data.putString("expiryDate", expdateYYYY);
        data.putString("cvv", cvvVerificationCode);
        data.putString("address1", avsAddress1);
        data.putString("address2", avsAddress2);
        data.putString("city", city);
        data.putString("postal_code", postalCode);
        data.putString("state", stateOrProvince);
        data.putString("country", country);
        data.putString("countryCode", countryCode);
        data.putString("storedPaymentKey", storedPaymentKey);
        data.putString("personAddressKey", "");
        data.putString("userAddressList", new Gson().toJson(uniqueAddressesList));
        data.putString("paymentMethodCode", paymentMethodCode);
        return data;
    }

    /**
     * Clears the card when the picker returns no selection; accountName, postalCode and expdateYY
     * keep their values, and the empty accountNumber alone makes btnPayClick reopen a sheet.
     */
    private void resetCardData() {
        isCardDefault = false;
        accountNumber = "";
        expdateYYYY = "";
        cvvVerificationCode = "";
        avsAddress1 = "";
        avsAddress2 = "";
        city = "";
        stateOrProvince = "";
        country = "";
        countryCode = "";
        storedPaymentKey = "";
        paymentMethodCode = "";
    }

    /**
     * Picks the first card when payment methods load, but only while nothing is selected: the
     * first stored payment with getDefault true, else the first one. Several cards label the add
     * button with change_caps, exactly one with "EDIT". The payment dialog is dismissed on any
     * non-null response while nothing is selected.
     */
    private void initObservers() {
        viewModel.getPaymentMethodsData().observe(this, response -> {
            if (response != null && selectedStorePaymentResponse == null) {
                if (response.getPaymentResponse() != null && response.getPaymentResponse().getStoredPayments() != null && !response.getPaymentResponse().getStoredPayments().isEmpty()) {
                    if (response.getPaymentResponse().getStoredPayments().get(0) != null) {
                        PaymentResponse currentStorePaymentResponse = response.getPaymentResponse().getStoredPayments().get(0);
                        for (PaymentResponse paymentResponse : response.getPaymentResponse().getStoredPayments()) {
                            // selectedStorePaymentResponse is still null inside this branch, so
                            // the loop stops at the first default card.
                            if (selectedStorePaymentResponse == null && paymentResponse.getDefault()) {
                                currentStorePaymentResponse = paymentResponse;
                                break;
                            }
                        }
                        setUpSelectedStoredPaymentData(currentStorePaymentResponse);
                        if (response.getPaymentResponse().getStoredPayments().size() > 1) {
                            addCreditCard.setText(getResources().getString(R.string.change_caps));
                        }
                        if (response.getPaymentResponse().getStoredPayments().size() == 1) {
                            addCreditCard.setText("EDIT");
                        }
                    }
                }
                dismissProgressDialog();
            }
        });
    }

    /**
     * Makes a stored payment the active card: number, name and expiry go through
     * UtilityMethods._decrypt, the expiry is reshaped by serverToMMYYYY, and isUsingStoredPayment
     * sends the next payment through the stored-card call.
     */
    private void setUpSelectedStoredPaymentData(PaymentResponse paymentResponse) {
        selectedStorePaymentResponse = paymentResponse;
        isCardDefault = paymentResponse.getDefault();
        accountNumber = UtilityMethods._decrypt(paymentResponse.getAccountNumber());
        accountName = UtilityMethods._decrypt(paymentResponse.getAccountName());
        storedPaymentKey = paymentResponse.getStoredPaymentKey();
        paymentMethodCode = paymentResponse.getPaymentMethodCode();
        expdateYYYY = UtilityMethods._decrypt(paymentResponse.getExpiration());
        expdateYYYY = StringExtensionsKt.serverToMMYYYY(expdateYYYY);
        // Keeps the first three and last two characters, so a seven-character "MM/YYYY" becomes
        // "MM/YY"; three characters or fewer leave expdateYY unchanged.
        if (!expdateYYYY.isEmpty() && expdateYYYY.length() > 3) {
            expdateYY = expdateYYYY.substring(0, 3) + expdateYYYY.substring(expdateYYYY.length() - 2);
        }
        isUsingStoredPayment = true;
        setCardLabels();
    }

    /**
     * Takes a newly entered card from the sheet's Intent extras, relabels the add button, redraws
     * the labels and reloads stored payments. The "expiryDate" extra must be present, since
     * isEmpty on a missing one throws.
     */
    @Override
    public void onPaymentMethodAvailable(Intent data) {
        if (data != null && data.getExtras() != null) {
            isCardDefault = data.getBooleanExtra("cardDefault", false);
            avsAddress1 = data.getStringExtra("address1");
            avsAddress2 = data.getStringExtra("address2");
            city = data.getStringExtra("city");
            postalCode = data.getStringExtra("postal_code");
            stateOrProvince = data.getStringExtra("state");
            accountNumber = data.getStringExtra("accNumber");
            accountName = data.getStringExtra("accountName");
            cvvVerificationCode = data.getStringExtra("cvv");
            paymentMethodCode = data.getStringExtra("paymentMethodCode");
            country = data.getStringExtra("country");
            countryCode = data.getStringExtra("countryCode");
            expdateYYYY = data.getStringExtra("expiryDate");
            if (!expdateYYYY.isEmpty() && expdateYYYY.length() > 3) {
                expdateYY = expdateYYYY.substring(0, 3) + expdateYYYY.substring(expdateYYYY.length() - 2);
            }
            addCreditCard.setText(getString(R.string.edit));
            setCardLabels();
            viewModel.callPaymentMethodApi(session.getToken());
        }
    }

    /**
     * A picked stored payment becomes active; null clears the card and shows the no-payment labels
     * with an add button.
     */
    @Override
    public void paymentSelected(PaymentResponse response) {
        if (response != null) {
            setUpSelectedStoredPaymentData(response);
        } else {
            resetCardData();
            ccImage.setBackgroundResource(R.drawable.ic_card_icons_default);
            addCreditCard.setText(getString(R.string.add));
            tvCreditCard.setText(getString(R.string.no_payment_method));
            tvExpiry.setText(getString(R.string.add_credit_debit_card));
        }
    }

    /**
     * Stores the confirmed CVV and pays at once through the stored-card call, completing the CVV
     * branch of btnPayClick.
     */
    @Override
    public void onConfirmCVV(String cvvVerificationCode) {
        this.cvvVerificationCode = cvvVerificationCode;
        callMethodToSendPayment();
    }

    /**
     * Records a CVV without paying, so the next btnPayClick skips the CVV sheet.
     */
    @Override
    public void setCVV(String cvvVerificationCode) {
        this.cvvVerificationCode = cvvVerificationCode;
    }

    /**
     * Opens the add or edit card sheet with the current card data and addPaymentNavigation set to
     * 0.
     */
    private void startPaymentMethodBottomSheet() {
        PaymentMethodBottomSheet paymentMethodBottomSheet = new PaymentMethodBottomSheet();
        Bundle data = getCardData();
        data.putInt("addPaymentNavigation", 0);
        paymentMethodBottomSheet.setArguments(data);
        paymentMethodBottomSheet.show(getSupportFragmentManager(), "PaymentMethodBottomSheet");
    }

    /**
     * Opens the CVV sheet with the same card Bundle under the PaymentMethodBottomSheet tag.
     */
    private void startConfirmCVVBottomSheet() {
        ConfirmCVVBottomSheet confirmCVVBottomSheet = new ConfirmCVVBottomSheet();
        confirmCVVBottomSheet.setArguments(getCardData());
        confirmCVVBottomSheet.show(getSupportFragmentManager(), "PaymentMethodBottomSheet");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Loads the booking with the given flow type under a fresh load dialog. An "errors" value
     * shows its first rawMessage in the error dialog, whose OK closes the screen. A "data" object
     * becomes jsonDATA and goes through updateUi; then the travel guard text may switch to
     * international now that getFlightType can read journeys, and travel guard quotes are
     * requested if no policy amount is stored.
     */
    private void requestBookingForPayment(int flowType) {
        showProgressDialogN();

        APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);
        Call<ResponseBody> call = apiEndPoint.getBooking(mSession.getToken(), flowType);

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit gives a null body for non-2xx replies, so those go to
                // showErrorMessageDialog.
                if (response != null && response.body() != null) {
                    try {
                        String res = response.body().string();
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.has("errors") && !jsonObject.isNull("errors")) {
                            JSONObject jsonArrayError = jsonObject.getJSONArray("errors").getJSONObject(0);
                            String stringRawMessage = jsonArrayError.getString("rawMessage");
                            if (mProgressDialogN != null && mProgressDialogN.isShowing()) {
                                mProgressDialogN.dismiss();
                            }
                            mProgressDialogError.setTitleText("Error !")
                                    .setContentText("Something went wrong")
                                    .setContentText("" + stringRawMessage)
                                    .setConfirmText("OK")
                                    .setConfirmClickListener(dialog -> {
                                        dialog.dismiss();
                                        onBackPressed();
                                    }).show();
                        } else if (jsonObject.getJSONObject("data") == null) {
                            if (mProgressDialogN != null && mProgressDialogN.isShowing()) {
                                mProgressDialogN.dismiss();
                            }
                            finish();
                        } else {
                            jsonDATA = jsonObject.getJSONObject("data");

                            updateUi(jsonDATA, flowType);
                            if (!mDataManager.isJourneyInCheckInState() && getFlightType() != 0) {
                                spiritAirPlanTravelGuardLink.setText(Html.fromHtml(getResources().getString(R.string.international_travel_guard_txt), Html.FROM_HTML_MODE_LEGACY));
                            }
                            if (TextUtils.isEmpty(mDataManager.getTravelGuardPolicyAmount())) {
                                callToGetTravelGuard(jsonDATA);
                            }
                        }
                    } catch (JSONException e) {
                        if (mProgressDialogN != null && mProgressDialogN.isShowing()) {
                            mProgressDialogN.dismiss();
                        }
                        Logger.e("exception", e);
                    } catch (IOException e) {
                        if (mProgressDialogN != null && mProgressDialogN.isShowing()) {
                            mProgressDialogN.dismiss();
                        }
                        Logger.e("exception", e);
                    }
                } else {
                    if (mProgressDialogN != null && mProgressDialogN.isShowing()) {
                        mProgressDialogN.dismiss();
                    }
                    UtilityMethods.showErrorMessageDialog(CartPaymentActivity.this, response);
                }
            }

            // A network failure only closes the dialog and re-enables pay; the cart stays as it
            // was.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                btnPay.setClickable(true);
                if (mProgressDialogN != null && mProgressDialogN.isShowing()) {
                    mProgressDialogN.dismiss();
                }
            }
        });
    }

    /**
     * Requests travel guard quotes only when the booking has a contacts object without an "A" key,
     * passing the sender, the booking and the first journey's origin and destination; results
     * arrive through the view model observers.
     */
    private void callToGetTravelGuard(JSONObject jsonDATA) {
        try {
            if ((!jsonDATA.isNull("contacts") && !TextUtils.isEmpty(jsonDATA.optJSONObject("contacts").toString())) && !jsonDATA.optJSONObject("contacts").has("A")) {
                mTravelGuardViewModel.requestToTravelGuards(getIntent().getStringExtra("sender"), jsonDATA, this.jsonDATA.optJSONArray("journeys").optJSONObject(0).optJSONObject("designator").optString("origin"), this.jsonDATA.optJSONArray("journeys").optJSONObject(0).optJSONObject("designator").optString("destination"));
            }
        } catch (JSONException e) {
            Logger.e("exception", e);
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * Builds the new-card payment: balanceDue in USD, one instalment, encrypted card and address
     * fields, and the method code.
     */
    private void postPaymentRequestData() {
        PostPaymentRequestModel postPaymentRequestModel = new PostPaymentRequestModel();
        postPaymentRequestModel.setAmount(balanceDue);
        postPaymentRequestModel.setCurrencyCode("USD");
        postPaymentRequestModel.setInstallments(1);
        postPaymentRequestModel.setPaymentFields(getPaymentFields());
        postPaymentRequestModel.setPaymentMethodCode(paymentMethodCode);
        postPayment(postPaymentRequestModel);
    }

    /**
     * Posts a new-card payment. An "errors" array shows its first rawMessage and an "error" string
     * is shown as is; only a reply where both "errors" and "data" are null or absent counts as
     * success. Success goes to postPayInfo for a booking sender whose earlier payment was not
     * declined, otherwise to putPayInfo.
     */
    private void postPayment(PostPaymentRequestModel postPaymentRequestModel) {
        final APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);

        Call<ResponseBody> call = apiEndPoint.postPayment(mSession.getToken(), postPaymentRequestModel);

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    try {
                        String res = response.body().string();
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.has("errors") && !jsonObject.isNull("errors")) {
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            JSONObject jsonArrayError = jsonObject.getJSONArray("errors").getJSONObject(0);
                            String stringRawMessage = jsonArrayError.getString("rawMessage");
                            CustomToast.showError(CartPaymentActivity.this, stringRawMessage);
                        } else if (!TextUtils.isEmpty(jsonObject.optString("error"))) {
                            String error = jsonObject.optString("error");
                            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                                mProgressDialog.dismiss();
                            }
                            CustomToast.showError(CartPaymentActivity.this, error);
                        } else if (jsonObject.isNull("errors") && jsonObject.isNull("data")) {
                            ReceivedByRequest receivedByRequest = new ReceivedByRequest(UtilityMethods.populateFieldReceivedBy(), true, UtilityMethods.populateFieldBookingComment());
                            if (getIntent() != null && getIntent().getStringExtra("sender") != null) {
                                if (getIntent().getStringExtra("sender").equalsIgnoreCase("booking")) {
                                    if (!mDataManager.isPaymentDeclined()) {
                                        postPayInfo();
                                    } else {
                                        List<BookingComment> listComments = receivedByRequest.getComments();
                                        if (listComments != null && !listComments.isEmpty()) {
                                            for (BookingComment bookingComment : listComments) {
                                                // The prefix is added once: text that already
                                                // contains it is left alone, and null or empty
                                                // comments are skipped.
                                                if (bookingComment != null && !TextUtils.isEmpty(bookingComment.getText()) && !bookingComment.getText().contains("Booking Made on ")) {
                                                    bookingComment.setText("Booking Made on " + bookingComment.getText());
                                                }
                                            }
                                        }
                                        putPayInfo(receivedByRequest);
                                    }
                                } else {
                                    putPayInfo(receivedByRequest);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        Logger.e("exception", e);
                    } catch (IOException e) {
                        Logger.e("exception", e);
                    }
                } else {
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    CustomToast.showErrorFromResponse(CartPaymentActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                btnPay.setClickable(true);
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                Logger.e("exception", "Throwable", t);
            }
        });
    }


    /**
     * Commits the booking through postPayData with the received-by name and comments. A non-2xx
     * reply marks the payment declined in DataManager, so the next successful payment goes through
     * putPayInfo instead. On success it stores the bookingStatus JSON, clears cart data, opens
     * BookingConfirmation and finishes this screen.
     */
    private void postPayInfo() {
        final APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);

        String receivedBy = UtilityMethods.populateFieldReceivedBy();
        List<BookingComment> listComments = UtilityMethods.populateFieldBookingComment();
        ReceivedByRequest receivedByRequest = new ReceivedByRequest(receivedBy, true, listComments);
        Call<ResponseBody> call = apiEndPoint.postPayData(mSession.getToken(), receivedByRequest);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    btnPay.setClickable(true);
                    try {
                        String res = null;
                        if (response.body() != null) {
                            res = response.body().string();
                        } else if (response.errorBody() != null) {
                            res = response.errorBody().string();
                        }
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.has("errors") && !jsonObject.isNull("errors")) {
                            UtilityMethods.showErrorMessageDialog(CartPaymentActivity.this, response);
                        } else {
                            // The number kept for confirmation is the first card in DataManager's
                            // list, else the masked label text; a guest's saved unmasked number
                            // overrides both and is then cleared.
                            if (!(mDataManager.getListCreditCard() == null) && mDataManager.getListCreditCard().size() > 0) {
                                unMaskedAccountNumber = mDataManager.getListCreditCard().get(0).getAccountNumber();
                            } else {
                                unMaskedAccountNumber = tvCreditCard.getText().toString().trim();
                            }

                            if (TextUtils.isEmpty(mSession.getFirstName()) && !TextUtils.isEmpty(mDataManager.getSaveUnmaskedCCNumber())) {
                                unMaskedAccountNumber = mDataManager.getSaveUnmaskedCCNumber();
                                mDataManager.setSaveUnmaskedCCNumber("");
                            }
                            // With no method code, the first digit decides: 4 gives VI, 3 AX, 5
                            // MC, 6 DS, 1 TP, and anything else an empty code.
                            String methpaymentCode = "";
                            if (TextUtils.isEmpty(paymentMethodCode)) {
                                if (!TextUtils.isEmpty(unMaskedAccountNumber)) {
                                    String firstDigit = unMaskedAccountNumber.substring(0, 1);
                                    if (firstDigit.equalsIgnoreCase("4")) {
                                        methpaymentCode = "VI";
                                    } else if (firstDigit.equalsIgnoreCase("3")) {
                                        methpaymentCode = "AX";
                                    } else if (firstDigit.equalsIgnoreCase("5")) {
                                        methpaymentCode = "MC";
                                    } else if (firstDigit.equalsIgnoreCase("6")) {
                                        methpaymentCode = "DS";
                                    } else if (firstDigit.equalsIgnoreCase("1")) {
                                        methpaymentCode = "TP";
                                    }
                                }
                            } else {
                                methpaymentCode = paymentMethodCode;
                            }

                            CreditCardModel creditCardModel = new CreditCardModel(unMaskedAccountNumber, "ExternalAccount", accountName, tvExpiry.getText().toString().trim(), methpaymentCode);
                            List<CreditCardModel> listCreditCard = new ArrayList<>();
                            listCreditCard.add(creditCardModel);
                            // Expects a bookingStatus object in the reply; optJSONObject gives
                            // null for a missing key and toString on it would throw.
                            mDataManager.setBookingForPaymentJSONData(jsonObject.optJSONObject("bookingStatus").toString());
                            resetData();
                            Intent intent = createBookingIntent();
                            startActivity(intent);
                            finish();
                        }
                    } catch (JSONException e) {
                        btnPay.setClickable(true);
                        Logger.e("exception", e);
                    } catch (IOException e) {
                        btnPay.setClickable(true);
                        Logger.e("exception", e);
                    }
                } else {
                    btnPay.setClickable(true);
                    mDataManager.setPaymentDeclined(true);
                    UtilityMethods.showErrorMessageDialog(CartPaymentActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                btnPay.setClickable(true);
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Carries totals to BookingConfirmation partly as label text (seat total, total line, big
     * total) and partly as numbers; fareClub is true when the membership card is visible.
     */
    private Intent createBookingIntent() {
        Intent intent = new Intent(CartPaymentActivity.this, BookingConfirmation.class);
        intent.putExtra("launchTripsDetails", getIntent().getBooleanExtra("launchTripsDetails", false));
        intent.putExtra("sender", getIntent().getStringExtra("sender"));
        intent.putExtra("totalSeatAmt", totalSeatAmt.getText().toString());
        intent.putExtra("tvTotalAmt", tvTotalAmt.getText().toString());
        intent.putExtra("totalPrice", totalPrice.getText().toString());
        intent.putExtra("bundleTotalAmt", bundleTotalAmt);
        intent.putExtra("bagsTotalAmt", bagsTotalAmt);
        intent.putExtra("optionTotalAmt", optionTotalAmt);
        intent.putExtra("insuranceAmt", insuranceAmt);
        intent.putExtra("fareClub", findViewById(R.id.cardMembership).getVisibility() == View.VISIBLE);
        return intent;
    }

    /**
     * Commits the payment through putDocData with the given comments. It also reads errorBody, so
     * server errors reach the "errors" handling here. A reply with neither "errors" nor "error"
     * ends like postPayInfo: store bookingStatus, clear cart data, open the confirmation.
     */
    private void putPayInfo(ReceivedByRequest receivedByRequest) {
        final APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);

        Call<ResponseBody> call = apiEndPoint.putDocData(mSession.getToken(), receivedByRequest);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                if (response != null) {
                    btnPay.setClickable(true);
                    try {
                        String res = null;
                        if (response.body() != null) {
                            res = response.body().string();
                        } else if (response.errorBody() != null) {
                            res = response.errorBody().string();
                        }
                        JSONObject jsonObject = new JSONObject(res);
                        JSONArray jsonErrorResult = jsonObject.optJSONArray("errors");
                        if (jsonErrorResult != null) {
                            JSONObject jsonObjectError = jsonErrorResult.getJSONObject(0);
                            if (jsonObjectError == null) return;
                            String code = "";
                            if (jsonObjectError.has("code") && !jsonObjectError.isNull("code")) {
                                code = jsonObjectError.optString("code");
                            } else if (jsonObjectError.has("Code") && !jsonObjectError.isNull("Code")) {
                                code = jsonObjectError.optString("Code");
                            }
                            // HTTP status 440, or an error code containing "timeout" or "Timeout"
                            // read from "code" or "Code", flags a session timeout, clears cart
                            // data and returns to LandingActivity.
                            if (response.code() == 440 || code.contains("timeout") || code.contains("Timeout")) {
                                mDataManager.setSessionTimeOut(true);

                                resetData();
                                startActivity(new Intent(CartPaymentActivity.this, LandingActivity.class));
                            } else {
                                // Other errors show rawMessage, then message, and fall back to
                                // "Please try again!".
                                String msg = "Please try again!";
                                if (!jsonObjectError.isNull("rawMessage")) {
                                    msg = jsonObjectError.optString("rawMessage");
                                } else if (!jsonObjectError.isNull("message")) {
                                    msg = jsonObjectError.optString("message");
                                }
                                if (CartPaymentActivity.this != null) {
                                    CustomToast.showError(CartPaymentActivity.this, msg);
                                }
                            }
                        } else {
                            String error = jsonObject.optString("error");
                            if (!TextUtils.isEmpty(error)) {
                                CustomToast.showError(CartPaymentActivity.this, error);
                            } else {
                                // A saved unmasked number that is empty or contains "X" is passed
                                // over for the masked label; otherwise the saved number is used
                                // with its derived method code and then cleared.
                                if (TextUtils.isEmpty(mDataManager.getSaveUnmaskedCCNumber()) || mDataManager.getSaveUnmaskedCCNumber().contains("X")) {
                                    String accountNumber1 = tvCreditCard.getText().toString().trim();
                                    CreditCardModel creditCardModel = new CreditCardModel(accountNumber1, "ExternalAccount", accountName, tvExpiry.getText().toString().trim(), paymentMethodCode);
                                    List<CreditCardModel> listCreditCard = new ArrayList<>();
                                    listCreditCard.add(creditCardModel);
                                } else {
                                    String unMaskedAccountNumber = mDataManager.getSaveUnmaskedCCNumber();
                                    String paymentCode = methPaymentCode(mDataManager.getSaveUnmaskedCCNumber());
                                    CreditCardModel creditCardModel = new CreditCardModel(unMaskedAccountNumber, "ExternalAccount", accountName, tvExpiry.getText().toString().trim(), paymentCode);
                                    List<CreditCardModel> listCreditCard = new ArrayList<>();
                                    listCreditCard.add(creditCardModel);
                                    mDataManager.setSaveUnmaskedCCNumber("");
                                }

                                mDataManager.setBookingForPaymentJSONData(jsonObject.optJSONObject("bookingStatus").toString());
                                resetData();
                                Intent intent = createBookingIntent();
                                startActivity(intent);
                                finish();
                            }
                        }
                    } catch (JSONException e) {
                        Logger.e("exception", e);
                    } catch (IOException e) {
                        Logger.e("exception", e);
                    }
                } else {
                    btnPay.setClickable(true);
                    UtilityMethods.showErrorMessageDialog(CartPaymentActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                btnPay.setClickable(true);
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });
    }

    /**
     * Reads journeyTotals.totalTax from a booking object, or from its "data" member when there is
     * no top-level breakdown; getJSONObject throws JSONException on any missing level.
     */
    private double getTotalTax(JSONObject jsonObject) throws JSONException {
        if (jsonObject.has("breakdown")) {
            return jsonObject.getJSONObject("breakdown").getJSONObject("journeyTotals").getDouble("totalTax");
        }
        return jsonObject.getJSONObject("data").getJSONObject("breakdown").getJSONObject("journeyTotals").getDouble("totalTax");
    }

    /**
     * Every field goes through UtilityMethods._encrypt; the country field carries countryCode, not
     * country, and the expiry is the two-digit-year expdateYY.
     */
    private PaymentFields getPaymentFields() {
        PaymentFields paymentFields = new PaymentFields();
        paymentFields.avsAddress1 = UtilityMethods._encrypt(avsAddress1);
        paymentFields.avsAddress2 = UtilityMethods._encrypt(avsAddress2);
        paymentFields.city = UtilityMethods._encrypt(city);
        paymentFields.postalCode = UtilityMethods._encrypt(postalCode);
        paymentFields.country = UtilityMethods._encrypt(countryCode);
        paymentFields.stateOrProvince = UtilityMethods._encrypt(stateOrProvince);
        paymentFields.acctno = UtilityMethods._encrypt(accountNumber);
        paymentFields.cCAccountHolderName = UtilityMethods._encrypt(accountName);
        paymentFields.cCVerificationCode = UtilityMethods._encrypt(cvvVerificationCode);
        paymentFields.expdate = UtilityMethods._encrypt(expdateYY);
        return paymentFields;
    }

    /**
     * Each return flags DataManager as coming from the cart, reloads stored payments when the
     * session has a first name (otherwise labels the add button ADD or EDIT from accountNumber),
     * refreshes the offline banner and re-enables the pay button a payment may have disabled.
     */
    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();
        mDataManager.setFromCartPaymentScreen(true);
        if (!TextUtils.isEmpty(mSession.getFirstName())) {
            viewModel.callPaymentMethodApi(this.session.getToken());
        } else {
            addCreditCard.setText(accountNumber.isEmpty() ? "ADD" : "EDIT");
        }
        if (mSession.getConnected() && offlineError.getVisibility() == View.VISIBLE) {
            errorOffline.setVisibility(View.GONE);
        } else if (!mSession.getConnected()) {
            setOfflineViewWithUpdate(false, errorOffline, offlineErrorView, offlineError, lastUpdateText);
        }
        btnPay.setClickable(true);
        if (mSession.getConnected()) {
            errorOffline.setVisibility(View.GONE);
        } else {
            setOfflineViewWithUpdate(false, errorOffline, offlineErrorView, offlineError, lastUpdateText);
        }
    }

    /**
     * Pays with the stored card named by storedPaymentKey, sending only the encrypted holder name
     * and CVV with balanceDue in USD and one instalment. Any reply with a body counts as success
     * and moves on to postPayInfo or putPayInfo by the same rule as postPayment.
     */
    private void callMethodToSendPayment() {
        showProgressDialog();

        PaymentModel model = new PaymentModel();
        PaymentFieldsSignedIn fieldsSignedIn = new PaymentFieldsSignedIn();
        fieldsSignedIn.setAccountHolderName(UtilityMethods._encrypt(accountName));
        fieldsSignedIn.setVerificationCode(UtilityMethods._encrypt(cvvVerificationCode));
        model.setAmount(balanceDue);
        model.setCurrencyCode("USD");
        model.setInstallments(1);
        model.setPaymentFields(fieldsSignedIn);
        final APIEndPoint apiEndPoint = RestClientHandler.getClient(CartPaymentActivity.this).create(APIEndPoint.class);
        Call<ResponseBody> call = apiEndPoint.sendPaymentToServer(mSession.getToken(), storedPaymentKey, model);
        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null && response.body() != null) {
                    ReceivedByRequest receivedByRequest = new ReceivedByRequest(UtilityMethods.populateFieldReceivedBy(), true, UtilityMethods.populateFieldBookingComment());
                    if (getIntent() != null && getIntent().getStringExtra("sender") != null) {
                        if ("booking".equalsIgnoreCase(getIntent().getStringExtra("sender"))) {
                            if (!mDataManager.isPaymentDeclined()) {
                                postPayInfo();
                            } else {
                                List<BookingComment> listComments = receivedByRequest.getComments();
                                if (listComments != null && !listComments.isEmpty()) {
                                    for (BookingComment bookingComment : listComments) {
                                        if (bookingComment != null && !TextUtils.isEmpty(bookingComment.getText()) && !bookingComment.getText().contains("Booking Made on ")) {
                                            bookingComment.setText("Booking Made on " + bookingComment.getText());
                                        }
                                    }
                                }
                                putPayInfo(receivedByRequest);
                            }
                        } else {
                            putPayInfo(receivedByRequest);
                        }
                    }
                } else {
                    btnPay.setClickable(true);
                    if (mProgressDialog != null && mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                    UtilityMethods.showErrorMessageDialog(CartPaymentActivity.this, response);
                    // Clearing the CVV makes the next tap ask for it again through the CVV sheet.
                    cvvVerificationCode = "";
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                btnPay.setClickable(true);
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
            }
        });

    }

    /**
     * Reuses one payment dialog and shows it only if hidden, so btnPayClick and
     * callMethodToSendPayment can both call it without stacking dialogs.
     */
    @Override
    public void showProgressDialog() {
        if (mProgressDialog == null)
            mProgressDialog = new CustomAlertDialog(this, 5);

        mProgressDialog.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));
        mProgressDialog.setTitleText("Please wait...");
        mProgressDialog.setCancelable(false);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }
    /**
     * Creates a new load dialog on every call, so the dismiss calls reach only the latest one.
     */
    public void showProgressDialogN() {
        mProgressDialogN = new CustomAlertDialog(this, 5);

        mProgressDialogN.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));
        mProgressDialogN.setTitleText("Please wait...");
        mProgressDialogN.setCancelable(false);
        mProgressDialogN.show();
    }


    /**
     * Listens for the purchase-status reply with observeForever, which keeps the observer active
     * regardless of this activity's lifecycle. A non-empty errorMessage other than the text "null"
     * sets isPolicyTakenByUser and clears the stored amount; otherwise it requests quotes for the
     * first journey and starts listening for the policy amount. A null reply or bad JSON clears
     * the amount.
     */
    private void subscribeToGetPurchasedTravelGuard() {
        Observer<String> observerServerResponse = serverResponse -> {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
            if (serverResponse != null) {
                try {
                    JSONObject jsonObjectData = new JSONObject(serverResponse);
                    double policyAmount = jsonObjectData.optDouble("policyAmount");
                    String errorMessage = jsonObjectData.optString("errorMessage");
                    // Android's optString can return the text "null", so that value is treated
                    // like an empty message.
                    if (!TextUtils.isEmpty(errorMessage) && !errorMessage.equalsIgnoreCase("null")) {
                        isPolicyTakenByUser = true;
                        mDataManager.setTravelGuardPolicyAmount("");
                    } else {
                        mTravelGuardViewModel.requestToTravelGuards(getIntent().getStringExtra("sender"), jsonDATA, jsonDATA.optJSONArray("journeys").optJSONObject(0).optJSONObject("designator").optString("origin"), jsonDATA.optJSONArray("journeys").optJSONObject(0).optJSONObject("designator").optString("destination"));
                        subscribePolicyAmount();
                    }
                } catch (JSONException jsonException) {
                    Logger.e("Exception", jsonException);
                    mDataManager.setTravelGuardPolicyAmount("");
                }
            } else {
                mDataManager.setTravelGuardPolicyAmount("");
            }
        };
        mTravelGuardViewModel.getServerPurchaseMessage().observeForever(observerServerResponse);
    }

    /**
     * Stores the quoted policyAmount in insuranceAmt, which goes to the confirmation, and as text
     * in DataManager; a reply without policyAmount gives NaN and the text "NaN". A null reply or
     * bad JSON clears the stored text, which updateUi and the booking load treat as no amount.
     */
    private void subscribePolicyAmount() {
        Observer<String> observerServerResponse = serverResponse -> {
            if (serverResponse != null) {
                try {
                    JSONObject jsonObjectData = new JSONObject(serverResponse);
                    insuranceAmt = jsonObjectData.optDouble("policyAmount");
                    mDataManager.setTravelGuardPolicyAmount(String.valueOf(insuranceAmt));
                } catch (JSONException jsonException) {
                    Logger.e("Exception", jsonException);
                    mDataManager.setTravelGuardPolicyAmount("");
                }
            } else {
                mDataManager.setTravelGuardPolicyAmount("");
            }
        };
        mTravelGuardViewModel.getServerMessage().observeForever(observerServerResponse);
    }

    /**
     * Same first-digit rule as postPayInfo, returning paymentMethodCode unchanged when it is set.
     * Example: with no method code, a number starting with 5 gives MC and one starting with 7
     * gives an empty string.
     */
    private String methPaymentCode(String accountNumber) {
        String methpaymentCode = "";
        if (TextUtils.isEmpty(paymentMethodCode)) {
            if (!TextUtils.isEmpty(accountNumber)) {
                String firstDigit = accountNumber.substring(0, 1);
                if (firstDigit.equalsIgnoreCase("4")) {
                    methpaymentCode = "VI";
                } else if (firstDigit.equalsIgnoreCase("3")) {
                    methpaymentCode = "AX";
                } else if (firstDigit.equalsIgnoreCase("5")) {
                    methpaymentCode = "MC";
                } else if (firstDigit.equalsIgnoreCase("6")) {
                    methpaymentCode = "DS";
                } else if (firstDigit.equalsIgnoreCase("1")) {
                    methpaymentCode = "TP";
                }
            }
        } else {
            methpaymentCode = paymentMethodCode;
        }
        return methpaymentCode;
    }


    /**
     * The count comes only from the "scps_count" extra; with no extra or zero the row is hidden
     * even if SCPS entries exist. Example: scps_count 2 and two entries at pricePerPax 15.00 show
     * "SHORTCUT SECURITY 2: $30.00".
     */
    private int computeSCPSCount(List<BagSSRs> listSCPS) {
        int scps_count = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            if (extras.containsKey("scps_count")) {
                scps_count = extras.getInt("scps_count");
            }

        if (scps_count > 0) {
            for (int i = 0; i < listSCPS.size(); i++) {
                scpsTotalAmt += listSCPS.get(i).pricePerPax;
            }
            mTotalOptionAmountSecurity.setText(String.format("%s %d: $%.2f", "SHORTCUT SECURITY", scps_count, scpsTotalAmt));
        } else {
            mTotalOptionAmountSecurity.setVisibility(View.GONE);
        }
        return scps_count;
    }

    /**
     * Sums pricePerPax over the list; an empty list gives 0.
     */
    private double deltaAmountLoop(List<BagSSRs> listBagSSRs) {
        Double totalDeltaAmount = 0.0;
        for (int i = 0; i < listBagSSRs.size(); i++) {
            totalDeltaAmount = totalDeltaAmount + listBagSSRs.get(i).pricePerPax;
        }
        return totalDeltaAmount;
    }

    // Sum of type 6 charges minus sum of type 1 charges
    private double type6Type1Difference(List<JSONObject> listSCBD) {
        // Amounts are grouped by integer "type" before subtracting; other types are ignored and a
        // missing type or amount group counts as zero. Example: type 6 amounts 45 and 45 with one
        // type 1 of 10 give 90 - 10 = 80; an empty list gives 0.
        ArrayMap<Integer, Double> arrayMap = new ArrayMap<>();
        for (int i = 0; i < listSCBD.size(); i++) {
            if (arrayMap.containsKey(listSCBD.get(i).optInt("type"))) {
                Double am = arrayMap.get(listSCBD.get(i).optInt("type")) + listSCBD.get(i).optDouble("amount");
                arrayMap.put(listSCBD.get(i).optInt("type"), am);
            } else {
                arrayMap.put(listSCBD.get(i).optInt("type"), listSCBD.get(i).optDouble("amount"));
            }
        }
        Double type6amt = 0.00;
        Double type1amt = 0.00;
        if (!arrayMap.isEmpty()) {
            if (arrayMap.containsKey(6))
                type6amt = arrayMap.get(6);
            if (arrayMap.containsKey(1))
                type1amt = arrayMap.get(1);
        }
        return (type6amt - type1amt);
    }

    /**
     * Builds the delta price request from DataManager: the returned DeltaData holds the delta seat
     * list and one DeltaSsrsKey, with passenger key, SSR key and code, per bag SSR.
     */
    public DeltaData getCarryOnPassengers() {
        DeltaData deltaData = new DeltaData();
        DeltaData selectedData = new DeltaData();
        selectedData.setSeats(mDataManager.getDeltaSeatList());
        List<DeltaSsrsKey> deltaSsrsKeys = new ArrayList<>();
        List<DeltaSsrsKey> optionList = new ArrayList<>();
        // Adults and children are always walked for option SSRs, infants only when isSeatSelected.
        for (Object mObjectType : mDataManager.getPassengerListDetails()) {
            if (mObjectType instanceof AdultData) {
                AdultData adultData = (AdultData) mObjectType;
                String passportKey = adultData.getPassengerKey();
                adultData.getAllBags();
                if (adultData.getOptionsSSRList() != null) {
                    for (BagSSRs bagSSRs : adultData.getOptionsSSRList()) {
                        DeltaSsrsKey deltaSsrsKey = addOptionSSR(bagSSRs, passportKey);
                        optionList.add(deltaSsrsKey);
                    }
                }
            } else if (mObjectType instanceof ChildData) {
                ChildData childData = (ChildData) mObjectType;
                String passportKey = childData.getPassengerKey();
                childData.getAllBags();

                if (childData.getOptionsSSRList() != null) {
                    for (BagSSRs bagSSRs : childData.getOptionsSSRList()) {
                        DeltaSsrsKey deltaSsrsKey = addOptionSSR(bagSSRs, passportKey);
                        optionList.add(deltaSsrsKey);
                    }
                }

            } else if (mObjectType instanceof InfantData) {
                InfantData infantData = (InfantData) mObjectType;
                if (infantData.isSeatSelected()) {
                    String passportKey = infantData.getPassengerKey();
                    infantData.getAllBags();

                    if (infantData.getOptionsSSRList() != null) {
                        for (BagSSRs bagSSRs : infantData.getOptionsSSRList()) {
                            DeltaSsrsKey deltaSsrsKey = addOptionSSR(bagSSRs, passportKey);
                            optionList.add(deltaSsrsKey);
                        }
                    }
                }
            }
        }

        // A null or empty bag SSR list leaves ssrsKeys empty, so only seats are priced.
        final ArrayList<BagSSRs> ssrsDelta = mDataManager.getBagSSRs();
        if (null != ssrsDelta && !ssrsDelta.isEmpty()) {
            for (BagSSRs delta : ssrsDelta) {
                DeltaSsrsKey deltaSsrsKey = new DeltaSsrsKey();
                if (delta.getPassengerKey() != null) {
                    deltaSsrsKey.setPassengerKey(delta.getPassengerKey());

                } else {
                    deltaSsrsKey.setPassengerKey(delta.getPassengerKey());
                }
                deltaSsrsKey.setSsrKey(delta.ssrKey);
                deltaSsrsKey.ssrCode = delta.ssrCode;
                deltaSsrsKeys.add(deltaSsrsKey);
            }
        }

        deltaData.setSeats(mDataManager.getDeltaSeatList());
        deltaData.setSsrsKeys(deltaSsrsKeys);

        return deltaData;
    }

    /**
     * Returns an empty DeltaSsrsKey when the SSR is null or the passenger key is empty, so callers
     * always get an object to add.
     */
    private DeltaSsrsKey addOptionSSR(BagSSRs bagSSRs, String passportKey) {
        DeltaSsrsKey deltaSsrsKey = new DeltaSsrsKey();
        if (bagSSRs != null && !TextUtils.isEmpty(passportKey)) {
            deltaSsrsKey.setPassengerKey(passportKey);
            deltaSsrsKey.setSsrKey(bagSSRs.ssrKey);

        }
        return deltaSsrsKey;
    }

    /**
     * Posts the selections for pricing under the load dialog still open from the booking load.
     */
    private void deltaAPIRequest(DeltaData deltaData) {
        DeltaAPIRequestModel deltaAPIRequestModel = new DeltaAPIRequestModel();
        deltaAPIRequestModel.setData(deltaData);
        final APIEndPoint apiEndPoint = RestClientHandler.getClient(this).create(APIEndPoint.class);

        Call<ResponseBody> call = apiEndPoint.requestDeltaAPIPrice(mSession.getToken(), deltaAPIRequestModel);

        call.enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response != null) {
                    String res = null;
                    try {
                        if (response.body() != null) {
                            res = response.body().string();
                        } else if (response.errorBody() != null) {
                            res = response.errorBody().string();
                        }

                        // Body or error body is parsed; "errors" shows the error dialog, and a
                        // "data" object is stored in jsonDeltaObject before updateUiType1 runs,
                        // the order the bag price helpers depend on.
                        JSONObject jsonObject = new JSONObject(res);
                        if (jsonObject.has("errors") && !jsonObject.isNull("errors")) {
                            if (mProgressDialogN != null && mProgressDialogN.isShowing()) {
                                mProgressDialogN.dismiss();
                            }
                            UtilityMethods.showErrorMessageDialog(CartPaymentActivity.this, response);
                        } else if (jsonObject.getJSONObject("data") != null) {
                            jsonDeltaObject = jsonObject.getJSONObject("data");
                            updateUiType1(jsonDeltaObject);
                        }
                    } catch (JSONException e) {
                        if (mProgressDialogN != null && mProgressDialogN.isShowing()) {
                            mProgressDialogN.dismiss();
                        }
                        Logger.e("exception", e);
                    } catch (IOException e) {
                        if (mProgressDialogN != null && mProgressDialogN.isShowing()) {
                            mProgressDialogN.dismiss();
                        }
                        Logger.e("exception", e);
                    }
                } else if (response.errorBody() != null) {
                    if (mProgressDialogN != null && mProgressDialogN.isShowing()) {
                        mProgressDialogN.dismiss();
                    }
                    UtilityMethods.showErrorMessageDialog(CartPaymentActivity.this, response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                btnPay.setClickable(true);
                if (mProgressDialogN != null && mProgressDialogN.isShowing()) {
                    mProgressDialogN.dismiss();
                }
            }
        });
    }

    /**
     * Returns the flightType of the journey whose origin equals the departure code on screen; if
     * several match the last wins, and with no booking or no match it is 0.
     */
    private int getFlightType() {
        int flightType = 0;
        if (null != jsonDATA) {
            JSONArray jsonArrayJourneys = jsonDATA.optJSONArray("journeys");
            if (jsonArrayJourneys != null) {
                for (int i = 0; i < jsonArrayJourneys.length(); i++) {
                    JSONObject jsonObject2 = jsonArrayJourneys.optJSONObject(i);
                    if (jsonObject2.optJSONObject("designator").optString("origin").equalsIgnoreCase(tvDepCode.getText().toString())) {
                        flightType = jsonObject2.optInt("flightType");
                    }
                }
            }
        }
        return flightType;
    }



    /**
     * Copies the text into a SpannableString, swaps each URLSpan for a URLSpanNoUnderline over the
     * same range and URL, and sets the copy back, so links still open but draw without underline.
     */
    private void stripUnderlines(TextView textView) {
        Spannable s = new SpannableString(textView.getText());
        URLSpan[] spans = s.getSpans(0, s.length(), URLSpan.class);
        for (URLSpan span : spans) {
            int start = s.getSpanStart(span);
            int end = s.getSpanEnd(span);
            s.removeSpan(span);
            span = new URLSpanNoUnderline(span.getURL());
            s.setSpan(span, start, end, 0);
        }
        textView.setText(s);
    }

    /**
     * Inner link span used by stripUnderlines in place of a plain URLSpan.
     */
    public class URLSpanNoUnderline extends URLSpan {

        public URLSpanNoUnderline(String url) {
            super(url);
        }

        /**
         * super applies URLSpan's link colouring and underline first; the underline is then turned
         * off.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Sums the "price" of each delta ssrsKeys entry whose ssrCode is in
     * AppConstants.allCheckedInCodes; needs jsonDeltaObject set, and throws JSONException when
     * ssrsKeys is missing.
     */
    private double getCheckedinBagPrice() throws JSONException {
        JSONArray jsonArraySelectedBagCheckin = jsonDeltaObject.getJSONArray("ssrsKeys");
        double mPrice = 0.0;
        if (null != jsonArraySelectedBagCheckin) {
            boolean is9FC = UtilityMethods.checkIfUser9FCMember(CartPaymentActivity.this);
            List<String> lstCodes = Arrays.asList(AppConstants.allCheckedInCodes);
            for (int i = 0; i < jsonArraySelectedBagCheckin.length(); i++) {
                String ssrCode = jsonArraySelectedBagCheckin.getJSONObject(i).optString("ssrCode");
                if (is9FC && lstCodes.contains(ssrCode)) {
                    mPrice += jsonArraySelectedBagCheckin.getJSONObject(i).optDouble("price");
                } else if (lstCodes.contains(ssrCode)) {
                    mPrice += jsonArraySelectedBagCheckin.getJSONObject(i).optDouble("price");
                }
            }
        }
        return mPrice;
    }

    /**
     * Same summing as the checked-bag helper, over AppConstants.allCarryOnCodes.
     */
    private double getCarryonBagPrice() throws JSONException {
        JSONArray jsonArraySelectedBagCheckin = jsonDeltaObject.getJSONArray("ssrsKeys");
        double mPrice = 0.0;
        if (null != jsonArraySelectedBagCheckin) {
            List<String> lstCodes = Arrays.asList(AppConstants.allCarryOnCodes);
            for (int i = 0; i < jsonArraySelectedBagCheckin.length(); i++) {
                boolean is9FC = UtilityMethods.checkIfUser9FCMember(CartPaymentActivity.this);
                String ssrCode = jsonArraySelectedBagCheckin.getJSONObject(i).optString("ssrCode");
                if (is9FC && lstCodes.contains(ssrCode)) {
                    mPrice += jsonArraySelectedBagCheckin.getJSONObject(i).optDouble("price");
                } else if (lstCodes.contains(ssrCode)) {
                    mPrice += jsonArraySelectedBagCheckin.getJSONObject(i).optDouble("price");
                }
            }
        }
        return mPrice;
    }

    /**
     * Sums prices of ssrsKeys entries whose ssrCode equals the given code ignoring case; getString
     * and getDouble throw if an entry lacks ssrCode or price, unlike the opt calls in the two
     * helpers above.
     */
    private double getSurfBoardBikePetrice(String ssrCode) throws JSONException {
        JSONArray jsonArraySelectedBagCheckin = jsonDeltaObject.getJSONArray("ssrsKeys");
        double mPrice = 0.0;
        if (null != jsonArraySelectedBagCheckin) {
            for (int i = 0; i < jsonArraySelectedBagCheckin.length(); i++) {
                JSONObject jsonObjectD = jsonArraySelectedBagCheckin.getJSONObject(i);
                if (jsonObjectD.getString("ssrCode").equalsIgnoreCase(ssrCode)) {
                    mPrice += jsonObjectD.getDouble("price");
                }
            }
        }
        return mPrice;
    }

    /**
     * Returns scbd_count plus fsmc_count from the extras; pricing depends on list contents, not
     * counts. Example: scbd_count 1, fsmc_count 1 and one SCBD at 20.00 show "SHORTCUT BOARDING 1:
     * $20.00" and an FSMC row at $0.00, returning 2.
     */
    private int computeSCBDandFSMCCount(List<BagSSRs> listFSMC, List<BagSSRs> listSCBD) {
        int scbd_count = 0, fsmc_count = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("scbd_count")) {
                scbd_count = extras.getInt("scbd_count");
            }
            if (extras.containsKey("fsmc_count")) {
                fsmc_count = extras.getInt("fsmc_count");
            }
        }
        if (listSCBD != null && listSCBD.size() > 0 || listFSMC != null && listFSMC.size() > 0) {
            for (int i = 0; i < listSCBD.size(); i++) {
                scbdTotalAmt += listSCBD.get(i).pricePerPax;
            }
            if (listFSMC.size() > 0) {
                mTotalOptionAmountFSMCBoarding.setText(String.format("%s %d: $%.2f", "SHORTCUT BOARDING", fsmc_count, ZERO_PRICE));
                mTotalOptionAmountFSMCBoarding.setVisibility(View.VISIBLE);
            }
            if (listSCBD.size() > 0) {
                mTotalOptionAmountBoarding.setText(String.format("%s %d: $%.2f", "SHORTCUT BOARDING", scbd_count, scbdTotalAmt));
            } else {
                mTotalOptionAmountBoarding.setVisibility(View.GONE);
            }

        } else {
            mTotalOptionAmountBoarding.setVisibility(View.GONE);
        }
        return scbd_count + fsmc_count;
    }

    /**
     * Mirrors computeSCPSCount for FLX2, using the "flx2_count" extra and the FLIGHT FLEX row.
     */
    private int computeFLX2Count(List<BagSSRs> ssrs) {
        int flx2 = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null)
            if (extras.containsKey("flx2_count")) {
                flx2 = extras.getInt("flx2_count");
            }

        if (flx2 > 0) {
            for (int i = 0; i < ssrs.size(); i++) {
                flexTotalAmt += ssrs.get(i).pricePerPax;
            }
            mTotalOptionAmountFlightFlex.setText(String.format("%s %d: $%.2f", "FLIGHT FLEX", flx2, flexTotalAmt));
        } else {
            mTotalOptionAmountFlightFlex.setVisibility(View.GONE);
        }
        return flx2;
    }

    /**
     * The number shown is the count of carry-on entries; the amount is the delta total for
     * carry-on codes.
     */
    private void presentCarryOnBags(List<AppliedDelta> listCarryOnBags) throws JSONException {
        if (listCarryOnBags.size() > 0) {

            carryOnBagsTotalAmt = getCarryonBagPrice();
            totalCarryOnBags.setText(String.format("%s %d: $%.2f", "CARRY-ON BAGS", listCarryOnBags.size(), carryOnBagsTotalAmt));
        } else {
            totalCarryOnBags.setVisibility(View.GONE);
        }
    }

    /**
     * The overweight case adds overWeightTotalAmt, which updateUiType1 has zeroed, and uses the "+
     * 10 lbs" label.
     */
    private void presentCheckInBags(List<AppliedDelta> listCheckInBags, List<AppliedDelta> listOverWeightBags) throws JSONException {
        if (listCheckInBags.size() > 0) {
            String bagName;
            if (listOverWeightBags.size() > 0) {
                checkInBagsTotalAmt = getCheckedinBagPrice() + overWeightTotalAmt;
                bagName = "CHECKED BAGS + 10 lbs ";
            } else {
                checkInBagsTotalAmt = getCheckedinBagPrice();
                bagName = "CHECKED BAGS ";
            }
            totalCheckedBags.setText(String.format("%s %d: $%.2f", bagName, listCheckInBags.size(), checkInBagsTotalAmt));
        } else {
            totalCheckedBags.setVisibility(View.GONE);
        }
    }

    /**
     * Count is the SURF entries passed in; the amount is the delta total for SURF.
     */
    private void presentSurf(List<AppliedDelta> listSurf) throws JSONException {
        if (listSurf.size() > 0) {
            surfTotalAmt = getSurfBoardBikePetrice("SURF");
            totalSurfboard.setText(String.format("%s %d: $%.2f", "SURFBOARD", listSurf.size(), surfTotalAmt));
        } else {
            totalSurfboard.setVisibility(View.GONE);
        }
    }

    /**
     * The loop recomputes the same sum each pass, so the amount is the delta total for BIKE
     * entries; BGS entries count toward the number but not the price.
     */
    private void presentBike(List<AppliedDelta> listBike) throws JSONException {
        if (listBike.size() > 0) {
            for (int i = 0; i < listBike.size(); i++) {
                bikeTotalAmt = getSurfBoardBikePetrice("BIKE");
            }
            totalBicycle.setText(String.format("%s %d: $%.2f", "BICYCLE", listBike.size(), bikeTotalAmt));
        } else {
            totalBicycle.setVisibility(View.GONE);
        }
    }

    /**
     * Count is the entries passed in; the amount is the delta total for PETC.
     */
    private void presentPet(List<AppliedDelta> listBike) throws JSONException {
        if (listBike.size() > 0) {
            for (int i = 0; i < listBike.size(); i++) {
                petTotalAmt = getSurfBoardBikePetrice("PETC");
            }
            totalPet.setText(String.format("%s %d: $%.2f", "PET", listBike.size(), petTotalAmt));
        } else {
            totalPet.setVisibility(View.GONE);
        }
    }

    /**
     * Uses bagVatAmount from the delta reply when positive; a missing value is NaN, which fails
     * the test and hides the row.
     */
    private void presentVAT(JSONObject deltaResponse) {
        if (deltaResponse.optDouble("bagVatAmount") > 0.0) {
            totalBagsTax.setVisibility(View.VISIBLE);
            vatCharges = deltaResponse.optDouble("bagVatAmount");
            totalBagsTax.setText(String.format("%s $%.2f", "VALUE ADDED TAXES", vatCharges));
        } else {
            totalBagsTax.setVisibility(View.GONE);
        }
    }

    /**
     * Adds, for each seat in the delta reply, the delta price of the first DataManager delta seat
     * with the same unitKey ignoring case; unmatched seats add nothing but are still counted.
     * totalSeatAmount must start at zero, which initializeBagsVariables provides.
     */
    private void presentSeats(JSONObject deltaResponse) throws JSONException {
        if (deltaResponse.has("seats") && deltaResponse.optJSONArray("seats").length() > 0) {
            seatCard.setVisibility(View.VISIBLE);
            for (int i = 0; i < deltaResponse.optJSONArray("seats").length(); i++) {
                JSONObject object = deltaResponse.optJSONArray("seats").getJSONObject(i);
                String unitKey = object.optString("unitKey");
                // Streams the whole delta seat list for each reply seat, so the work grows with
                // both list sizes.
                List<DeltaSeat> deltaSeats = mDataManager.getDeltaSeatList().stream().filter(it -> it.getUnitKey().equalsIgnoreCase(unitKey)).collect(Collectors.toList());
                if (!deltaSeats.isEmpty()) {
                    totalSeatAmount += deltaSeats.get(0).getDeltaPrice();
                }
            }
            seatCard.setVisibility(View.VISIBLE);
            totalSeatCount.setText(String.valueOf(deltaResponse.optJSONArray("seats").length()));
            totalSeatAmt.setText(String.format("total: $%s", UtilityMethods.getTwoDecimalFormatAmount(totalSeatAmount)));
        } else {
            seatCard.setVisibility(View.GONE);
        }
    }

    /**
     * Connectivity callback: offline shows the banner with the last update, online swaps in the
     * online banner built from getOfflineText.
     */
    @Override
    public void onChange(boolean isConnected) {
        if (!isConnected) {
            setOfflineViewWithUpdate(false, errorOffline, offlineErrorView, offlineError, lastUpdateText);
        } else {
            setOnlineViewWithUpdate(false, SpannableStringExtensionKt.getOfflineText(CartPaymentActivity.this, errorOffline), errorOffline, offlineErrorView, offlineError, lastUpdateText, true);
        }
    }

    /**
     * Clears cart state after payment or a timeout: app data through UtilityMethods.resetData, the
     * "ssrs" and "bag ssrs" preference lists read by updateUiType1, and DataManager's delta seats.
     */
    private void resetData() {
        UtilityMethods.resetData(this);
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove("ssrs").apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit().remove("bag ssrs").apply();
        mDataManager.resetDeltaSeatList();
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
