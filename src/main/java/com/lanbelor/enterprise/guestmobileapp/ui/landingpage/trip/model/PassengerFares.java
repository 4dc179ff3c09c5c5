/*
 * Groups a passenger type and two discount codes with a list of PassengerFareServiceCharges, all
 * in private fields.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import java.util.List;

public class PassengerFares{

	private String passengerType;
	private List<PassengerFareServiceCharges> serviceCharges;
	private String discountCode;
	private String fareDiscountCode;

}
