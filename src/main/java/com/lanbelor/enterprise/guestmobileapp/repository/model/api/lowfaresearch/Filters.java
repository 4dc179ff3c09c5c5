/*
 * Filter object for a low fare request holding one loyalty string under the "loyalty" key; when
 * left null, Gson by default omits the key.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.lowfaresearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Filters {

    @SerializedName("loyalty")
    @Expose
    private String loyalty;

    /**
     *
     * @return
     * The loyalty
     */
    public String getLoyalty() {
        return loyalty;
    }

    /**
     *
     * @param loyalty
     * The loyalty
     */
    public void setLoyalty(String loyalty) {
        this.loyalty = loyalty;
    }
}
