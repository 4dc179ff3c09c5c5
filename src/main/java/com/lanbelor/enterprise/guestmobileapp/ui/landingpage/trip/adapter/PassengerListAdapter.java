/*
 * Shows one row per passenger, each built by parsing that passenger's JSON string into a name,
 * with any infant's name on a second line. The seat and baggage counts are looked up under the
 * passenger's key in a separate SSR JSON string. That SSR string is reparsed on every bind, so a
 * value passed to setJsonObj appears only once rows are bound again. JSON errors are logged and
 * leave the row partly filled, keeping whatever text a recycled holder already showed.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model.BagTypeModel;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PassengerListAdapter extends RecyclerView.Adapter<PassengerListAdapter.MyViewHolder> {
    private List<String> mSeats;
    private List<BagTypeModel> mBags;
    private String jsonSSR;
    /**
     * Bag SSR codes counted as checked bags; each ssrs entry whose code appears here adds one to
     * the checked count.
     */
    private String[] allCheckedInCodes = {"BAG1", "BAG2", "BAG3", "BAG4", "BAG5", "BGZ1", "BGZ2", "BGZ3", "BGZ4", "BGZ5", "BGW1", "BGW2", "BGW3", "BGW4", "BGW5", "BG1M", "BG2M", "BG3M", "BG4M", "BG5M", "BG1Z", "BG2Z", "BG3Z", "BG4Z", "BG5Z", "BW1M", "BW2M", "BW3M", "BW4M", "BW5M", "BML1", "BML2", "BAGN", "BIKE", "SURF"};
    /**
     * Bag SSR codes counted as carry-on. Matching is exact and case-sensitive through
     * List.contains, and no code appears in both lists, so an entry raises at most one counter.
     */
    private String[] allCarryOnCodes = {"BAGM", "BAGC", "BGCZ", "BGZC", "BGWM", "BMLC", "BAGE", "BAGP", "THRS", "THRM", "BGWC"};
    private List<String> mData;
    private boolean[] checkedPassenger;

    /**
     * data must be non-null because its size is read here and in getItemCount. Each element is
     * expected to be a passenger JSON object string.
     */
    public PassengerListAdapter(List<String> data, List<String> seats, List<BagTypeModel> bags, String jsonSSR) {
        mData = data;
        mSeats = seats;
        mBags = bags;
        this.jsonSSR = jsonSSR;
        checkedPassenger = new boolean[data.size()];
        for (int i = 0; i < data.size(); i++) {
            checkedPassenger[i] = true;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View myView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.passenger_list_details, viewGroup, false);
        return new MyViewHolder(myView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        try {

            // Skips binding for positions outside mData, leaving the holder's previous text in
            // place.
            if (mData != null && position >= 0 && position < mData.size()) {
                JSONObject object = new JSONObject(mData.get(position));
                JSONArray fees = object.optJSONArray("fees");
                int countOfCarryOn = 0;

                // A THRS or THRM fee sets the carry-on count to 1 rather than adding to it, so
                // several such fees still count once.
                if (fees != null) {
                    for (int i = 0; i < fees.length(); i++) {
                        JSONObject eachObject = fees.getJSONObject(i);
                        String ssrCode = eachObject.optString("ssrCode");
                        if (ssrCode.equalsIgnoreCase("THRS") || ssrCode.equalsIgnoreCase("THRM")) {
                            countOfCarryOn = 1;
                        }
                    }
                }

                String passKey = object.optString("passengerKey");
                String name = object.optJSONObject("name").optString("first") + " " + object.optJSONObject("name").optString("last");
                JSONObject infantObject = object.optJSONObject("infant");
                if (infantObject != null) {
                    JSONObject objectForFirstName = infantObject.optJSONObject("name");
                    if (infantObject.has("name")) {
                        String infantFirstName = objectForFirstName.optString("first");
                        // getString, unlike optString, throws when the infant has no last name.
                        // That exception ends the bind through the catch below.
                        String infantLastName = objectForFirstName.getString("last");
                        myViewHolder.tvNameOfPassenger.setText(name + "\n" + infantFirstName + " " + infantLastName);
                    }
                } else {
                    myViewHolder.tvNameOfPassenger.setText(name);
                }

                // A passenger with no entry under their key in the SSR object keeps the seat and
                // bag text already on the holder.
                JSONObject jsonObjectSeat = new JSONObject(jsonSSR).optJSONObject(passKey);
                if (jsonObjectSeat != null) {
                    JSONArray seatObject = jsonObjectSeat.optJSONArray("seats");
                    JSONArray bagObject = jsonObjectSeat.optJSONArray("ssrs");
                    if (seatObject != null) {
                        // Each seat entry overwrites the text, so the last entry in the array
                        // wins. An empty designator shows dashes.
                        for (int i = 0; i < seatObject.length(); i++) {
                            JSONObject eachSeatObject = seatObject.optJSONObject(i);
                            String seatNo = eachSeatObject.optString("unitDesignator");
                            if (!TextUtils.isEmpty(seatNo)) {
                                myViewHolder.tvSeatNo.setText("SeatNo." + seatNo);
                            } else {
                                myViewHolder.tvSeatNo.setText("SeatNo.--");
                            }

                        }
                    }
                    int bagCheckedIn = 0;
                    if (bagObject != null) {
                        for (int a = 0; a < bagObject.length(); a++) {
                            JSONObject eachBagObject = bagObject.getJSONObject(a);
                            String bagCode = eachBagObject.optString("ssrCode");
                            if (Arrays.asList(allCarryOnCodes).contains(bagCode)) {
                                countOfCarryOn++;
                            }

                            if (Arrays.asList(allCheckedInCodes).contains(bagCode)) {
                                bagCheckedIn++;
                            }

                        }
                    }

                    // Zero checked bags shows dashes; otherwise the raw count is shown, e.g. BAG1
                    // and BAG2 entries show Checked : 2.
                    if (bagCheckedIn == 0) {
                        myViewHolder.tvBagCheckedIn.setText("Checked : " + "--");
                    } else {
                        myViewHolder.tvBagCheckedIn.setText("Checked : " + bagCheckedIn);
                    }
                    // Carry-on displays at most 1. A THRS fee plus BAGC and BAGM ssrs makes the
                    // count 3, which still shows Carry-On: 1.
                    if (countOfCarryOn == 0) {
                        myViewHolder.tvCarryon.setText("Carry-On: --");
                    } else if (countOfCarryOn > 1) {
                        myViewHolder.tvCarryon.setText("Carry-On: " + 1);
                    } else {
                        myViewHolder.tvCarryon.setText("Carry-On: " + countOfCarryOn);
                    }
                }
            }
        } catch (JSONException e) {
            Logger.e("exception", e);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the SSR JSON used on later binds; rows already on screen change only after they are
     * rebound.
     */
    public void setJsonObj(String jsonSSR) {
        this.jsonSSR = jsonSSR;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvNameOfPassenger;
        TextView tvSeatNo;
        TextView tvBagCheckedIn;
        TextView tvCarryon;
        LinearLayout linearMain;
        Context mContext;

        MyViewHolder(View view) {
            super(view);
            mContext = view.getContext();
            linearMain = view.findViewById(R.id.parent_layout);
            tvNameOfPassenger = view.findViewById(R.id.tvNameOfPassenger);
            tvSeatNo = view.findViewById(R.id.tvSeatOfPassenger);
            tvCarryon = view.findViewById(R.id.tvCarryOnPassenger);
            tvBagCheckedIn = view.findViewById(R.id.tvCheckedPassenger);
        }
    }
}
