/*
 * Pairs a list of KeyValue entries with one currency code, and both fields stay null until their
 * setters run.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import java.util.ArrayList;

public class KeysModel {

    private ArrayList<KeyValue> mValue;
    private String currencyCode;

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes to it show up here.
     */
    public ArrayList<KeyValue> getmValue() {
        return mValue;
    }

    public void setmValue(ArrayList<KeyValue> mValue) {
        this.mValue = mValue;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
