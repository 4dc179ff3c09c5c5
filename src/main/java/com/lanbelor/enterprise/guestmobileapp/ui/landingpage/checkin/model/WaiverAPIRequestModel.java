/*
 * Holds a single public journeyKey string, null until a caller assigns it.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

public class WaiverAPIRequestModel {
    public String journeyKey;
}
