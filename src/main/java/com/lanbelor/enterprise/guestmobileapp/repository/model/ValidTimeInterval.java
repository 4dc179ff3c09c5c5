package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.model.End;

/**
 * When a boarding pass saved to the wallet is valid: from start to end, either may be absent.
 */
public class ValidTimeInterval {

    @SerializedName("start")
    @Expose
    public Start start;

    @SerializedName("end")
    @Expose
    public End end;
}
