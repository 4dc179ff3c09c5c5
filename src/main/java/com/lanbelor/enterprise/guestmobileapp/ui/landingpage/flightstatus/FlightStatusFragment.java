/*
 * Runs the flight status search form, where a guest either types a flight number behind the fixed
 * "NK" prefix or picks departure and arrival airports, then chooses yesterday, today or tomorrow.
 * Station codes live in FlightStatusViewModel, which pushes display text back through its stations
 * UI state and runs the search. The fragment observes the search result and opens either the
 * single-flight detail screen or the route result list. onCreateView must build the view model and
 * binding before it registers observers and listeners. Several listeners share the isTextChange
 * flag and the dobServer date, and the binding is nulled in onDestroyView.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.fullstory.FS;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.data.database.entities.StationEntity;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.ObjResult;
import com.lanbelor.enterprise.guestmobileapp.databinding.FragmentFlightStatusNewBinding;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseFragmentViewBindingNetworkCheck;
import com.lanbelor.enterprise.guestmobileapp.ui.main.AirportSearchActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.AppConstants;
import com.lanbelor.enterprise.guestmobileapp.utils.CheckConnectionListener;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritSnackbar;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * This class is used to show flight status search screen.
 */
public class FlightStatusFragment extends BaseFragmentViewBindingNetworkCheck implements CheckConnectionListener {

    /**
     * Log tag used when the search result reports a connection error.
     */
    public static final String TAG = "FlightStatusFragment";
    /**
     * Airline prefix kept at the start of the flight number field; it is stripped before a number
     * search and compared against to tell a bare prefix from a real number.
     */
    private final String FLIGHT_NUMBER_INITIALS = "NK";
    /**
     * Shared calendar, rebuilt from the current time on every spinner selection so that dobServer
     * always reflects the chosen day.
     */
    Calendar calendar;
    /**
     * Selected day formatted as yyyy-MM-dd, written only by the spinner's onItemSelected and sent
     * with every search and result screen launch.
     */
    private String dobServer;
    private final ILogger logger = SpiritMobileApplication.getInstance().getLogger();
    private FlightStatusViewModel viewModel;
    private FragmentFlightStatusNewBinding flightStatusFragmentBinding;
    /**
     * One-shot flag that stops afterTextChanged from putting the prefix back after a deliberate
     * clear; afterTextChanged resets it to false after each change.
     */
    boolean isTextChange = false;
    /**
     * Identity of the last Success already handled, so the same object delivered again to a new
     * observer does not launch a result screen twice.
     */
    private Object lastFlightStatusResult;

    @Override
    public void onResume() {
        // Closes any progress dialog left open from a search that launched a result screen, and
        // passes true for both station layouts, which their click handlers disable before starting
        // the airport search.
        super.onResume();
        dismissProgressDialog();
        UtilityMethods.disableEnableView(true, flightStatusFragmentBinding.layoutFrom, flightStatusFragmentBinding.layoutTo);
    }

    /**
     * Initialising variables.
     */
    private void initializeVariable(LayoutInflater inflater) {
        // The view model is scoped to this fragment and built by its Factory from the
        // application's logger, repositories, DataManager and a SessionManagement for this
        // context.
        viewModel = new ViewModelProvider(this,
                new FlightStatusViewModel.Factory(logger,
                        SpiritMobileApplication.getInstance(),
                        SpiritMobileApplication.getInstance().getFlightStatusRepository(),
                        SpiritMobileApplication.getInstance().getStationsRepository(),
                        DataManager.getInstance(),
                        new SessionManagement(requireContext()))).get(FlightStatusViewModel.class);
        // Inflated without a parent container; the root is returned from onCreateView.
        flightStatusFragmentBinding = FragmentFlightStatusNewBinding.inflate(inflater);
    }

    /**
     * initializing observers for change in the variable
     */
    private void initializeObserver() {

        // Observed with the view lifecycle owner, so the callback stops once onDestroyView nulls
        // the binding.
        viewModel.getFlightStatusResponse().observe(getViewLifecycleOwner(), result -> {
            if (result instanceof ObjResult.ConnectionError) {
                dismissProgressDialog();
                // onCheckConnOfflineError shows a message only when the view model reports the
                // user offline, so an error while online just closes the dialog.
                onCheckConnOfflineError();
                logger.w(TAG, "There was a connection error attempting to receive sign up response.");
            } else if (result instanceof ObjResult.Error) {
                dismissProgressDialog();
                onCheckConnOfflineError();
            } else if (result instanceof ObjResult.Loading) {
                showProgressDialog();
            } else if (result instanceof ObjResult.Success && result != lastFlightStatusResult) {
                lastFlightStatusResult = result;
                dismissProgressDialog();
                // The route is chosen from the field's text when the result arrives: anything
                // beyond the bare prefix means a flight number search (for example "NK123" opens
                // the detail screen), while empty or "NK" means a route search.
                String flightNumber = flightStatusFragmentBinding.etFlightNumber.getText().toString();
                if (!TextUtils.isEmpty(flightNumber) && !flightNumber.equalsIgnoreCase(FLIGHT_NUMBER_INITIALS)) {
                    startFlightStatusResultDetailActivity(flightNumber);
                } else {
                    startFlightStatusSearchResultActivity(flightNumber);
                }
            }
        });

        // Every station change, whether picked, restored from recent search or swapped, comes back
        // through this state and rewrites all four airport texts.
        viewModel.getStationsUiState().observe(getViewLifecycleOwner(), uiState -> {
            flightStatusFragmentBinding.tvFrom.setText(uiState.getOriginTitle());
            flightStatusFragmentBinding.tvDeptName.setText(uiState.getOriginSubtitle());
            flightStatusFragmentBinding.tvTo.setText(uiState.getDestinationTitle());
            flightStatusFragmentBinding.tvArrvName.setText(uiState.getDestinationSubtitle());
        });

    }

    private void startFlightStatusSearchResultActivity(String flightNumber) {
        // Route search results need both codes and the date; the flight number extra here is empty
        // or only the prefix.
        startActivity(new Intent(requireContext(), FlightStatusSearchResultActivity.class)
                .putExtra("origin", viewModel.getOriginCode())
                .putExtra("destination", viewModel.getDestinationCode())
                .putExtra("flight_number", flightNumber)
                .putExtra("flight_date", dobServer)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void startFlightStatusResultDetailActivity(String flightNumber) {
        // The raw field text, prefix included, is passed along with call_for set to flight_number.
        startActivity(new Intent(requireContext(), FlightStatusResultDetailActivity.class)
                .putExtra("flight_number", flightNumber)
                .putExtra("flight_date", dobServer)
                .putExtra("call_for", "flight_number")
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A result without data, such as backing out of the airport search, leaves the stations
        // unchanged.
        if (data != null) {
            // Undoes the setFocusable(false) from changeFocus so the flight number field can be
            // used again.
            flightStatusFragmentBinding.etFlightNumber.setFocusable(true);
            // RESPONSE_CODE_RECENT_SEARCH returns both codes as strings, and any other result
            // returns one StationEntity.
            if (requestCode == AppConstants.REQUEST_CODE_DEPARTURE) {
                if(resultCode==AppConstants.RESPONSE_CODE_RECENT_SEARCH){
                    setDepartureAndArrivalStations(data);
                }else {
                    StationEntity originStation = data.getParcelableExtra("originStation");
                    if (originStation != null) {
                        viewModel.setOriginStation(originStation);
                    }
                }
            } else if (requestCode == AppConstants.REQUEST_CODE_ARRIVAL) {
                if(resultCode==AppConstants.RESPONSE_CODE_RECENT_SEARCH){
                    setDepartureAndArrivalStations(data);
                }else{
                    StationEntity destinationStation = data.getParcelableExtra("destinationStation");
                    if (destinationStation != null) {
                        viewModel.setDestinationStation(destinationStation);
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears any error shown on both airport texts, then applies each code that is present; a
     * missing extra keeps that side's current code.
     */
    private void setDepartureAndArrivalStations(Intent data) {
        flightStatusFragmentBinding.tvFrom.setError(null);
        flightStatusFragmentBinding.tvTo.setError(null);
        String originStation = data.getStringExtra("originCode");

        if (originStation != null) {
            viewModel.setOriginCode(originStation);
        }
        String destinationStation = data.getStringExtra("destinationCode");
        if (destinationStation != null) {

            viewModel.setDestinationCode(destinationStation);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first: the observers and every listener below use viewModel and the binding.
        initializeVariable(inflater);
        initializeObserver();
        // Spinner labels are built for index 0 yesterday, 1 today and 2 tomorrow, each from a
        // fresh calendar so the day offsets never accumulate; for example index 2 reads "Tomorrow,
        // " followed by the "MMM d" form of the current date plus one day.
        String[] spinnerArray = new String[3];
        Map<Integer, String> spinnerMap = new HashMap<Integer, String>();
        SimpleDateFormat sdf = new SimpleDateFormat("MMM d", Locale.US);
        calendar = Calendar.getInstance();
        spinnerMap.put(1, "Today" + ", " + sdf.format(calendar.getTime()));
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        spinnerMap.put(0, "Yesterday" + ", " + sdf.format(calendar.getTime()));
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        spinnerMap.put(2, "Tomorrow" + ", " + sdf.format(calendar.getTime()));
        spinnerArray[0] = spinnerMap.get(0);
        spinnerArray[1] = spinnerMap.get(1);
        spinnerArray[2] = spinnerMap.get(2);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, spinnerArray);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);//this will give the drop down view with radio button
        flightStatusFragmentBinding.spinnerDate.setAdapter(adapter);
        flightStatusFragmentBinding.layoutFrom.setOnClickListener(view -> {

            // Disabled so repeated taps cannot open several airport searches; onResume turns it
            // back on.
            flightStatusFragmentBinding.layoutFrom.setEnabled(false);
            // A field holding nothing or just the two-letter prefix is cleared so the form falls
            // back to a route search.
            if (flightStatusFragmentBinding.etFlightNumber.getText().length() == 2 || flightStatusFragmentBinding.etFlightNumber.getText().length() == 0)
                changeFocus();
            flightStatusFragmentBinding.layoutFrom.setBackgroundResource(R.drawable.bg_gray_stroke_booking);
            // The other end's code is passed so the airport search knows which arrival is already
            // chosen.
            startActivityForResult(new Intent(getActivity(), AirportSearchActivity.class)
                    .putExtra("sender", "Departure Airport")
                    .putExtra("arrivalCode", viewModel.getDestinationCode()), AppConstants.REQUEST_CODE_DEPARTURE);
        });

        flightStatusFragmentBinding.layoutTo.setOnClickListener(view -> {
            flightStatusFragmentBinding.layoutTo.setEnabled(false);
            // Covers lengths 0 to 2, the same cases the departure handler tests, plus a single
            // character.
            if (flightStatusFragmentBinding.etFlightNumber.getText().length() <= 2) {
                changeFocus();
            }
            flightStatusFragmentBinding.layoutTo.setBackgroundResource(R.drawable.bg_gray_stroke_booking);

            // Set after changeFocus, which has already consumed its own flag, so the next text
            // change also skips re-inserting the prefix.
            isTextChange = true;
            startActivityForResult(new Intent(getActivity(), AirportSearchActivity.class)
                    .putExtra("sender", "Arrival Airport")
                    .putExtra("departureCode", viewModel.getOriginCode()), AppConstants.REQUEST_CODE_ARRIVAL);
        });

        // Hides the keyboard and drops a bare prefix before the dropdown opens; returning false
        // lets the spinner still handle the touch.
        flightStatusFragmentBinding.spinnerDate.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UtilityMethods.hideKeyboard(getActivity());
                if (flightStatusFragmentBinding.etFlightNumber.getText().length() == 2 || flightStatusFragmentBinding.etFlightNumber.getText().length() == 0)
                    changeFocus();
                return false;
            }
        });
        // Also fired for the initial setSelection(1), which is how dobServer gets today's date
        // before any search.
        flightStatusFragmentBinding.spinnerDate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                // An unexpected position leaves the calendar at now and the label empty.
                calendar = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("MMM d", Locale.US);
                String selectedItem = "";
                if (parent.getSelectedItemPosition() == 1) {

                    selectedItem = "Today" + ", " + sdf.format(calendar.getTime());
                    FS.log_e("Today", selectedItem);
                } else if (parent.getSelectedItemPosition() == 0) {
                    calendar.add(Calendar.DAY_OF_YEAR, -1);
                    selectedItem = "Yesterday" + ", " + sdf.format(calendar.getTime());
                    FS.log_e("Yesterday", selectedItem);

                } else if (parent.getSelectedItemPosition() == 2) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    selectedItem = "Tomorrow" + ", " + sdf.format(calendar.getTime());
                    FS.log_e("Tomorrow", selectedItem);

                }
                // The selected view can be null before the spinner is laid out, hence the check.
                if ((TextView) flightStatusFragmentBinding.spinnerDate.getSelectedView() != null)
                    ((TextView) flightStatusFragmentBinding.spinnerDate.getSelectedView()).setText(selectedItem);

                sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                dobServer = sdf.format(calendar.getTime());
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // Moves the cursor to the end and restores touch focusability that changeFocus removed;
        // returning false keeps the normal touch handling.
        flightStatusFragmentBinding.etFlightNumber.setOnTouchListener((view, motionEvent) -> {
            flightStatusFragmentBinding.etFlightNumber.setSelection(flightStatusFragmentBinding.etFlightNumber.getText().toString().length());
            flightStatusFragmentBinding.etFlightNumber.requestFocus();
            flightStatusFragmentBinding.etFlightNumber.requestFocusFromTouch();
            flightStatusFragmentBinding.etFlightNumber.setFocusableInTouchMode(true);
            return false;
        });
        flightStatusFragmentBinding.etFlightNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Typing clears any error background on the flight number box.
                flightStatusFragmentBinding.tvFlightNumber.setBackgroundResource(R.drawable.bg_gray_stroke_booking);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Text that lost its prefix, for example after the user deletes it, is replaced by
                // R.string.flight_const with the cursor at the end, unless isTextChange marks the
                // change as a deliberate clear.
                if (!editable.toString().startsWith(FLIGHT_NUMBER_INITIALS) && !isTextChange) {
                    flightStatusFragmentBinding.etFlightNumber.setText(R.string.flight_const);
                    Selection.setSelection(flightStatusFragmentBinding.etFlightNumber.getText(), flightStatusFragmentBinding.etFlightNumber.getText().length());
                }
                isTextChange = false;
            }
        });

        flightStatusFragmentBinding.etFlightNumber.setOnFocusChangeListener((view, hasFocus) -> {
            // On focus, text that lacks "NK" anywhere is replaced by R.string.flight_const.
            if (hasFocus && !flightStatusFragmentBinding.etFlightNumber.getText().toString().contains("NK"))
                flightStatusFragmentBinding.etFlightNumber.setText(R.string.flight_const);
        });

        //at the time of page load we set this spinner position to today
        flightStatusFragmentBinding.spinnerDate.setSelection(1);

        flightStatusFragmentBinding.btnCheckStatus.setOnClickListener(view -> {

            // validateData runs on every tap and paints missing airports red even when a flight
            // number search follows; a route search needs both codes and no more than the bare
            // prefix (for example both airports set and the field "NK").
            if (validateData(viewModel.getOriginCode(), viewModel.getDestinationCode()) && flightStatusFragmentBinding.etFlightNumber.getText().toString().length() < 3) {
                // return true only if departure airport and arrival airport are filled
                if (viewModel.isUserOffline()) {
                    showOfflineErrorMessage();
                    return;
                }
                showProgressDialog();
                flightStatusFragmentBinding.tvFlightNumber.setBackgroundResource(R.drawable.bg_gray_stroke_booking);
                viewModel.performFlightStatusSearch(viewModel.getOriginCode(), viewModel.getDestinationCode(), "", dobServer);
            } else {
                // One or two characters that are not exactly the prefix are too short for a flight
                // number.
                if (flightStatusFragmentBinding.etFlightNumber.getText().length() < 3 && flightStatusFragmentBinding.etFlightNumber.getText().length() > 0
                        && !flightStatusFragmentBinding.etFlightNumber.getText().toString().equals(FLIGHT_NUMBER_INITIALS)) {
                    // show error we need at least 3 character so this will be flight id
                    flightStatusFragmentBinding.tvFlightNumber.setBackgroundResource(R.drawable.bg_gray_stroke_booking_error);
                    flightStatusFragmentBinding.layoutFrom.setBackgroundResource(R.drawable.bg_gray_stroke_booking);
                    flightStatusFragmentBinding.layoutTo.setBackgroundResource(R.drawable.bg_gray_stroke_booking);
                } else if (TextUtils.isEmpty(flightStatusFragmentBinding.etFlightNumber.getText())) {
                    // departure and arrival airport both are empty so show error here
                    if (TextUtils.isEmpty(flightStatusFragmentBinding.tvFrom.getText()) && TextUtils.isEmpty(flightStatusFragmentBinding.tvTo.getText())) {
                        flightStatusFragmentBinding.tvFlightNumber.setBackgroundResource(R.drawable.bg_gray_stroke_booking_error);

                    } else {
                        flightStatusFragmentBinding.tvFlightNumber.setBackgroundResource(R.drawable.bg_gray_stroke_booking);
                    }
                } else {
                    // here all are valid so we check for flight number
                    if (validateFlightNumber(stripFlightNumberPrefix(flightStatusFragmentBinding.etFlightNumber.getText().toString()))) {
                        if (viewModel.isUserOffline()) {
                            showOfflineErrorMessage();
                            return;
                        }
                        showProgressDialog();
                        viewModel.performFlightStatusSearch("", "", stripFlightNumberPrefix(flightStatusFragmentBinding.etFlightNumber.getText().toString()), dobServer);
                    }
                }
            }

        });
        // The screen event is sent each time the view is created, tagged with the current offline
        // state.
        Map<String, Object> analyticsParameters = new HashMap<>();
        analyticsParameters.put("is_offline", viewModel.isUserOffline());
        SpiritMobileApplication.getInstance().getSegmentAnalyticsManager().screen(this.getString(R.string.screen_event_flight_status), analyticsParameters);

        flightStatusFragmentBinding.roundOneImg.setOnClickListener(view -> {

            // Nothing to swap when both airport texts are empty.
            if (flightStatusFragmentBinding.tvFrom.getText().length() == 0 && flightStatusFragmentBinding.tvTo.getText().length() == 0) {

            } else {
                // A one-second fade-out on all four airport texts; the swap happens only when it
                // ends, and the stations observer then writes the swapped values.
                Animation anim = new AlphaAnimation(1.0f, 0.0f);
                anim.setInterpolator(new AccelerateInterpolator());
                anim.setDuration(1000);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        viewModel.swapOriginDestination();
                        // make all background of airport grey because error has been shown on airport field so
                        // we need to remove error here
                        flightStatusFragmentBinding.tvFrom.setError(null);
                        flightStatusFragmentBinding.tvTo.setError(null);
                        flightStatusFragmentBinding.layoutFrom.setBackgroundResource(R.drawable.bg_gray_stroke_booking);
                        flightStatusFragmentBinding.layoutTo.setBackgroundResource(R.drawable.bg_gray_stroke_booking);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                flightStatusFragmentBinding.tvFrom.startAnimation(anim);
                flightStatusFragmentBinding.tvDeptName.startAnimation(anim);
                flightStatusFragmentBinding.tvTo.startAnimation(anim);
                flightStatusFragmentBinding.tvArrvName.startAnimation(anim);
            }
        });

        return flightStatusFragmentBinding.getRoot();
    }

    /**
     * "NK123" gives "123", "NK" gives "" and "123" is returned unchanged.
     */
    private String stripFlightNumberPrefix(String text) {
        return text.startsWith(FLIGHT_NUMBER_INITIALS) ? text.substring(FLIGHT_NUMBER_INITIALS.length()) : text;
    }

    private void showOfflineErrorMessage() {
        SpiritSnackbar snackbar = SpiritSnackbar.create(getActivity(), getString(com.lanbelor.enterprise.guestmobileapp.R.string.offline_error_on_cta), com.lanbelor.enterprise.guestmobileapp.R.drawable.failure);
        snackbar.show();
    }

    private void changeFocus() {
        // Set before clearing so the resulting afterTextChanged does not put the prefix back; the
        // field is also made unfocusable so the focus listener cannot refill it until a touch or
        // an activity result restores focus.
        isTextChange = true;
        flightStatusFragmentBinding.etFlightNumber.setFocusable(false);
        flightStatusFragmentBinding.etFlightNumber.setFocusableInTouchMode(false);
        flightStatusFragmentBinding.etFlightNumber.getText().clear();

    }

    /**
     * Marks each empty side with an error background and returns true only when both codes are
     * non-empty; it never clears an earlier error background.
     */
    private boolean validateData(String departureStation, String arrivalStation) {
        if (departureStation.length() == 0 && arrivalStation.length() == 0) {
            flightStatusFragmentBinding.layoutFrom.setBackgroundResource(R.drawable.bg_gray_stroke_booking_error);
            flightStatusFragmentBinding.layoutTo.setBackgroundResource(R.drawable.bg_gray_stroke_booking_error);
            return false;
        } else if (arrivalStation.length() == 0 && departureStation.length() != 0) {
            flightStatusFragmentBinding.layoutTo.setBackgroundResource(R.drawable.bg_gray_stroke_booking_error);
            return false;
        } else if (departureStation.length() == 0 && arrivalStation.length() != 0) {
            flightStatusFragmentBinding.layoutFrom.setBackgroundResource(R.drawable.bg_gray_stroke_booking_error);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the view tree is not held after destruction; nothing may touch the binding
        // after this.
        flightStatusFragmentBinding = null;
    }

    /**
     * An empty number fails and marks the flight number box red only when both airport texts are
     * also empty; a non-empty number clears the airport error backgrounds.
     */
    private boolean validateFlightNumber(String flightNumber) {
        if (flightNumber.length() == 0) {
            if (TextUtils.isEmpty(flightStatusFragmentBinding.tvTo.getText()) && TextUtils.isEmpty(flightStatusFragmentBinding.tvFrom.getText())) {
                flightStatusFragmentBinding.tvFlightNumber.setBackgroundResource(R.drawable.bg_gray_stroke_booking_error);
            }
            return false;
        } else {
            flightStatusFragmentBinding.layoutFrom.setBackgroundResource(R.drawable.bg_gray_stroke_booking);
            flightStatusFragmentBinding.layoutTo.setBackgroundResource(R.drawable.bg_gray_stroke_booking);
            return true;
        }
    }

    @Override
    public void onCheckConnOfflineError() {
        // Used by both error branches of the search observer, so a message appears only when the
        // view model reports the user offline.
        if (viewModel.isUserOffline()) showOfflineErrorMessage();
    }

    @Override
    public void onChange(boolean online) {

    }
}
