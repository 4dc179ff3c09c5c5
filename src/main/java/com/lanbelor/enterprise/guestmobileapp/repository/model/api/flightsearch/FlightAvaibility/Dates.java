/*
 * Carries a date range, two time intervals and a list of days for a criterion, all as strings
 * passed through without parsing or checks. The days list is kept safe from null and from outside
 * changes: setDaysOfWeek stores a copy and getDaysOfWeek returns a copy. To change the stored
 * days, a caller must pass a new list to the setter.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch.FlightAvaibility;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class Dates {
    @SerializedName("beginDate")
    @Expose
    private String beginDate;
    @SerializedName("startTimeInterval")
    @Expose
    private String startTimeInterval;
    @SerializedName("endDate")
    @Expose
    private String endDate;
    @SerializedName("endTimeInterval")
    @Expose
    private String endTimeInterval;
    @SerializedName("daysOfWeek")
    @Expose
    private List<String> daysOfWeek = null;

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getStartTimeInterval() {
        return startTimeInterval;
    }

    public void setStartTimeInterval(String startTimeInterval) {
        this.startTimeInterval = startTimeInterval;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getEndTimeInterval() {
        return endTimeInterval;
    }

    public void setEndTimeInterval(String endTimeInterval) {
        this.endTimeInterval = endTimeInterval;
    }

    public List<String> getDaysOfWeek() {
        // Gson sets fields directly, so an absent daysOfWeek key leaves this null. Replacing it
        // here also means a later Gson write emits [] instead of dropping the key, which Gson does
        // for null by default.
        if (daysOfWeek == null) {
            daysOfWeek = new ArrayList<>();
        }
        return new ArrayList<>(daysOfWeek);
    }

    public void setDaysOfWeek(List<String> daysOfWeek) {
        if (daysOfWeek == null) {
            this.daysOfWeek = new ArrayList<>();
        } else {
            this.daysOfWeek = new ArrayList<>(daysOfWeek);
        }
    }
}
