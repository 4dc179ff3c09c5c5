/*
 * Backs a horizontal strip of dated low-fare cells, each cell a fifth of the usable screen width.
 * addData appends fares, and onBindViewHolder labels each cell with its date and, once a fare has
 * been chosen through setSelectedLowFare, with how its total (fare plus taxes) compares to that
 * choice. A click on a cell with a non-zero total makes it the stored selection and passes it to
 * the listener; other cells restyle against it only when they are bound again. The isFirstInit
 * flag is only stored and returned for callers and is not read by the adapter itself.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.LowFare;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CorousalAdapter extends RecyclerView.Adapter<CorousalAdapter.CorousalVM> {

    private final Context context;
    private final List<LowFare> lowFareList;
    /**
     * The month-day text follows the device's default locale.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd", Locale.getDefault());
    private final int screenWidth;
    private final OnItemClickListener listener;
    /**
     * Set from position 0 the first time that position is bound, and never overwritten afterwards.
     */
    private Date adapterInitFirstDate = null;
    private LowFare mCurrentLowFare;
    private boolean isFirstInit = true;

    public boolean getFirstInit() {
        return isFirstInit;
    }

    public void resetFirstInit() {
        this.isFirstInit = true;
    }

    public void setFirstInit(boolean initial) {
        this.isFirstInit = initial;
    }

    public void setSelectedLowFare(LowFare lowFare) {
        mCurrentLowFare = lowFare;
    }

    public CorousalAdapter(Context context, int screenWidth, OnItemClickListener listener) {
        this.context = context;
        lowFareList = new ArrayList<>();
        this.screenWidth = screenWidth;
        this.listener = listener;
    }

    public void clearData() {
        lowFareList.clear();
        notifyDataSetChanged();
    }

    /**
     * Throws IndexOutOfBoundsException when no fares have been added.
     */
    public Date getLastItemDate() {
        return lowFareList.get(lowFareList.size() - 1).getDate();
    }

    /**
     * A total of 0.0 marks a day with no fare: its cell shows "N/A" and ignores clicks. Example:
     * 120.5 fare plus 29.5 taxes gives 150.0.
     */
    public double getCurrentFr(int pos) {
        return lowFareList.get(pos).getLowFareAmount() + lowFareList.get(pos).getTaxesAndFeesAmount();
    }

    /**
     * Returns null when the first day's total is zero; throws on an empty list.
     */
    public Date getFirstItemDate() {
        if (getCurrentFr(0) != 0.0) {
            return lowFareList.get(0).getDate();
        }
        return null;
    }

    /**
     * The full notifyDataSetChanged makes every cell rebind against the current selection.
     */
    public void addData(List<LowFare> data) {
        this.lowFareList.addAll(data);
        notifyItemInserted(data.size());
        notifyDataSetChanged();
    }

    @Override
    public CorousalVM onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_corousal_calendar, parent, false);
        return new CorousalVM(view);
    }

    @Override
    public void onBindViewHolder(CorousalVM holder, int position) {
        if (adapterInitFirstDate == null && position == 0) {
            adapterInitFirstDate = lowFareList.get(position).getDate();
        }

        String ptsDay = "";
        // Without a selection that has a non-empty formatted date, the comparison label stays ""
        // and the text style is not reset, so a recycled holder keeps its previous style.
        if (mCurrentLowFare != null && mCurrentLowFare.getFormattedDateForCarousal() != null && !TextUtils.isEmpty(mCurrentLowFare.getFormattedDateForCarousal())) {
            String selectedDate = mCurrentLowFare.getFormattedDateForCarousal();
            String lowFareDate = lowFareList.get(position).getFormattedDateForCarousal();
            // The matching cell is drawn bold in the primary color with its comparison label
            // hidden.
            if (selectedDate.equals(lowFareDate)) {
                holder.tvDate.setTypeface(null, Typeface.BOLD);
                holder.tvDate.setTextColor(context.getResources().getColor(R.color.colorPrimary, context.getTheme()));
                holder.tvPts.setVisibility(View.GONE);
            } else {
                holder.tvPts.setVisibility(View.VISIBLE);
                holder.tvDate.setTypeface(null, Typeface.NORMAL);
                holder.tvDate.setTextColor(context.getResources().getColor(R.color.colorWhite, context.getTheme()));
            }


            double currentPts = mCurrentLowFare.getLowFareAmount() + mCurrentLowFare.getTaxesAndFeesAmount();
            double fr = getCurrentFr(position);
            // Positive means this day is cheaper than the selection: a selected total of 200
            // against this cell's 150 gives 50, shown as "$" plus the formatted 50 and " less".
            double ptsDayDouble = currentPts - fr;
            // Checked first, so a day with no fare reads "N/A" even when its difference would be
            // zero.
            if (fr == 0.0) {
                ptsDay = "N/A";
            } else if (ptsDayDouble == 0.0) {
                ptsDay = "Same";
            } else if (ptsDayDouble > 0.0){
                ptsDay = "$" + UtilityMethods.getTwoDecimalFormatAmount(ptsDayDouble) + " less";
            } else if (ptsDayDouble < 0.0){
                ptsDay = "$" + UtilityMethods.getTwoDecimalFormatAmount(ptsDayDouble) + " more";
            }
        }
        String dateCalendar = null;
        LowFare lowFare = lowFareList.get(position);

        if (lowFare != null && lowFare.getDate() != null) {
            dateCalendar = simpleDateFormat.format(lowFare.getDate());
        }

        if (!TextUtils.isEmpty(dateCalendar)){
            holder.tvDate.setText(dateCalendar);
        }

        // When the fare has a formatted carousel date, it replaces the month-day text set just
        // above.
        if (!TextUtils.isEmpty(dateCalendar) && lowFareList.get(position) != null) {
            if (lowFareList.get(position).getFormattedDateForCarousal() != null) {
                String carouselDate = lowFareList.get(position).getFormattedDateForCarousal();
                holder.tvDate.setText(carouselDate);
            }
        }
        holder.tvPts.setText(ptsDay);


        // Integer division: with a screenWidth of 1080, each cell gets (1080 - 80) / 5 = 200
        // pixels, so five cells share the width.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((screenWidth - 80) / 5, ViewGroup.LayoutParams.MATCH_PARENT);
        holder.containerLayout.setLayoutParams(layoutParams);
        holder.bind(lowFareList.get(position), listener);

    }

    @Override
    public int getItemCount() {
        return lowFareList.size();
    }

    class CorousalVM extends RecyclerView.ViewHolder {

        final TextView tvDate;
        final TextView tvPts;
        final LinearLayout containerLayout;

        CorousalVM(View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tvDate);
            tvPts = itemView.findViewById(R.id.tvPts);
            containerLayout = itemView.findViewById(R.id.containerLayout);
        }

        /**
         * The listener argument is the same one the adapter holds, passed in again on each bind.
         */
        void bind(final LowFare lowFare, final OnItemClickListener listener) {
            // The zero check reads the total at the holder's current layout position when clicked,
            // while the stored and reported fare is the one captured at bind time.
            itemView.setOnClickListener(v -> {
                // The enter call is paired with the exit call in finally, so the exit still runs
                // if the click handling throws.
                Callback.onClick_ENTER(v);
                try {
                    double fr = getCurrentFr(getLayoutPosition());
                    if (fr != 0.0) {
                        Calendar c1 = Calendar.getInstance();
                        c1.add(Calendar.DAY_OF_MONTH, -3);
                        setSelectedLowFare(lowFare);
                        listener.onItemClick(lowFare);
                    }
                } finally {
                    Callback.onClick_EXIT();
                }
            });
        }
    }
}
