/*
 * Maps an info module's JSON onto a flag and a list of label-value rows.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class InfoModuleData {

    /**
     * Boxed Boolean, so an absent key reads as null rather than false.
     */
    @SerializedName("showLastUpdateTime")
    @Expose
    public Boolean showLastUpdateTime;
    @SerializedName("labelValueRows")
    @Expose
    public List<LabelValueRow> labelValueRows = null;

}
