/*
 * JSON shape for a payment: amount, currency code, installment count and the nested
 * PaymentFieldsSignedIn, each named for Gson by @SerializedName. The numeric fields are boxed
 * Double and Integer so they can stay null, and Gson by default leaves null fields out of the JSON
 * instead of writing zero.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentModel {

    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("paymentFields")
    @Expose
    private PaymentFieldsSignedIn paymentFields;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("installments")
    @Expose
    private Integer installments;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public PaymentFieldsSignedIn getPaymentFields() {
        return paymentFields;
    }

    public void setPaymentFields(PaymentFieldsSignedIn paymentFields) {
        this.paymentFields = paymentFields;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public Integer getInstallments() {
        return installments;
    }

    public void setInstallments(Integer installments) {
        this.installments = installments;
    }

}
