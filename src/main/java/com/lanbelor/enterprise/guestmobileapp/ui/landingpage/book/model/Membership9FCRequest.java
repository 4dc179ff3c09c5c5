/*
 * Outermost request wrapper, producing JSON shaped like
 * {"createBookedMembershipRequest":{"membershipContract":{...},"payment":{...}}}.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Membership9FCRequest {

    @Expose
    @SerializedName("createBookedMembershipRequest")
    private CreateBookedMembershipRequest createBookedMembershipRequest;

    public CreateBookedMembershipRequest getCreateBookedMembershipRequest() {
        return createBookedMembershipRequest;
    }

    public void setCreateBookedMembershipRequest(CreateBookedMembershipRequest createBookedMembershipRequest) {
        this.createBookedMembershipRequest = createBookedMembershipRequest;
    }

}
