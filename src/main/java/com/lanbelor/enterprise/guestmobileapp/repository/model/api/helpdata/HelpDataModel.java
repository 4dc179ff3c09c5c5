/*
 * Gson fills the three fields straight from the entry's JSON keys; the accessors copy references
 * and convert nothing.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.helpdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One help entry: a title, its text and the phone numbers to call, by country.
 */
public class HelpDataModel {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Null, not empty, when the JSON lacks phoneDetails, so callers must check it before
     * iterating.
     */
    @SerializedName("phoneDetails")
    @Expose
    private List<PhoneDetail> phoneDetails;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, so changes made through it change this entry.
     */
    public List<PhoneDetail> getPhoneDetails() {
        return phoneDetails;
    }

    public void setPhoneDetails(List<PhoneDetail> phoneDetails) {
        this.phoneDetails = phoneDetails;
    }
}
