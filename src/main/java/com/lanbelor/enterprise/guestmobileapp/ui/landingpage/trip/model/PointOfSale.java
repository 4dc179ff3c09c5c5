/*
 * Four public string code fields that match SourcePointOfSale field for field.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class PointOfSale {

	public String domainCode;
	public String locationCode;
	public String organizationCode;
	public String agentCode;

}
