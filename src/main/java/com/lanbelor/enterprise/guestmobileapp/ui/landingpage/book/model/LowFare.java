/*
 * Holds one date's entry for a fare carousel: the date, lowest fare amount, an int mLowestPoint, a
 * display string and taxes and fees. Entries sort by date through compareTo.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model;

import java.util.Date;

public class LowFare implements Comparable<LowFare> {

    private Date mDate;
    private double mLowestFareAmount;
    private int mLowestPoint;
    private String mFormattedDateForCarousal;
    private double taxesAndFeesAmount;

    public double getTaxesAndFeesAmount() {
        return taxesAndFeesAmount;
    }

    public void setTaxesAndFeesAmount(double taxesAndFeesAmount) {
        this.taxesAndFeesAmount = taxesAndFeesAmount;
    }

    public String getFormattedDateForCarousal() {
        return mFormattedDateForCarousal;
    }

    public void setFormattedDateForCarousal(String date) {
        mFormattedDateForCarousal = date;
    }

    public Date getDate() {
        return mDate;
    }

    public void setDate(Date date) {
        mDate = date;
    }

    public double getLowFareAmount() {
        return mLowestFareAmount;
    }

    public void setLowFareAmount(double fare) {
        mLowestFareAmount = fare;
    }

    public int getLowestPoint() {
        return mLowestPoint;
    }

    public void setLowestPoint(int point) {
        mLowestPoint = point;
    }

    /**
     * Delegates to Date.compareTo, so sorting a list puts the earliest date first. Both entries
     * need a non-null date, or this throws NullPointerException. Two entries with the same date
     * compare as 0 even though equals treats them as different, so a TreeSet keeps only one of
     * them.
     */
    @Override
    public int compareTo(LowFare o) {
        return this.mDate.compareTo(o.mDate);
    }

}
