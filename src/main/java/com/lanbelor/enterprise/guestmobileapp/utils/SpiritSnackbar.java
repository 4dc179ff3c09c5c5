/*
 * Shows a temporary message bar inside a container view of an activity window or dialog, and
 * reports analytics about it. Each create overload finds or inflates the container, clears it,
 * inflates the message layout into it, builds the instance and routes every touch on the container
 * to that instance's gesture detector; the caller then calls show. show fills the icon and HTML
 * text, slides the container in, schedules the slide-out after 5000 ms, and sends a component-view
 * event, plus an error event for the failure icon. Screen titles come from two class-name tables:
 * getTitle fills the static screenTitle at create time, and fireAnalytics maps the context class
 * name at show time.
 */
package com.lanbelor.enterprise.guestmobileapp.utils;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.fragment.app.DialogFragment;

import com.fullstory.FS;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.AnalyticsManager;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.EventType;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ScreenEventFlowExtensionKt;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics.ViewSelectComponentData;

import java.util.HashMap;
import java.util.Map;

/**
 * Slide-in message bar attached to the window's root view. It slides down into view, slides back
 * up after five seconds or after an upward swipe, and reports analytics when shown. The screen
 * title is static, so the most recent create call sets it for every instance.
 */
public final class SpiritSnackbar{
    /**
     * Built in the constructor; the container's touch listener forwards every event to it.
     */
    private GestureDetectorCompat gestureDetectorCompat;
    private static final String TAG = SpiritSnackbar.class.getSimpleName();
    /**
     * Holds what inflate returns, which for a non-null parent is the container itself rather than
     * the inflated layout, so the show and dismiss animations move the whole container.
     */
    private View rootView;
    private String message;
    private TextView filler;
    private ImageView icon;
    /**
     * Shared by all instances: every create overload except the ViewGroup one sets it, and show
     * reads it, so a show on an older instance reports the title of the latest create.
     */
    private static String screenTitle = "";

    /**
     * Drawable resource shown by show; it also chooses the toast name and whether the error event
     * fires (failure, success, warning, warning_amber).
     */
    int iconId;

    /**
     * listener and both runnables are field initializers, which Java runs before this body, so
     * listener is already set when the detector is built.
     */
    private SpiritSnackbar(Context context, View rootView, String message, int iconId){
        // Each create replaces the container's touch listener, so touches always reach the
        // detector of the newest snackbar.
        gestureDetectorCompat = new GestureDetectorCompat(rootView.getContext(), listener);
        // The icon and text views are looked up inside the container, so the spirit_snackbar
        // layout must provide the ids icon and filler.
        this.icon =(ImageView)rootView.findViewById(R.id.icon);
        this.filler =(TextView)rootView.findViewById(R.id.filler);
        this.rootView = rootView;
        this.message = message;
        this.iconId = iconId;
        // Context class name used by fireAnalytics; for the dialog overloads this is the class of
        // fragment.getContext(), not of the fragment.
        this.className = context.getClass().getSimpleName();

    }

    /**
     * Runs 5000 ms after show and hands off to dismiss with no extra delay.
     */
    private Runnable displayRunnable = () ->{
        dismiss(0L);
    };

    /**
     * Moves the container to 1000 px above its layout position over one second; nothing here
     * changes visibility or removes views, it only moves them off screen.
     */
    private Runnable dismissRunnable = () ->{
        ObjectAnimator.ofFloat(rootView, "translationY", -1000)
                        .setDuration(1000).start();
    };


    //Creates the pop up message in a fragment by its RootView
    public static SpiritSnackbar create(Context context, final ViewGroup rootView, String message, int iconId){
        // Unlike the other overloads, this one uses the given ViewGroup directly, does not set
        // screenTitle and does not replace a null or "null" message.
        View rootViewInflated = inflate(rootView);
        SpiritSnackbar snackbar = new SpiritSnackbar(context, rootViewInflated, message, iconId);
        // Returning true consumes every touch on the container, taps included, once a snackbar has
        // been created there.
        rootView.setOnTouchListener((view, motionEvent)->{
            snackbar.gestureDetectorCompat.onTouchEvent(motionEvent);
            return true; });

        return snackbar;
    }
    //Creates the pop up message in an Activity by context and Layout Container
    public static SpiritSnackbar create(Context context, String message, int iconId){
        ViewGroup rootView = getContainerRootView(context);
        // A class name missing from getTitle's table gives an empty title.
        screenTitle = getTitle(context.getClass().getSimpleName(), context);
        return createSnackbar(context, rootView, message, iconId);
    }
    //Creates the pop up message in an Activity by context and Layout Container and Screen title
    public static SpiritSnackbar create(Context context, String message, int iconId, String title){
        ViewGroup rootView = getContainerRootView(context);
        screenTitle = title == null? "" : title;
        return createSnackbar(context, rootView, message, iconId);
    }

    //Creates the pop up message in a dialog fragment by context and Layout Container
    public static SpiritSnackbar create(DialogFragment fragment, String message, int iconId){
        ViewGroup rootView = getContainerRootViewDialog(fragment);
        // The literal text "null" is treated like a null message and replaced with the generic
        // error text.
        String errorMsg = (message == null || message.equals("null"))?rootView.getContext().getString(R.string.generic_error_verbiage):message;
        screenTitle = getTitle(fragment.getClass().getSimpleName(), fragment.getContext());

        return createSnackbar(fragment.getContext(), rootView, errorMsg, iconId);
    }
    //Creates the pop up message in a dialog fragment by context and Layout Container and screen title for Mapping human readable Event name
    public static SpiritSnackbar create(DialogFragment fragment, String message, int iconId, String title){
        ViewGroup rootView = getContainerRootViewDialog(fragment);
        String errorMsg = (message == null || message.equals("null"))?rootView.getContext().getString(R.string.generic_error_verbiage):message;
        // title goes through the class-name table, so it must be one of those keys (for example
        // "LoginBottomSheet") to yield a non-empty title; a null title throws, since a switch on a
        // null String throws NullPointerException.
        screenTitle = getTitle(title, fragment.getContext());

        return createSnackbar(fragment.getContext(), rootView, errorMsg, iconId);
    }

    //Build pop up message before show its been called.
    private static SpiritSnackbar createSnackbar(Context context, ViewGroup rootView, String message, int iconId){
        // The container is cleared and refilled before the instance is built, so the constructor
        // finds the new icon and filler views.
        View rootViewInflated = inflate(rootView);
        String errorMsg = (message == null || message.equals("null"))?rootView.getContext().getString(R.string.generic_error_verbiage):message;
        SpiritSnackbar snackbar = new SpiritSnackbar(context, rootViewInflated, errorMsg, iconId);
        rootView.setOnTouchListener((view, motionEvent)->{
            snackbar.gestureDetectorCompat.onTouchEvent(motionEvent);
            return true; });
        return snackbar;
    }

    /**
     * A RootView for a Dialog Fragment
     * @param fragment
     * @return ViewGroup
     */
    private static ViewGroup getContainerRootViewDialog(DialogFragment fragment){
        // getDialog() is dereferenced directly, so this path needs the fragment's dialog to exist;
        // the search starts from the dialog window's root view.
        View view = fragment.getDialog().findViewById(android.R.id.content).getRootView();
        return getBaseContainerRootView(view);
    }

    /**
     * A define view in the xml layout for positioning of the pop up message.
     * @param parent - As the view
     * @return View
     */
    private static View inflate(ViewGroup parent){
        LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if(parent.getChildCount() > 0)// root view has a child which has to be the R.id.snackbar linear layout
            parent.removeAllViews();// if it does a dismiss already run it's best to remove it.
        // With a non-null parent, inflate attaches the layout to parent and returns parent, so
        // callers receive the container, not the new layout's root.
        return inflater.inflate(R.layout.spirit_snackbar, parent);
    }

    private void dismiss(long delay){
        // new Handler() binds to the calling thread's Looper; both callers run on the UI thread.
        // Nothing in this class removes the 5000 ms runnable, so after a swipe the timed slide-out
        // still runs and applies the same translation again.
        Handler handler = new Handler();
        handler.postDelayed(dismissRunnable, delay);
    }

    public void show(){
        FS.Resources_setImageResource(icon, iconId);
        // The message is parsed as HTML in compact mode, so markup such as <b> is rendered, and a
        // plain-text < or & is read as markup.
        filler.setText(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_COMPACT));
        // translationY is an absolute offset (50 px below the layout position), so repeated show
        // calls do not add up.
        ObjectAnimator.ofFloat(rootView, "translationY", 50).setDuration(1000).start();
        // Posted on the container view, so the timer runs on the UI thread.
        rootView.postDelayed(displayRunnable, 5000);
        // Worked example: SeatMapActivity with R.drawable.failure tracks error_message_viewed with
        // screen select_your_seats_analytics_literal; the component event below then reports
        // toast_error with the getTitle value screen_event_select_your_seats.
        if(rootView.getContext()!= null && iconId == R.drawable.failure){
            fireAnalytics(rootView.getContext(), message);
        }
        // Any other icon leaves the name empty, and the component event is still sent.
        String toastName  = "";
        if(rootView.getContext()!= null && iconId == R.drawable.failure)
            toastName = "toast_error";
        else if(rootView.getContext()!= null && iconId == R.drawable.success)
            toastName = "toast_success";
        else if(rootView.getContext()!= null && (iconId == R.drawable.warning || iconId == R.drawable.warning_amber))
            toastName = "toast_warning";
        // Sent on every show whatever the icon, using the static screenTitle from the latest
        // create.
        AnalyticsManager.Companion.getInstance().sendEvent(EventType.VIEW_COMPONENT,
                createToastViewsAnalyticsData(screenTitle, toastName));
    }

    String className = "";

    /**
     * Fills the component name, the user flow, the screen title, this instance's message and the
     * fixed type "Toast"; every other position of ViewSelectComponentData is null.
     */
    public ViewSelectComponentData createToastViewsAnalyticsData(String screenTitle,
                                                                 String componentName){
        return new ViewSelectComponentData(componentName,
                null,
                null,
                ScreenEventFlowExtensionKt.getUserFlow(),
                screenTitle,
                message,
                null,
                null,
                null,
                "Toast",
                null,
                null,
                null);
    }

    private static ViewGroup getContainerRootView(Context context){
        // Casts context to Activity, so the Context overloads need an Activity context; the lookup
        // starts at its window root view.
        View view = ((Activity)context).findViewById(android.R.id.content).getRootView();
        return getBaseContainerRootView(view);
    }

    private static ViewGroup getBaseContainerRootView(View view){
        // Reusing an existing snackbar_linear keeps one container per window across create calls;
        // only the first call inflates layout_snackbar.
        View existing = view.findViewById(R.id.snackbar_linear);
        if (existing != null)
            return (LinearLayout) existing;
        LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches layout_snackbar to the window root view, which must be a ViewGroup; inflate
        // returns that root, so the container is then found inside it, and it must be a
        // LinearLayout for the casts.
        View inflatedRoot = inflater.inflate(R.layout.layout_snackbar, (ViewGroup) view);
        return (LinearLayout) inflatedRoot.findViewById(R.id.snackbar_linear);
    }



    /**
     * Error analytics keyed by the constructor's className, from a table separate from getTitle
     * that can give the same class a different string, e.g. OptionsActivity maps to options here
     * but to screen_event_select_options in getTitle.
     */
    private void fireAnalytics(Context context, String errorMessage){
        String screenTitle;
        switch (className){
            case "PassengerInformationActivity":
            case "CheckInPassengersDetailActivity":
                screenTitle = context.getString(R.string.review_passengers);
                break;
            case "FlightSearchResultActivity":
                screenTitle = context.getString(R.string.select_departure);
                break;
            case "SeatMapActivity":
                screenTitle = context.getString(R.string.select_your_seats_analytics_literal);
                break;
            case "BundlesActivity":
                screenTitle = context.getString(R.string.bundle_boost_it);
                break;
            case "OptionsActivity":
                screenTitle = context.getString(R.string.options);
                break;
            case "PassportInformationActivity":
                screenTitle = context.getString(R.string.passport_information);
                break;
            case "BagsActivity":
                screenTitle = context.getString(R.string.select_bags);
                break;
            case "CartPaymentActivity":
                screenTitle = context.getString(R.string.cart);
                break;
            case  "BookingConfirmation":
                screenTitle = context.getString(R.string.purchase_confirmation);
                break;
            case  "CheckInHazardousActivity":
                screenTitle = context.getString(R.string.hazardous_material_policy);
                break;
            case "TemporaryStayActivity" :
                screenTitle = context.getString(R.string.us_address);
                break;
            case "LandingActivity" :
                screenTitle = context.getString(R.string.screen_event_my_trips);
                break;
            case "TripDetailsActivity" :
                screenTitle = context.getString(R.string.trip_details);
                break;
            default:
                screenTitle = "";

        }
        // Unmapped classes skip the event entirely rather than sending an empty screen.
        if(!TextUtils.isEmpty(screenTitle)) {
            Map<String, Object> properties = new HashMap<>();
            properties.put("screen", screenTitle);
            properties.put("error_message", errorMessage);
            SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().track(context.getResources().getString(R.string.error_message_viewed), properties);
        }
    }

    /**
     * Maps a simple class name to a screen-title resource. Several keys share a string
     * (SpecialRequestActivity and SsrActivity, the two Wifi sheets, the two flight-availability
     * screens), unknown names return empty, and className must be non-null.
     */
    private static String getTitle(String className, Context context){
        String title;
        switch (className){
            case "SpecialRequestActivity": {
                title = context.getString(R.string.special_requests_title);
                break;
            }
            case "SsrActivity": {
                title = context.getString(R.string.special_requests_title);
                break;
            }
            case "SignUpBottomSheet": {
                title = context.getString(R.string.screen_event_create_an_account);
                break;
            }
            case "FlightMenuActivity": {
                title = context.getString(R.string.screen_event_sips_snacks_menu);
                break;
            }
            case "FlightAvailabilityGridActivity": {
                title = context.getString(R.string.screen_event_choose_your_flight);
                break;
            }
            case "TravelerInformationActivity": {
                title = context.getString(R.string.screen_event_who_is_flying_analytics);
                break;
            }
            case "TravelerDetailsActivity": {
                title = context.getString(R.string.screen_event_travelers_detail_analytics);
                break;
            }
            case "TravelerTypeActivity": {
                title = context.getString(R.string.screen_event_how_many_traveling);
                break;
            }
            case "ForgotPasswordBottomSheet": {
                title = context.getString(R.string.screen_event_forgot_password);
                break;
            }
            case "AirportSearchActivity": {
                title = context.getString(R.string.screen_event_airport_search);
                break;
            }
            case "OptionsActivity": {
                title = context.getString(R.string.screen_event_select_options);
                break;
            }
            case "LoginBottomSheet": {
                title = context.getString(R.string.screen_event_sign_in);
                break;
            }
            case "CheckoutBottomSheetFragment": {
                title = context.getString(R.string.checkout_capital_c);
                break;
            }
            case "SelectPaymentBottomSheet": {
                title = context.getString(R.string.screen_event_select_a_payment_method);
                break;
            }
            case "ExpressCartActivity": {
                title = context.getString(R.string.title_update_my_trip);
                break;
            }
            case "PassportInformationBottomSheetDialogFragment": {
                title = context.getString(R.string.passport_information);
                break;
            }
            case "BagsActivity": {
                title = context.getString(R.string.screen_event_select_bags);
                break;
            }
            case "SeatMapActivity": {
                title = context.getString(R.string.screen_event_select_your_seats);
                break;
            }
            case "BoardingPassActivity": {
                title = context.getString(R.string.screen_event_boarding_pass_in_app);
                break;
            }
            case "PurchaseWifiBottomSheet": {
                title = context.getString(R.string.screen_event_wifi_codes);
                break;
            }
            case "WifiCodesBottomSheet": {
                title = context.getString(R.string.screen_event_wifi_codes);
                break;
            }
            case "ConfirmCVVBottomSheet": {
                title = context.getString(R.string.confirm_cvv_title);
                break;
            }
            case "PaymentMethodBottomSheet": {
                title = context.getString(R.string.screen_event_add_payment_title);
                break;
            }
            case "BookingConfirmation": {
                title = context.getString(R.string.purchase_confirmation);
                break;
            }
            case "CartActivity": {
                title = context.getString(R.string.screen_event_review_cart);
                break;
            }
            case "StaticSeatMapBottomSheet": {
                title = context.getString(R.string.seatmap);
                break;
            }
            case "LandingActivity": {
                title = context.getString(R.string.my_trip);
                break;
            }
            case "CheckInHazardousActivity": {
                title = context.getString(R.string.screen_event_hazmat_policy);
                break;
            }
            case "CheckInPassengersDetailActivity": {
                title = context.getString(R.string.screen_event_review_passengers);
                break;
            }
            case "HealthWaiverActivity": {
                title = context.getString(R.string.health_acknowledgment);
                break;
            }
            case "SaversClubBottomSheet": {
                title = context.getString(R.string.screen_event_savers_club);
                break;
            }
            case "TripDetailsActivity": {
                title = context.getString(R.string.screen_event_trip_details);
                break;
            }
            case "FlyFreeBottomSheet": {
                title = context.getString(R.string.screen_event_fly_free);
                break;
            }
            case "BundlesComparisonActivity": {
                title = context.getString(R.string.bundle_comparison_text);
                break;
            }
            case "ExpandedMasterCardBottomSheet": {
                title = context.getString(R.string.screen_event_apply_travel_more_mastercard);
                break;
            }
            case "FlightAvailabilityActivity": {
                title = context.getString(R.string.screen_event_choose_your_flight);
                break;
            }
            case "UpdatePasswordBottomSheet": {
                title = context.getString(R.string.update_password);
                break;
            }
            default:
                title = "";
                break;
        }
        return title;
    }

    //GESTURE DETECTOR
    private GestureDetector.SimpleOnGestureListener listener = new GestureDetector.SimpleOnGestureListener(){
        // GestureDetector passes the scroll distance since the previous event in these two
        // parameters, not a velocity; a positive second value means the finger moved up.
        @Override
        public boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent1, float velocityX, float velocityY) {

            // dismiss on a mostly vertical scroll while visible
            if(between(velocityX) && velocityY>0){
                // Dismisses only while the container's alpha is non-zero.
                if (rootView.getAlpha()!=0) {
                    dismiss(0);
                }
            }
            // Every scroll is consumed, whether or not it dismissed.
            return true;
        }
    };

    /**
     * Open interval: 29.9 and -29.9 pass, 30 and -30 do not.
     */
    private boolean between(float velocity){
        return velocity > -30 && velocity < 30;
    }
}
