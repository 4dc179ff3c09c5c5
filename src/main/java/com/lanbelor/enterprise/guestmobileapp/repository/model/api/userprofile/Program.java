/*
 * Holds one loyalty program record from a profile as Gson reads it, with getters and setters for
 * most fields. Several String and Integer fields start as "" or 0, and Gson keeps those values
 * when a key is missing because the class has a no-argument constructor; the remaining boxed
 * Integer and Boolean fields start as null. Two public fields lack @Expose: createdDate, which has
 * a getter but no setter, and loyaltyType, which has neither.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.LoyaltyType;

public class Program {

    @SerializedName("createdDate")
    public String createdDate;

    /**
     * The empty-string default holds only for a missing key. An explicit JSON null replaces it
     * with null, so callers cannot assume the value is non-null.
     */
    @Expose
    @SerializedName("personCustomerProgramKey")
    private String personCustomerProgramKey = "";

    /**
     * This starts at 0, so a missing balance reads as 0 rather than null. An explicit null still
     * yields null, and unboxing that would throw.
     */
    @Expose
    @SerializedName("pointBalance")
    private Integer pointBalance = 0;

    @Expose
    @SerializedName("programCode")
    private String programCode = "";

    @Expose
    @SerializedName("programNumber")
    private String programNumber = "";

    /**
     * Unlike pointBalance, this has no initializer, so a missing key leaves it null. Unboxing it
     * without a check throws NullPointerException.
     */
    @Expose
    @SerializedName("currentYearQualifyingPoints")
    private Integer currentYearQualifyingPoints;

    @Expose
    @SerializedName("programLevelCode")
    private String programLevelCode = "";

    @Expose
    @SerializedName("effectiveDate")
    private String effectiveDate = "";

    @Expose
    @SerializedName("currentYearRedeemablePoints")
    private Integer currentYearRedeemablePoints;

    @Expose
    @SerializedName("expirationDate")
    private String expirationDate = "";

    @Expose
    @SerializedName("lifetimeAccumulatedQualifyingPoints")
    private Integer lifetimeAccumulatedQualifyingPoints;

    /**
     * "default" is a Java keyword, hence the field name _default with getDefault and setDefault.
     * It is null when the key is absent.
     */
    @Expose
    @SerializedName("default")
    private Boolean _default;

    @Expose
    @SerializedName("lifetimeAccumulatedRedeemablePoints")
    private Integer lifetimeAccumulatedRedeemablePoints;

    @Expose
    @SerializedName("qualifyingPoints")
    private Integer qualifyingPoints;

    @Expose
    @SerializedName("qualifyingSegments")
    private Integer qualifyingSegments;

    @SerializedName("loyalty")
    public LoyaltyType loyaltyType;

    public String getCreatedDate() {
        return createdDate;
    }

    public String getPersonCustomerProgramKey() {
        return personCustomerProgramKey;
    }

    public void setPersonCustomerProgramKey(String personCustomerProgramKey) {
        this.personCustomerProgramKey = personCustomerProgramKey;
    }

    public Integer getPointBalance() {
        return pointBalance;
    }

    public void setPointBalance(Integer pointBalance) {
        this.pointBalance = pointBalance;
    }

    public String getProgramCode() {
        return programCode;
    }

    public void setProgramCode(String programCode) {
        this.programCode = programCode;
    }

    public String getProgramNumber() {
        return programNumber;
    }

    public void setProgramNumber(String programNumber) {
        this.programNumber = programNumber;
    }

    public Integer getCurrentYearQualifyingPoints() {
        return currentYearQualifyingPoints;
    }

    public void setCurrentYearQualifyingPoints(Integer currentYearQualifyingPoints) {
        this.currentYearQualifyingPoints = currentYearQualifyingPoints;
    }

    public String getProgramLevelCode() {
        return programLevelCode;
    }

    public void setProgramLevelCode(String programLevelCode) {
        this.programLevelCode = programLevelCode;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public Integer getCurrentYearRedeemablePoints() {
        return currentYearRedeemablePoints;
    }

    public void setCurrentYearRedeemablePoints(Integer currentYearRedeemablePoints) {
        this.currentYearRedeemablePoints = currentYearRedeemablePoints;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    public Integer getLifetimeAccumulatedQualifyingPoints() {
        return lifetimeAccumulatedQualifyingPoints;
    }

    public void setLifetimeAccumulatedQualifyingPoints(Integer lifetimeAccumulatedQualifyingPoints) {
        this.lifetimeAccumulatedQualifyingPoints = lifetimeAccumulatedQualifyingPoints;
    }

    public Boolean getDefault() {
        return _default;
    }

    public void setDefault(Boolean _default) {
        this._default = _default;
    }

    public Integer getLifetimeAccumulatedRedeemablePoints() {
        return lifetimeAccumulatedRedeemablePoints;
    }

    public void setLifetimeAccumulatedRedeemablePoints(Integer lifetimeAccumulatedRedeemablePoints) {
        this.lifetimeAccumulatedRedeemablePoints = lifetimeAccumulatedRedeemablePoints;
    }

    public Integer getQualifyingPoints() {
        return qualifyingPoints;
    }

    public void setQualifyingPoints(Integer qualifyingPoints) {
        this.qualifyingPoints = qualifyingPoints;
    }

    public Integer getQualifyingSegments() {
        return qualifyingSegments;
    }

    public void setQualifyingSegments(Integer qualifyingSegments) {
        this.qualifyingSegments = qualifyingSegments;
    }
}
