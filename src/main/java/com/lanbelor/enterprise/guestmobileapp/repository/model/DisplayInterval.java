/*
 * Gson model of a time span with a kind, a Start and an End. End is imported from the
 * data.repositories.model package rather than this one.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.model.End;

public class DisplayInterval {

@SerializedName("kind")
@Expose
public String kind;
@SerializedName("start")
@Expose
public Start start;
@SerializedName("end")
@Expose
public End end;

}
