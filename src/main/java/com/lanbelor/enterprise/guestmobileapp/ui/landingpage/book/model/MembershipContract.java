/*
 * Membership contract sent inside CreateBookedMembershipRequest, with each field mapped by Gson to
 * the JSON key of the same name. Every field is a boxed String or Boolean, so anything left unset
 * stays null. Gson by default leaves null fields out of the output instead of writing false or an
 * empty string. The subscription dates are plain strings, so their format is whatever the caller
 * puts in. Field order and accessor order do not affect the JSON.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MembershipContract {


    @Expose
    @SerializedName("freeSpiritNumber")
    private String freeSpiritNumber;

    /**
     * Gson reads the field directly, so the getIsNewFreeSpiritMember and setIsNewFreeSpiritMember
     * accessor names have no effect on the key "isNewFreeSpiritMember".
     */
    @Expose
    @SerializedName("isNewFreeSpiritMember")
    private Boolean isNewFreeSpiritMember;

    @Expose
    @SerializedName("campaignCode")
    private String campaignCode;

    @Expose
    @SerializedName("membershipType")
    private String membershipType;

    @Expose
    @SerializedName("enrollmentMethod")
    private String enrollmentMethod;

    /**
     * Start and end dates are Strings rather than Date, so nothing here checks their format or
     * that the start comes before the end.
     */
    @Expose
    @SerializedName("subscriptionStartDate")
    private String subscriptionStartDate;

    @Expose
    @SerializedName("subscriptionEndDate")
    private String subscriptionEndDate;

    @Expose
    @SerializedName("isComplimentary")
    private Boolean isComplimentary;

    /**
     * status is a Boolean rather than a text code, so it serializes as true or false, or is
     * omitted when null.
     */
    @Expose
    @SerializedName("status")
    private Boolean status;

    public String getFreeSpiritNumber() {
        return freeSpiritNumber;
    }

    public void setFreeSpiritNumber(String freeSpiritNumber) {
        this.freeSpiritNumber = freeSpiritNumber;
    }

    public Boolean getIsNewFreeSpiritMember() {
        return isNewFreeSpiritMember;
    }

    public void setIsNewFreeSpiritMember(Boolean isNewFreeSpiritMember) {
        this.isNewFreeSpiritMember = isNewFreeSpiritMember;
    }

    public String getCampaignCode() {
        return campaignCode;
    }

    public void setCampaignCode(String campaignCode) {
        this.campaignCode = campaignCode;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public void setMembershipType(String membershipType) {
        this.membershipType = membershipType;
    }

    public String getEnrollmentMethod() {
        return enrollmentMethod;
    }

    public void setEnrollmentMethod(String enrollmentMethod) {
        this.enrollmentMethod = enrollmentMethod;
    }

    public String getSubscriptionStartDate() {
        return subscriptionStartDate;
    }

    public void setSubscriptionStartDate(String subscriptionStartDate) {
        this.subscriptionStartDate = subscriptionStartDate;
    }

    public String getSubscriptionEndDate() {
        return subscriptionEndDate;
    }

    public void setSubscriptionEndDate(String subscriptionEndDate) {
        this.subscriptionEndDate = subscriptionEndDate;
    }

    public Boolean getIsComplimentary() {
        return isComplimentary;
    }

    public void setIsComplimentary(Boolean isComplimentary) {
        this.isComplimentary = isComplimentary;
    }

}
