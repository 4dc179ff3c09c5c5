/*
 * A RecyclerView adapter that shows one card per flight-status search result, where each result is
 * a list of legs. onCreateViewHolder inflates the card binding and passes the shared result list
 * and flight date to the holder. onBindViewHolder fills the header from the first leg's departure
 * and the last leg's arrival, then applies colors and the cancellation state. It then builds a
 * route strip: for one to five legs it inflates a fixed layout and, from two legs on, hands
 * per-leg view lists to setFlightData; any other count goes to childLayoutInflater, which builds
 * one segment per leg. resetTextColor keeps each recycled TextView's first color in its tag so
 * that a later bind can restore it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.databinding.ItemFlightStatusSearchResultBinding;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightstatus.FlightStatusShotModel;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.flightstatus.domain.FlightStatusInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The number of rows equals the size of shotdataArrayList, and row n binds entry n of that list.
 */
public class FlightStatusSearchResultAdapter extends RecyclerView.Adapter<FlightStatusResultViewHolder> {

    /**
     * The constructor stores the caller's list as given, so getItemCount and onBindViewHolder read
     * whatever that list holds at the time they run.
     */
    ArrayList<FlightStatusShotModel> shotdataArrayList;
    /**
     * This adapter never reads the date itself; it only hands it to each new view holder.
     */
    String flightDate;
    /**
     * Used to inflate the route-strip layouts and to resolve colors, strings and drawables, so it
     * must be able to reach the app's resources.
     */
    private final Context context;

    public FlightStatusSearchResultAdapter(Context context, ArrayList<FlightStatusShotModel> shotdataArrayList, String flightDate) {
        this.shotdataArrayList = shotdataArrayList;
        this.context = context;
        this.flightDate = flightDate;
    }

    /**
     * Copies the map's values into a list in the map's iteration order and returns the one at
     * index. For a HashMap that order is not insertion order, and an index outside 0 to size-1
     * throws IndexOutOfBoundsException.
     */
    public static Object getElementByValue(HashMap<?, ?> map, int index) {
        return new ArrayList<>(map.values()).get(index);
    }

    /**
     * On the first call for a view, the tag is null, so the view's current ColorStateList is saved
     * and nothing changes. Later calls restore that saved list, which undoes a red or custom color
     * left by the row previously bound to this recycled view. The first call must therefore happen
     * before any custom color is set, or that custom color would be saved as the default. A tag of
     * another type is left alone and the color is not restored.
     */
    private static void resetTextColor(TextView textView) {
        Object tag = textView.getTag();
        if (tag == null) {
            textView.setTag(textView.getTextColors());
        } else if (tag instanceof ColorStateList) {
            textView.setTextColor((ColorStateList) tag);
        }
    }

    @Override
    public FlightStatusResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        ItemFlightStatusSearchResultBinding itemFlightStatusSearchResultBinding = ItemFlightStatusSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FlightStatusResultViewHolder(itemFlightStatusSearchResultBinding, shotdataArrayList, flightDate);
    }

    @SuppressLint({"InflateParams", "SetTextI18n"})
    @Override
    public void onBindViewHolder(FlightStatusResultViewHolder holder, int position) {
        // Each case of the switch below fills only the locals that its layout has, so the rest
        // stay null.
        View view = null;
        TextView txtFlightNumber0 = null;
        TextView txtFlightNumber1 = null;
        TextView txtFlightNumber2 = null;
        TextView txtFlightNumber3 = null;
        TextView txtFlightNumber4 = null;
        TextView departure = null;
        TextView arrival4 = null;
        TextView arrival0 = null;
        TextView arrival1 = null;
        TextView arrival2 = null;
        TextView arrival3 = null;

        ImageView circle0 = null;
        ImageView circle1 = null;
        ImageView circle2 = null;
        ImageView circle3 = null;

        ImageView airPlane0 = null;
        ImageView airPlane1 = null;
        ImageView airPlane2 = null;
        ImageView airPlane3 = null;
        ImageView airPlane4 = null;

        View lineView0 = null;
        View lineView1 = null;
        View lineView2 = null;
        View lineView3 = null;
        View lineView4 = null;

        // The legs of this row. The header lines below read index 0, so the list needs at least
        // one leg; an empty list fails at the first get(0).
        List<FlightStatusInfo> dataArrayList = shotdataArrayList.get(position).getDataArrayList();

        // From here on, position is the index of the last leg
        if (dataArrayList.size() > 1) {
            // For example, three legs give position 2. A single leg gives 0 through either branch.
            position = dataArrayList.size() - 1;
        } else {
            position = 0;
        }

        // With legs A to B and B to C, the header shows the departure from A (leg 0) and the
        // arrival at C (leg 2).
        holder.binding.tvDepartureTitle.setText(dataArrayList.get(0).getDepartureTitle());
        holder.binding.tvFlightDepTime.setText(dataArrayList.get(0).getDepartureTime());
        holder.binding.tvArrivalTitle.setText(dataArrayList.get(position).getArrivalTitle());
        holder.binding.tvFlightArrTime.setText(dataArrayList.get(position).getArrivalTime());
        // The saved default colors are restored before the conditional colors below. If this step
        // were moved after them, a recycled card could keep the red or custom color of an earlier
        // row.
        resetTextColor(holder.binding.tvFlightDepTime);
        resetTextColor(holder.binding.tvFlightScheduleDepTime);
        resetTextColor(holder.binding.tvFlightArrTime);
        resetTextColor(holder.binding.tvFlightScheduleArrTime);

        // The scheduled-departure label appears only when the first leg has a non-empty value. The
        // getter must not return null, because isEmpty is called on it directly.
        if (!dataArrayList.get(0).getScheduledDeparture().isEmpty()) {
            holder.binding.tvFlightScheduleDepTime.setVisibility(View.VISIBLE);
            holder.binding.tvFlightScheduleDepTime.setText(dataArrayList.get(0).getScheduledDeparture());
            // The custom color is applied only when the scheduled label is shown. A null or empty
            // color keeps the default text color.
            if (dataArrayList.get(0).getDepartureColor() != null && !dataArrayList.get(0).getDepartureColor().isEmpty()) {
                holder.binding.tvFlightDepTime.setTextColor(Color.parseColor(dataArrayList.get(0).getDepartureColor()));
                holder.binding.tvFlightScheduleDepTime.setTextColor(Color.parseColor(dataArrayList.get(0).getDepartureColor()));
            }
        } else {
            holder.binding.tvFlightScheduleDepTime.setVisibility(View.GONE);
        }

        // The arrival side follows the same rule as the departure side, but reads the last leg.
        if (!dataArrayList.get(position).getScheduledArrival().isEmpty()) {
            holder.binding.tvFlightScheduleArrTime.setVisibility(View.VISIBLE);
            holder.binding.tvFlightScheduleArrTime.setText(dataArrayList.get(position).getScheduledArrival());
            if (dataArrayList.get(position).getArrivalColor() != null && !dataArrayList.get(position).getArrivalColor().isEmpty()) {
                holder.binding.tvFlightArrTime.setTextColor(Color.parseColor(dataArrayList.get(position).getArrivalColor()));
                holder.binding.tvFlightScheduleArrTime.setTextColor(Color.parseColor(dataArrayList.get(position).getArrivalColor()));
            }
        } else {
            holder.binding.tvFlightScheduleArrTime.setVisibility(View.GONE);
        }
        // Cancellation is judged only from the first leg's status. Because it runs after the
        // scheduled blocks, it overrides their visibility, colors and text, putting the canceled
        // string in both scheduled labels.
        if (dataArrayList.get(0).getLegStatus().equalsIgnoreCase("CANCELLED")) {
            holder.binding.tvFlightDepTime.setTextColor(context.getResources().getColor(R.color.toast_error_color, null));
            holder.binding.tvFlightArrTime.setTextColor(context.getResources().getColor(R.color.toast_error_color, null));

            holder.binding.tvFlightScheduleArrTime.setVisibility(View.VISIBLE);
            holder.binding.tvFlightScheduleArrTime.setTextColor(context.getResources().getColor(R.color.toast_error_color, null));
            holder.binding.tvFlightScheduleArrTime.setText(context.getResources().getString(R.string.canceled_1));

            holder.binding.tvFlightScheduleDepTime.setVisibility(View.VISIBLE);
            holder.binding.tvFlightScheduleDepTime.setTextColor(context.getResources().getColor(R.color.toast_error_color, null));
            holder.binding.tvFlightScheduleDepTime.setText(context.getResources().getString(R.string.canceled_1));
        }

        // The next-day marker depends only on the last leg.
        if (dataArrayList.get(position).getNextDay()) {
            holder.binding.tvFlightArrTimeRed.setVisibility(View.VISIBLE);
            holder.binding.tvFlightArrTimeRed.setText(context.getResources().getString(R.string.one_day));
        } else {
            holder.binding.tvFlightArrTimeRed.setVisibility(View.GONE);
        }

        // These lists are indexed by leg. Circles and arrival labels mark the stops between legs,
        // so each fixed layout adds one fewer of them than there are legs; planes, lines and
        // flight numbers get one per leg. setFlightData relies on exactly these sizes.
        ArrayList<ImageView> circleList = new ArrayList<>();
        ArrayList<ImageView> airPlaneList = new ArrayList<>();
        ArrayList<View> lineViewList = new ArrayList<>();
        ArrayList<TextView> txtFlightNumberList = new ArrayList<>();
        ArrayList<TextView> arrivalList = new ArrayList<>();

        // The leg count picks the layout. One leg is filled inline. Two to five legs use a fixed
        // layout plus setFlightData. Any other count, including zero or more than five, goes to
        // childLayoutInflater.
        switch (dataArrayList.size()) {
            case 1:
                // Inflating with a null parent drops the layout's root layout params; they are set
                // again before the view is added.
                view = LayoutInflater.from(context).inflate(R.layout.child_flights_status_size1, null);
                txtFlightNumber0 = (TextView) view.findViewById(R.id.txtFlightNumber0);
                departure = (TextView) view.findViewById(R.id.departure);
                arrival4 = (TextView) view.findViewById(R.id.arrival4);
                airPlane0 = (ImageView) view.findViewById(R.id.airplane0);
                lineView0 = view.findViewById(R.id.lineView0);

                departure.setText(dataArrayList.get(0).getDepartureStationCode());
                arrival4.setText(dataArrayList.get(0).getArrivalStationCode());

                // A single leg shows its flight number as given, while setFlightData formats
                // numbers that lack "NK" through a string resource.
                txtFlightNumber0.setText(dataArrayList.get(0).getFlightNumber());

                // The plane icon is visible only while the leg is in flight. INVISIBLE, rather
                // than GONE, keeps its space in the layout.
                if (dataArrayList.get(0).getLegStatus().equalsIgnoreCase("INFLIGHT")) {
                    airPlane0.setVisibility(View.VISIBLE);
                } else {
                    airPlane0.setVisibility(View.INVISIBLE);
                }

                String flightStatusColor = dataArrayList.get(0).getFlightStatusColor();
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // a non-empty color must be a valid color string.
                if (flightStatusColor != null && !flightStatusColor.isEmpty()) {
                    lineView0.setBackgroundColor(Color.parseColor(flightStatusColor));
                    txtFlightNumber0.setTextColor(Color.parseColor(flightStatusColor));
                }

                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.child_flights_status_size2, null);

                txtFlightNumber0 = (TextView) view.findViewById(R.id.txtFlightNumber0);
                txtFlightNumber1 = (TextView) view.findViewById(R.id.txtFlightNumber1);
                departure = (TextView) view.findViewById(R.id.departure);
                arrival4 = (TextView) view.findViewById(R.id.arrival4);
                arrival0 = (TextView) view.findViewById(R.id.arrival0);

                circle0 = (ImageView) view.findViewById(R.id.circle0);
                airPlane0 = (ImageView) view.findViewById(R.id.airplane0);
                airPlane1 = (ImageView) view.findViewById(R.id.airplane1);

                lineView0 = view.findViewById(R.id.lineView0);
                lineView1 = view.findViewById(R.id.lineView1);

                // Insertion order defines the indices that setFlightData uses: circle0 and
                // arrival0 mark the stop after leg 0, and lineView0, txtFlightNumber0 and
                // airplane0 belong to leg 0.
                circleList.add(circle0);
                lineViewList.add(lineView0);
                lineViewList.add(lineView1);
                arrivalList.add(arrival0);
                txtFlightNumberList.add(txtFlightNumber0);
                txtFlightNumberList.add(txtFlightNumber1);
                airPlaneList.add(airPlane0);
                airPlaneList.add(airPlane1);

                departure.setText(dataArrayList.get(0).getDepartureStationCode());
                // arrival4 is the final-destination label in every fixed layout, so it takes the
                // arrival code of the last leg, which is index 1 here.
                arrival4.setText(dataArrayList.get(1).getArrivalStationCode());

                // This fills the per-leg views. The end-point codes are already set above, because
                // the lists hold only the intermediate stops.
                setFlightData(circleList, airPlaneList, lineViewList, txtFlightNumberList, arrivalList, dataArrayList);

                break;
            case 3:
                view = LayoutInflater.from(context).inflate(R.layout.child_flights_status_size3, null);

                txtFlightNumber0 = (TextView) view.findViewById(R.id.txtFlightNumber0);
                txtFlightNumber1 = (TextView) view.findViewById(R.id.txtFlightNumber1);
                txtFlightNumber2 = (TextView) view.findViewById(R.id.txtFlightNumber2);
                departure = (TextView) view.findViewById(R.id.departure);
                arrival4 = (TextView) view.findViewById(R.id.arrival4);
                arrival0 = (TextView) view.findViewById(R.id.arrival0);
                arrival1 = (TextView) view.findViewById(R.id.arrival1);

                circle0 = (ImageView) view.findViewById(R.id.circle0);
                circle1 = (ImageView) view.findViewById(R.id.circle1);

                airPlane0 = (ImageView) view.findViewById(R.id.airplane0);
                airPlane1 = (ImageView) view.findViewById(R.id.airplane1);
                airPlane2 = (ImageView) view.findViewById(R.id.airplane2);

                lineView0 = view.findViewById(R.id.lineView0);
                lineView1 = view.findViewById(R.id.lineView1);
                lineView2 = view.findViewById(R.id.lineView2);

                circleList.add(circle0);
                circleList.add(circle1);
                lineViewList.add(lineView0);
                lineViewList.add(lineView1);
                lineViewList.add(lineView2);
                arrivalList.add(arrival0);
                arrivalList.add(arrival1);
                txtFlightNumberList.add(txtFlightNumber0);
                txtFlightNumberList.add(txtFlightNumber1);
                txtFlightNumberList.add(txtFlightNumber2);
                airPlaneList.add(airPlane0);
                airPlaneList.add(airPlane1);
                airPlaneList.add(airPlane2);

                departure.setText(dataArrayList.get(0).getDepartureStationCode());
                // The last leg is at index 2 for three legs.
                arrival4.setText(dataArrayList.get(2).getArrivalStationCode());

                setFlightData(circleList, airPlaneList, lineViewList, txtFlightNumberList, arrivalList, dataArrayList);

                break;
            case 4:
                view = LayoutInflater.from(context).inflate(R.layout.child_flights_status_size4, null);

                txtFlightNumber0 = (TextView) view.findViewById(R.id.txtFlightNumber0);
                txtFlightNumber1 = (TextView) view.findViewById(R.id.txtFlightNumber1);
                txtFlightNumber2 = (TextView) view.findViewById(R.id.txtFlightNumber2);
                txtFlightNumber3 = (TextView) view.findViewById(R.id.txtFlightNumber3);
                departure = (TextView) view.findViewById(R.id.departure);
                arrival4 = (TextView) view.findViewById(R.id.arrival4);
                arrival0 = (TextView) view.findViewById(R.id.arrival0);
                arrival1 = (TextView) view.findViewById(R.id.arrival1);
                arrival2 = (TextView) view.findViewById(R.id.arrival2);

                circle0 = (ImageView) view.findViewById(R.id.circle0);
                circle1 = (ImageView) view.findViewById(R.id.circle1);
                circle2 = (ImageView) view.findViewById(R.id.circle2);

                airPlane0 = (ImageView) view.findViewById(R.id.airplane0);
                airPlane1 = (ImageView) view.findViewById(R.id.airplane1);
                airPlane2 = (ImageView) view.findViewById(R.id.airplane2);
                airPlane3 = (ImageView) view.findViewById(R.id.airplane3);

                lineView0 = view.findViewById(R.id.lineView0);
                lineView1 = view.findViewById(R.id.lineView1);
                lineView2 = view.findViewById(R.id.lineView2);
                lineView3 = view.findViewById(R.id.lineView3);

                circleList.add(circle0);
                circleList.add(circle1);
                circleList.add(circle2);
                lineViewList.add(lineView0);
                lineViewList.add(lineView1);
                lineViewList.add(lineView2);
                lineViewList.add(lineView3);
                arrivalList.add(arrival0);
                arrivalList.add(arrival1);
                arrivalList.add(arrival2);
                txtFlightNumberList.add(txtFlightNumber0);
                txtFlightNumberList.add(txtFlightNumber1);
                txtFlightNumberList.add(txtFlightNumber2);
                txtFlightNumberList.add(txtFlightNumber3);
                airPlaneList.add(airPlane0);
                airPlaneList.add(airPlane1);
                airPlaneList.add(airPlane2);
                airPlaneList.add(airPlane3);

                departure.setText(dataArrayList.get(0).getDepartureStationCode());
                // The last leg is at index 3 for four legs.
                arrival4.setText(dataArrayList.get(3).getArrivalStationCode());

                setFlightData(circleList, airPlaneList, lineViewList, txtFlightNumberList, arrivalList, dataArrayList);

                break;
            case 5:
                view = LayoutInflater.from(context).inflate(R.layout.child_flights_status_size5, null);

                txtFlightNumber0 = (TextView) view.findViewById(R.id.txtFlightNumber0);
                txtFlightNumber1 = (TextView) view.findViewById(R.id.txtFlightNumber1);
                txtFlightNumber2 = (TextView) view.findViewById(R.id.txtFlightNumber2);
                txtFlightNumber3 = (TextView) view.findViewById(R.id.txtFlightNumber3);
                txtFlightNumber4 = (TextView) view.findViewById(R.id.txtFlightNumber4);
                departure = (TextView) view.findViewById(R.id.departure);
                arrival4 = (TextView) view.findViewById(R.id.arrival4);
                arrival0 = (TextView) view.findViewById(R.id.arrival0);
                arrival1 = (TextView) view.findViewById(R.id.arrival1);
                arrival2 = (TextView) view.findViewById(R.id.arrival2);
                arrival3 = (TextView) view.findViewById(R.id.arrival3);

                circle0 = (ImageView) view.findViewById(R.id.circle0);
                circle1 = (ImageView) view.findViewById(R.id.circle1);
                circle2 = (ImageView) view.findViewById(R.id.circle2);
                circle3 = (ImageView) view.findViewById(R.id.circle3);

                airPlane0 = (ImageView) view.findViewById(R.id.airplane0);
                airPlane1 = (ImageView) view.findViewById(R.id.airplane1);
                airPlane2 = (ImageView) view.findViewById(R.id.airplane2);
                airPlane3 = (ImageView) view.findViewById(R.id.airplane3);
                airPlane4 = (ImageView) view.findViewById(R.id.airplane4);

                lineView0 = view.findViewById(R.id.lineView0);
                lineView1 = view.findViewById(R.id.lineView1);
                lineView2 = view.findViewById(R.id.lineView2);
                lineView3 = view.findViewById(R.id.lineView3);
                lineView4 = view.findViewById(R.id.lineView4);

                circleList.add(circle0);
                circleList.add(circle1);
                circleList.add(circle2);
                circleList.add(circle3);
                lineViewList.add(lineView0);
                lineViewList.add(lineView1);
                lineViewList.add(lineView2);
                lineViewList.add(lineView3);
                lineViewList.add(lineView4);
                arrivalList.add(arrival0);
                arrivalList.add(arrival1);
                arrivalList.add(arrival2);
                arrivalList.add(arrival3);
                txtFlightNumberList.add(txtFlightNumber0);
                txtFlightNumberList.add(txtFlightNumber1);
                txtFlightNumberList.add(txtFlightNumber2);
                txtFlightNumberList.add(txtFlightNumber3);
                txtFlightNumberList.add(txtFlightNumber4);
                airPlaneList.add(airPlane0);
                airPlaneList.add(airPlane1);
                airPlaneList.add(airPlane2);
                airPlaneList.add(airPlane3);
                airPlaneList.add(airPlane4);

                departure.setText(dataArrayList.get(0).getDepartureStationCode());
                // The last leg is at index 4 for five legs.
                arrival4.setText(dataArrayList.get(4).getArrivalStationCode());

                setFlightData(circleList, airPlaneList, lineViewList, txtFlightNumberList, arrivalList, dataArrayList);

                break;
            default:
                // childLayoutInflater returns a row even for an empty list, so view is never null
                // at the next line.
                view = childLayoutInflater(dataArrayList);
        }

        // Full width with weight 1 makes the strip fill llFlightStatus, which replaces the params
        // dropped by the null-parent inflate.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));

        // A recycled holder still contains the previous row's strip. Without removeAllViews,
        // strips would pile up in one card.
        holder.binding.llFlightStatus.removeAllViews();
        holder.binding.llFlightStatus.addView(view);
        // The total duration is read from the first leg only.
        holder.binding.tvDuration.setText(dataArrayList.get(0).getTotalFlightDuration());

    }

    /**
     * Walks the legs in order. For each leg i it sets the flight number, the plane visibility and
     * the line color; for each leg except the last, it also sets the code and icon of stop i. For
     * example, with statuses ARRIVED then ONTIME, stop 0 gets the passenger icon and both planes
     * are hidden.
     */
    private void setFlightData(ArrayList<ImageView> circleList, ArrayList<ImageView> airPlaneList, ArrayList<View> lineViewList, ArrayList<TextView> txtFlightNumberList, ArrayList<TextView> arrivalList, List<FlightStatusInfo> dataArrayList) {
        for (int i = 0; i < dataArrayList.size(); i++) {
            String flightNumber = dataArrayList.get(i).getFlightNumber();
            // A number that contains "NK" is shown as is; any other number is passed as the
            // argument of the flight_number format string.
            if (flightNumber != null && flightNumber.contains("NK")) {
                txtFlightNumberList.get(i).setText(flightNumber);
            } else {
                txtFlightNumberList.get(i).setText(context.getResources().getString(R.string.flight_number, flightNumber));
            }
            // The last leg has no intermediate stop after it. circleList and arrivalList hold
            // size-1 entries, so index i is only valid inside this branch.
            if (i < dataArrayList.size() - 1) {
                arrivalList.get(i).setText(dataArrayList.get(i).getArrivalStationCode());

                // Stop i gets the passenger icon when leg i has arrived and leg i+1 is still
                // awaiting boarding, on time, cancelled or delayed; in every other case it gets
                // the white circle.
                if (dataArrayList.get(i).getLegStatus().equalsIgnoreCase("ARRIVED")) {
                    if (dataArrayList.get(i + 1).getLegStatus().equalsIgnoreCase("AWAITINGBOARDING") || dataArrayList.get(i + 1).getLegStatus().equalsIgnoreCase("ONTIME") || dataArrayList.get(i + 1).getLegStatus().equalsIgnoreCase("CANCELLED") || dataArrayList.get(i + 1).getLegStatus().equalsIgnoreCase("DELAYED")) {
                        circleList.get(i).setImageDrawable(context.getResources().getDrawable(R.drawable.ico_passeger_fligtstatus, null));
                    } else {
                        circleList.get(i).setImageDrawable(context.getResources().getDrawable(R.drawable.ico_whitecircle_flightstatus, null));
                    }
                } else {
                    circleList.get(i).setImageDrawable(context.getResources().getDrawable(R.drawable.ico_whitecircle_flightstatus, null));
                }

                // This runs after the choice above, so a leg that is itself in flight always ends
                // with a grey circle at its arrival stop.
                if (dataArrayList.get(i).getLegStatus().equalsIgnoreCase("INFLIGHT")) {
                    circleList.get(i).setImageDrawable(context.getResources().getDrawable(R.drawable.ico_greycircle_flightstatus, null));
                }
            }
            // The plane is shown per leg under the same in-flight rule as the single-leg case.
            if (dataArrayList.get(i).getLegStatus().equalsIgnoreCase("INFLIGHT")) {
                airPlaneList.get(i).setVisibility(View.VISIBLE);
            } else {
                airPlaneList.get(i).setVisibility(View.INVISIBLE);
            }

            // A non-empty status color is applied to both the leg's line and its flight number;
            // otherwise the layout's own colors remain.
            String flightStatusColor = dataArrayList.get(i).getFlightStatusColor();
            if (flightStatusColor != null && !flightStatusColor.isEmpty()) {
                lineViewList.get(i).setBackgroundColor(Color.parseColor(flightStatusColor));
                txtFlightNumberList.get(i).setTextColor(Color.parseColor(flightStatusColor));
            }
        }
    }

    /**
     * Inflates child_ll_flights_status once per leg and lines the legs up in one row, which is
     * returned; an empty list gives an empty row.
     */
    private View childLayoutInflater(List<FlightStatusInfo> dataArrayList) {
        // A new LinearLayout is horizontal by default, so the segments are laid out left to right.
        LinearLayout legs = new LinearLayout(context);
        View view = null;
        for (int i = 0; i < dataArrayList.size(); i++) {
            // Each leg gets its own freshly inflated segment, so no view state carries over from
            // one leg to the next.
            view = LayoutInflater.from(context).inflate(R.layout.child_ll_flights_status, null);

            TextView txtflightNumber = (TextView) view.findViewById(R.id.txtFlightNumber);
            TextView tvDepCode = (TextView) view.findViewById(R.id.tv_dep_code);
            TextView tvArrCode = (TextView) view.findViewById(R.id.tv_arr_code);
            ImageView imgDepFlight = (ImageView) view.findViewById(R.id.img_dep_circle);
            ImageView imgArrFlight = (ImageView) view.findViewById(R.id.img_arr_circle);
            ImageView imgAeroPlane = (ImageView) view.findViewById(R.id.img_airoplane);
            View line = view.findViewById(R.id.lineView);

            // Only the first segment shows a departure circle and code. Each later segment starts
            // where the previous one ended, and GONE removes the duplicate stop without leaving a
            // gap.
            if (i == 0) {
                imgDepFlight.setVisibility(View.VISIBLE);
                tvDepCode.setVisibility(View.VISIBLE);
                tvDepCode.setText(dataArrayList.get(i).getDepartureStationCode());
            } else {
                imgDepFlight.setVisibility(View.GONE);
                tvDepCode.setVisibility(View.GONE);
            }
            tvArrCode.setText(dataArrayList.get(i).getArrivalStationCode());
            // If leg i is in flight, the plane is shown. If leg i has arrived and the next leg has
            // not yet departed, the plane is hidden and the passenger icon is set; otherwise the
            // arrival circle is white. The i != size-1 check keeps i+1 in range.
            if (dataArrayList.get(i).getLegStatus().equalsIgnoreCase("INFLIGHT")) {
                imgAeroPlane.setVisibility(View.VISIBLE);
            } else if (i != dataArrayList.size() - 1 && dataArrayList.get(i).getLegStatus().equalsIgnoreCase("ARRIVED")) {
                if (dataArrayList.get(i + 1).getLegStatus().equalsIgnoreCase("AWAITINGBOARDING") || dataArrayList.get(i + 1).getLegStatus().equalsIgnoreCase("ONTIME") || dataArrayList.get(i + 1).getLegStatus().equalsIgnoreCase("CANCELLED") || dataArrayList.get(i + 1).getLegStatus().equalsIgnoreCase("DELAYED")) {
                    imgAeroPlane.setVisibility(View.INVISIBLE);
                    imgArrFlight.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_passeger_fligtstatus, null));

                } else {
                    imgArrFlight.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_whitecircle_flightstatus, null));
                }
            } else {
                imgArrFlight.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_whitecircle_flightstatus, null));
            }
            // A grey circle is used when the next leg is in flight, overriding whichever icon was
            // chosen above.
            if (i != dataArrayList.size() - 1) {
                if (dataArrayList.get(i + 1).getLegStatus().equalsIgnoreCase("INFLIGHT")) {
                    imgArrFlight.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_greycircle_flightstatus, null));
                }
            }
            // The last segment's arrival circle is always grey, whatever its status.
            if (i == dataArrayList.size() - 1) {
                imgArrFlight.setImageDrawable(context.getResources().getDrawable(R.drawable.ico_greycircle_flightstatus, null));
            }

            String flightStatusColor = dataArrayList.get(i).getFlightStatusColor();
            // The color is used without a null check here, so getFlightStatusColor must return a
            // non-null string for every leg.
            if (!flightStatusColor.isEmpty()) {
                line.setBackgroundColor(Color.parseColor(flightStatusColor));
                txtflightNumber.setTextColor(Color.parseColor(flightStatusColor));
            }
            // Flight numbers are shown as given here, with no "NK" formatting.
            txtflightNumber.setText(dataArrayList.get(i).getFlightNumber());
            // Width 0 with weight 1 splits the row evenly, so six legs each get a sixth of its
            // width.
            legs.addView(view, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        }

        return legs;
    }

    @Override
    public int getItemCount() {
        // One row per search result, and each row covers all of its legs.
        return this.shotdataArrayList.size();
    }

}
