/*
 * One row of label-value data, read by Gson as a list of Column objects.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

class LabelValueRow {

    @SerializedName("columns")
    @Expose
    public List<Column> columns = null;
}
