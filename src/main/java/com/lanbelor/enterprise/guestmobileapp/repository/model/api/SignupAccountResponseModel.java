/*
 * Gson model that maps seven JSON keys to private fields, each with a plain getter and setter.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Package-private, so only classes in this package can refer to the type.
 */
class SignupAccountResponseModel {

    @SerializedName("agentDomain")
    @Expose
    private String agentDomain;
    @SerializedName("customerNumber")
    @Expose
    private String customerNumber;
    /**
     * Wrapper types instead of int and boolean, so a key missing from the JSON leaves the field
     * null rather than 0 or false.
     */
    @SerializedName("errorType")
    @Expose
    private Integer errorType;
    /**
     * Stored as its own field; nothing in this class ties it to errorType.
     */
    @SerializedName("errorTypeSpecified")
    @Expose
    private Boolean errorTypeSpecified;
    @SerializedName("freeSpiritNumber")
    @Expose
    private String freeSpiritNumber;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("successSpecified")
    @Expose
    private Boolean successSpecified;

    public String getAgentDomain() {
        return agentDomain;
    }

    public void setAgentDomain(String agentDomain) {
        this.agentDomain = agentDomain;
    }

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public Integer getErrorType() {
        return errorType;
    }

    public void setErrorType(Integer errorType) {
        this.errorType = errorType;
    }

    public Boolean getErrorTypeSpecified() {
        return errorTypeSpecified;
    }

    public void setErrorTypeSpecified(Boolean errorTypeSpecified) {
        this.errorTypeSpecified = errorTypeSpecified;
    }

    public String getFreeSpiritNumber() {
        return freeSpiritNumber;
    }

    public void setFreeSpiritNumber(String freeSpiritNumber) {
        this.freeSpiritNumber = freeSpiritNumber;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public Boolean getSuccessSpecified() {
        return successSpecified;
    }

    public void setSuccessSpecified(Boolean successSpecified) {
        this.successSpecified = successSpecified;
    }
}
