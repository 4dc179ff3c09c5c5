/*
 * Runs a flight status search: a request is built from origin, destination, flight number and date
 * and sent asynchronously with the session token. The flight legs that come back are grouped by
 * journey ID and each group is sorted by scheduled departure. The grouped map goes into the shared
 * DataManager, and then a detail screen or a result list screen is opened. The screen observes
 * getResponse() to hide its progress dialog, and it must call initListener before a request,
 * because the failure path calls the listener directly.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.citysearch;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightstatus.FlightStatusNumberRequest;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightstatus.GetFlightInfoBIResult;
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightstatus.SearchFlightNumberResponse;
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.FlightStatusResultDetailActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.FlightStatusSearchResultActivity;
import com.lanbelor.enterprise.guestmobileapp.utils.CheckConnectionListener;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StatusCitySearchViewModel extends AndroidViewModel {

    /**
     * The only value ever posted here is "dismiss dialog", once per response or failure.
     */
    private final MutableLiveData<String> mServerReponse = new MutableLiveData<>();
    private final SessionManagement mSession;
    private final DataManager mDataManager;
    private final Context mContext;
    private CheckConnectionListener listener;

    public StatusCitySearchViewModel(Application application) {
        super(application);
        mSession = new SessionManagement(application);
        mContext = application;
        mDataManager = DataManager.getInstance(application);
    }

    public void initListener(CheckConnectionListener listener) {
        this.listener = listener;
    }

    public MutableLiveData<String> getResponse() {
        return mServerReponse;
    }


    /**
     * An empty flightNo opens the list screen instead of the detail screen. Nothing is returned;
     * results reach the UI through DataManager and the started activity.
     */
    public void requestSearchByCity(String Origin, String Destination, String flightNo, String departDate) {

        APIEndPoint apiEndPoint = RestClientHandler.getClient(getApplication()).create(APIEndPoint.class);
        FlightStatusNumberRequest flightRequest = new FlightStatusNumberRequest();
        flightRequest.setDepartureStation(Origin);
        flightRequest.setArrivalStation(Destination);
        flightRequest.setFlightNumber(flightNo);
        flightRequest.setDepartureDate(departDate);
        Call<SearchFlightNumberResponse> call = apiEndPoint.searchFlightNumberSimple(mSession.getToken(), flightRequest);
        call.enqueue(new Callback<SearchFlightNumberResponse>() {
            @Override
            public void onResponse(final Call<SearchFlightNumberResponse> call, Response<SearchFlightNumberResponse> response) {
                // Posted before any checks, so the dialog closes even when the response is
                // unsuccessful or has no body; those cases then end without navigation or any
                // error callback.
                mServerReponse.setValue("dismiss dialog");

                if (response != null && response.isSuccessful()) {
                    // isSuccessful already means any 2xx code, so this narrows it to 200–202; for
                    // example, a 204 passes isSuccessful but is dropped here.
                    if (response.code() == 200 || response.code() == 201 || response.code() == 202) {
                        if (response.body() != null) {

                            ArrayList<GetFlightInfoBIResult> getFlightInfoBIResultsArray = response.body().getGetFlightInfoBIResult();
                            SearchFlightNumberResponse flightStatusResponse = new SearchFlightNumberResponse();
                            flightStatusResponse.setGetFlightInfoBIResult(getFlightInfoBIResultsArray);

                            // Collects each leg's journey ID with duplicates kept; for example,
                            // legs with IDs 7, 7 and 9 give [7, 7, 9].
                            ArrayList journeyIdsArray = new ArrayList<Integer>();
                            for (int i = 0; i < getFlightInfoBIResultsArray.size(); i++) {
                                journeyIdsArray.add(getFlightInfoBIResultsArray.get(i).getJourneyID());
                            }
                            //getting list of unique journeyIds
                            Set<Integer> journeyIdsSet = new HashSet<>(journeyIdsArray);
                            // Refilled with the distinct IDs, [7, 9] in the example, in HashSet
                            // iteration order rather than server order, so map keys follow that
                            // order.
                            journeyIdsArray.clear();
                            journeyIdsArray.addAll(journeyIdsSet);

                            HashMap<Integer, ArrayList<GetFlightInfoBIResult>> arraySectionMap = new HashMap<>();
                            // For each distinct ID, every leg is scanned again and the matching
                            // legs are gathered; equals compares the boxed IDs by value.
                            for (int i = 0; i < journeyIdsArray.size(); i++) {
                                ArrayList<GetFlightInfoBIResult> arraysector = new ArrayList<>();
                                for (int j = 0; j < getFlightInfoBIResultsArray.size(); j++) {
                                    if (journeyIdsArray.get(i).equals(getFlightInfoBIResultsArray.get(j).getJourneyID())) {
                                        arraysector.add(getFlightInfoBIResultsArray.get(j));
                                    }
                                }
                                //sort arraysector by ScheduledDepartureDateTime
                                arraysector.sort(Comparator.comparing(GetFlightInfoBIResult::getScheduledDepartureDateTime));
                                // Keys are positions 0..n-1 in the distinct-ID list, not the
                                // journey IDs themselves: IDs [7, 9] become keys 0 and 1.
                                arraySectionMap.put(i, arraysector);
                            }

                            // The result screens get the grouped data from the DataManager
                            // singleton, not from the intent, so it is stored before either
                            // activity starts.
                            mDataManager.setDataArray(arraySectionMap);
                            if (!TextUtils.isEmpty(flightNo)) {
                                // mContext is the Application, and starting an activity from a
                                // non-activity context needs FLAG_ACTIVITY_NEW_TASK.
                                mContext.startActivity(new Intent(mContext, FlightStatusResultDetailActivity.class)
                                        .putExtra("flight_number", flightNo)
                                        .putExtra("flight_date", departDate)
                                        .putExtra("call_for", "flight_number")
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else {
                                mContext.startActivity(new Intent(mContext, FlightStatusSearchResultActivity.class)
                                        .putExtra("origin", Origin)
                                        .putExtra("destination", Destination)
                                        .putExtra("flight_number", flightNo)
                                        .putExtra("flight_date", departDate)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            }


                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SearchFlightNumberResponse> call, Throwable t) {
                // On a network or conversion failure, the dialog is dismissed, an offline error is
                // reported through the listener, and the throwable is logged.
                mServerReponse.setValue("dismiss dialog");
                listener.onCheckConnOfflineError();
                Logger.e(getClass().getSimpleName(), "onFailure", t);
            }
        });

    }

}
