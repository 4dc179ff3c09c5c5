/*
 * Package-private Gson model pairing a kind string with a SourceUri; FlightClass holds one as
 * heroImage.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class HeroImage {

@SerializedName("kind")
@Expose
public String kind;
@SerializedName("sourceUri")
@Expose
public SourceUri sourceUri;

}
