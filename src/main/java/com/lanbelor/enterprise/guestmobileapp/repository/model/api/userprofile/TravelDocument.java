/*
 * Holds one travel document from a profile as Gson reads it: the type, issuing and birth details,
 * number, dates, gender and a key, each behind a plain getter and setter with no validation. Dates
 * are kept as the raw strings from the JSON, so any parsing or format checks happen in callers.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TravelDocument {
    /**
     * No field here has an initializer, so each one, including the boxed gender and default
     * values, is null whenever its key is missing from the JSON.
     */
    @Expose
    @SerializedName("documentTypeCode")
    private String documentTypeCode;

    @Expose
    @SerializedName("birthCountry")
    private String birthCountry;

    @Expose
    @SerializedName("issuedByCode")
    private String issuedByCode;

    /**
     * This is typed Object, so Gson chooses the runtime type from the JSON value: a String for a
     * string, a map for an object, a Double for a number, or null. Callers must check the type
     * before casting.
     */
    @Expose
    @SerializedName("name")
    private Object name;

    @Expose
    @SerializedName("nationality")
    private String nationality;

    @Expose
    @SerializedName("expirationDate")
    private String expirationDate;

    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("issuedDate")
    private String issuedDate;

    /**
     * This is a boxed Integer, and nothing here maps its numbers to meanings, so that is left to
     * callers. It is null when the key is missing.
     */
    @Expose
    @SerializedName("gender")
    private Integer gender;

    @Expose
    @SerializedName("dateOfBirth")
    private String dateOfBirth;

    @Expose
    @SerializedName("personTravelDocumentKey")
    private String personTravelDocumentKey;

    /**
     * "default" is a Java keyword, hence the field name _default with getDefault and setDefault.
     * Unboxing the null left by a missing key throws.
     */
    @Expose
    @SerializedName("default")
    private Boolean _default;

    public String getPersonTravelDocumentKey() {
        return personTravelDocumentKey;
    }

    public void setPersonTravelDocumentKey(String personTravelDocumentKey) {
        this.personTravelDocumentKey = personTravelDocumentKey;
    }

    public Boolean getDefault() {
        return _default;
    }

    public void setDefault(Boolean _default) {
        this._default = _default;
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

    public Object getName() {
        return name;
    }

    public void setName(Object name) {
        this.name = name;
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

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }
}
