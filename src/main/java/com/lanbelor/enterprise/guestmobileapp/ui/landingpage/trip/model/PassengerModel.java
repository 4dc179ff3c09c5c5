/*
 * Passenger personal details, namely address, birth date, city, country, three name parts, postal
 * code and state, held as strings and mapped by Gson to lower-camel JSON keys. Every field carries
 * @SerializedName, so the capitalised Java names never reach the JSON: renaming a field leaves the
 * wire format alone, but changing an annotation value changes the key. Every field also carries
 * @Expose, so it stays in when Gson includes only exposed fields. The getters and setters pass
 * values through with no checks or formatting.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerModel {

    @SerializedName("address")
    @Expose
    private String Address;
    /**
     * Kept as whatever string the JSON carries; no date parsing happens here, so any format checks
     * belong to the caller.
     */
    @SerializedName("birthDate")
    @Expose
    private String BirthDate;
    @SerializedName("city")
    @Expose
    private String City;
    @SerializedName("country")
    @Expose
    private String Country;
    @SerializedName("firstName")
    @Expose
    private String FirstName;
    @SerializedName("lastName")
    @Expose
    private String LastName;
    @SerializedName("middleName")
    @Expose
    private String MiddleName;
    @SerializedName("postalCode")
    @Expose
    private String PostalCode;
    @SerializedName("state")
    @Expose
    private String State;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String BirthDate) {
        this.BirthDate = BirthDate;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String City) {
        this.City = City;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String Country) {
        this.Country = Country;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public String getMiddleName() {
        return MiddleName;
    }

    public void setMiddleName(String MiddleName) {
        this.MiddleName = MiddleName;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public void setPostalCode(String PostalCode) {
        this.PostalCode = PostalCode;
    }

    public String getState() {
        return State;
    }

    public void setState(String State) {
        this.State = State;
    }

}
