/*
 * Gson model for the "help" array of a response; the list stays null until deserialization or
 * setHelp fills it, and getHelp returns that same reference.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.helpdata;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("help")
    @Expose
    private List<HelpDataModel> help = null;

    public List<HelpDataModel> getHelp() {
        return help;
    }

    public void setHelp(List<HelpDataModel> help) {
        this.help = help;
    }

}
