/*
 * Package-private Gson model for an airline: kind, IATA code string, a localizable AirlineName,
 * and two image holders, AirlineLogo and AirlineAllianceLogo, each holding a SourceUri.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Carrier {

@SerializedName("kind")
@Expose
public String kind;
@SerializedName("airlineLogo")
@Expose
public AirlineLogo airlineLogo;
@SerializedName("airlineAllianceLogo")
@Expose
public AirlineAllianceLogo airlineAllianceLogo;
@SerializedName("carrierIataCode")
@Expose
public String carrierIataCode;
@SerializedName("airlineName")
@Expose
public AirlineName airlineName;

}
