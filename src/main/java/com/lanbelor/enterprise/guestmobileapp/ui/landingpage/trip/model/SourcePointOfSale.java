/*
 * The same four string codes as PointOfSale, as a separate type.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class SourcePointOfSale {

	public String domainCode;
	public String locationCode;
	public String organizationCode;
	public String agentCode;

}
