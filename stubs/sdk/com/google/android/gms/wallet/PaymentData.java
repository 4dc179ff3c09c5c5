/*
 * Stand-in for Google Pay's PaymentData (play-services-wallet is not served by the Maven registry).
 * The PaymentsClient stand-in never pays, so no PaymentData is ever made.
 */
package com.google.android.gms.wallet;

public final class PaymentData {
    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    public String toJson() {
        return json;
    }
}
