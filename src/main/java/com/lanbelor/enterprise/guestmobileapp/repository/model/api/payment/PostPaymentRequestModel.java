/*
 * Request body for posting a payment. Gson writes each field under its @SerializedName key and
 * nests PaymentFields as the paymentFields object, and the accessors only store and return values.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostPaymentRequestModel {


    /**
     * Boxed types let amount and installments stay unset, and Gson omits null fields from its
     * output by default, so an unset value sends no key at all.
     */
    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("installments")
    @Expose
    private Integer installments;

    /**
     * The setter stores the reference itself, so later changes to that PaymentFields object still
     * show up when the request is serialized.
     */
    @SerializedName("paymentFields")
    @Expose
    private PaymentFields paymentFields;
    @SerializedName("paymentMethodCode")
    @Expose
    private String paymentMethodCode;

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public PaymentFields getPaymentFields() {
        return paymentFields;
    }

    public void setPaymentFields(PaymentFields paymentFields) {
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
