/*
 * One criterion of a low fare search: origin and destination station code lists plus begin and end
 * date strings. The list accessors copy on both get and set, so accessor callers never hold the
 * stored list, and null is turned into an empty list.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.lowfaresearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CriteriaLowFare {

    @SerializedName("destinationStationCodes")
    @Expose
    private List<String> destinationStationCodes = null;
    @SerializedName("originStationCodes")
    @Expose
    private List<String> originStationCodes = null;
    @SerializedName("beginDate")
    @Expose
    private String beginDate;
    @SerializedName("endDate")
    @Expose
    private String endDate;

    public List<String> getDestinationStationCodes()
    {
        // Replaces a null list, as Gson leaves it when the key is absent, with an empty one, then
        // returns a copy so adding to the result leaves this object unchanged.
        if(destinationStationCodes==null) destinationStationCodes = new ArrayList<String>();
        return new ArrayList<>(destinationStationCodes);
    }

    public void setDestinationStationCodes(List<String> destinationStationCodes)
    {
        // Null becomes an empty list, so later serialization emits [] where a null field would
        // drop the key.
        if(destinationStationCodes==null) this.destinationStationCodes = new ArrayList<String>();
        else this.destinationStationCodes = new ArrayList<>(destinationStationCodes);
    }

    public List<String> getOriginStationCodes()
    {
        if(originStationCodes==null) originStationCodes = new ArrayList<String>();
        return new ArrayList<>(originStationCodes);
    }

    public void setOriginStationCodes(List<String> originStationCodes)
    {
        if(originStationCodes==null) this.originStationCodes = new ArrayList<String>();
        else this.originStationCodes = new ArrayList<>(originStationCodes);
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

}
