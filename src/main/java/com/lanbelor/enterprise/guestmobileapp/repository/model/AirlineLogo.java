/*
 * Gson model that pairs a kind string with a SourceUri, with the same fields as
 * AirlineAllianceLogo.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirlineLogo {

@SerializedName("kind")
@Expose
public String kind;
@SerializedName("sourceUri")
@Expose
public SourceUri sourceUri;

}
