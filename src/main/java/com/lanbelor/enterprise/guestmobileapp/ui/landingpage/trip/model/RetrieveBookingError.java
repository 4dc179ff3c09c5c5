/*
 * Error record that can hold a server code and message or a caught Exception.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class RetrieveBookingError {
	public String id;
	/**
	 * Starts empty, not null.
	 */
	public String code = "";
	public String type;
	public String message;
	public String rawMessage;
	public Exception exception;

}
