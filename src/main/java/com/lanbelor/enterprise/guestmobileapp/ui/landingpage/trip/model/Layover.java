/*
 * Plain holder for a next station code and a duration split into whole hours and minutes.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class Layover{
	public int hoursDuration;
	public String nextStationCode;
	public int minutesDuration;
}
