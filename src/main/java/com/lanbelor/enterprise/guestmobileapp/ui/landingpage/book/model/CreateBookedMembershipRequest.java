/*
 * Pairs a MembershipContract with a PaymentCreateMember and serializes them through Gson under
 * "membershipContract" and "payment". Membership9FCRequest wraps this object one level deeper.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.createBookedMembership.PaymentCreateMember;

public class CreateBookedMembershipRequest {

    @Expose
    @SerializedName("membershipContract")
    private MembershipContract membershipContract;

    /**
     * The JSON key is "payment" while the field is paymentCreateMember. Renaming the field leaves
     * the JSON unchanged, but editing the annotation changes the key that is sent.
     */
    @Expose
    @SerializedName("payment")
    private PaymentCreateMember paymentCreateMember;

    public MembershipContract getMembershipContract() {
        return membershipContract;
    }

    public void setMembershipContract(MembershipContract membershipContract) {
        this.membershipContract = membershipContract;
    }

    public PaymentCreateMember getPaymentCreateMember() {
        return paymentCreateMember;
    }

    public void setPaymentCreateMember(PaymentCreateMember paymentCreateMember) {
        this.paymentCreateMember = paymentCreateMember;
    }


}
