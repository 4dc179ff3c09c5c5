/*
 * Address and contact record with public fields. Only seven fields carry Expose, so a Gson set to
 * skip fields without it reads and writes just those, while a default Gson uses all sixteen.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

import com.google.gson.annotations.Expose;

public class TempStayAddress {
    public String status;
    @Expose public String lineTwo;
    @Expose public String emergencyPhoneNo;
    @Expose public String internationalCode;
    public String passengerKey;
    public String city;
    public String provinceState;
    public String countryCode;
    @Expose public String lineThree;
    public String companyName;
    public String lineOne;
    @Expose public String emailAddress;
    public String postalCode;
    public String stationCode;
    @Expose public String phone;
    @Expose public String emergencyInternationalCode;
}
