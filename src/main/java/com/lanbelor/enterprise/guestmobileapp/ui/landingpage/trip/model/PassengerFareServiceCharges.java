/*
 * Record of one charge, with an amount in one currency code and a second amount in a foreign
 * currency code, plus int type codes and text fields.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class PassengerFareServiceCharges{

	public double amount;
	public String detail;
	public double foreignAmount;
	public String foreignCurrencyCode;
	public String currencyCode;
	public int type;
	public int collectType;
	public String description;
	public String code;
	public String ticketCode;

}
