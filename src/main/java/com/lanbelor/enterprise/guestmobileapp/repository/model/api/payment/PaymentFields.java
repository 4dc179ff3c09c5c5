/*
 * Payment-form values that Gson serializes into a JSON object. Keys containing "::" cannot be Java
 * identifiers, so those fields name their keys through @SerializedName, while acctno and expdate
 * use their field names under Gson's default naming.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.payment;

import com.google.gson.annotations.SerializedName;

public class PaymentFields {
    public String acctno;
    @SerializedName("Avs::Address1")
    public String avsAddress1;
    @SerializedName("Avs::Address2")
    public String avsAddress2;
    @SerializedName("Avs::City")
    public String city;
    @SerializedName("Avs::PostalCode")
    public String postalCode;
    @SerializedName("Avs::StateOrProvince")
    public String stateOrProvince;
    @SerializedName("Avs::Country")
    public String country;
    public String expdate;
    @SerializedName("CC::AccountHolderName")
    public String cCAccountHolderName;
    @SerializedName("CC::VerificationCode")
    public String cCVerificationCode;
}
