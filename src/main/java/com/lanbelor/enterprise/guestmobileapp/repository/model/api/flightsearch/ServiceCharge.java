/*
 * Holds one service charge as mapped by Gson from the JSON keys named on each field: an amount in
 * currencyCode and a foreignAmount in foreignCurrencyCode. Each field is a reference type, so any
 * value absent from the JSON reads back as null and callers must check before unboxing. The class
 * only stores and returns values and does no conversion between the two currencies.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.flightsearch;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceCharge {

    @SerializedName("amount")
    @Expose
    private Double amount;
    @SerializedName("code")
    @Expose
    private Object code;
    @SerializedName("detail")
    @Expose
    private Object detail;
    /**
     * Boxed Integer. getType and getCollectType return null when the key is absent, so unboxing
     * their results directly throws NullPointerException.
     */
    @SerializedName("type")
    @Expose
    private Integer type;
    @SerializedName("collectType")
    @Expose
    private Integer collectType;
    @SerializedName("currencyCode")
    @Expose
    private String currencyCode;
    @SerializedName("foreignCurrencyCode")
    @Expose
    private String foreignCurrencyCode;
    @SerializedName("foreignAmount")
    @Expose
    private Double foreignAmount;
    @SerializedName("ticketCode")
    @Expose
    private Object ticketCode;

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getDetail() {
        return detail;
    }

    public void setDetail(Object detail) {
        this.detail = detail;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getCollectType() {
        return collectType;
    }

    public void setCollectType(Integer collectType) {
        this.collectType = collectType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getForeignCurrencyCode() {
        return foreignCurrencyCode;
    }

    public void setForeignCurrencyCode(String foreignCurrencyCode) {
        this.foreignCurrencyCode = foreignCurrencyCode;
    }

    public Double getForeignAmount() {
        return foreignAmount;
    }

    public void setForeignAmount(Double foreignAmount) {
        this.foreignAmount = foreignAmount;
    }

    public Object getTicketCode() {
        return ticketCode;
    }

    public void setTicketCode(Object ticketCode) {
        this.ticketCode = ticketCode;
    }

    @Override
    public String toString() {
        // Only the two currency strings are quoted, so a null currency prints as 'null' inside
        // quotes while other null fields print bare.
        return "ServiceCharge{" +
                "amount=" + amount +
                ", code=" + code +
                ", detail=" + detail +
                ", type=" + type +
                ", collectType=" + collectType +
                ", currencyCode='" + currencyCode + '\'' +
                ", foreignCurrencyCode='" + foreignCurrencyCode + '\'' +
                ", foreignAmount=" + foreignAmount +
                ", ticketCode=" + ticketCode +
                '}';
    }
}
