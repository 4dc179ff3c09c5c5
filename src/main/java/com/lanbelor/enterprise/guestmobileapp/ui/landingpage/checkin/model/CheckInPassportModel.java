/*
 * Gson model of a travel document: a PassportName, a document type code, and six strings for
 * countries, number and dates. Fields start either null or empty, which shapes the JSON that is
 * sent, and the accessors only read and write them.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.PassportName;

public class CheckInPassportModel {

    /**
     * Starts null; Gson by default leaves null fields out, so no "name" key is written until one
     * is set.
     */
    @SerializedName("name")
    @Expose
    private PassportName name = null;

    /**
     * Also starts null and is omitted from default Gson output until it is set.
     */
    @SerializedName("documentTypeCode")
    @Expose
    private String documentTypeCode = null;

    /**
     * This and the following five strings start empty, so default Gson output sends them as ""
     * rather than leaving them out; passing null to a setter makes that key disappear instead.
     */
    @SerializedName("birthCountry")
    @Expose
    private String birthCountry = "";

    @SerializedName("issuedByCode")
    @Expose
    private String issuedByCode = "";

    @SerializedName("nationality")
    @Expose
    private String nationality = "";

    /**
     * Dates are kept as plain strings, and no format is checked here.
     */
    @SerializedName("expirationDate")
    @Expose
    private String expirationDate = "";

    @SerializedName("number")
    @Expose
    private String number = "";

    @SerializedName("issuedDate")
    @Expose
    private String issuedDate = "";



    public PassportName getName() {
        return name;
    }

    public void setName(PassportName name) {
        this.name = name;
    }

    public String getDocumentTypeCode() {
        return documentTypeCode;
    }

    public void setDocumentTypeCode(String documentTypeCode) {
        this.documentTypeCode = documentTypeCode;
    }

    public String getBirthCountry() {
        return birthCountry;
    }

    public void setBirthCountry(String birthCountry) {
        this.birthCountry = birthCountry;
    }

    public String getIssuedByCode() {
        return issuedByCode;
    }

    public void setIssuedByCode(String issuedByCode) {
        this.issuedByCode = issuedByCode;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getIssuedDate() {
        return issuedDate;
    }

    public void setIssuedDate(String issuedDate) {
        this.issuedDate = issuedDate;
    }

}
