/*
 * Carries the card holder name, verification code and first address line for a signed-in payment,
 * with Gson mapping each field to a key such as "CC::AccountHolderName". @Expose matters only if
 * the Gson instance excludes unannotated fields; unset fields stay null and Gson omits nulls by
 * default.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentFieldsSignedIn {

    @SerializedName("CC::AccountHolderName")
    @Expose
    private String accountHolderName;
    @SerializedName("CC::VerificationCode")
    @Expose
    private String verificationCode;
    @SerializedName("Avs::Address1")
    @Expose
    private String address1;

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public void setAccountHolderName(String accountHolderName) {
        this.accountHolderName = accountHolderName;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

}
