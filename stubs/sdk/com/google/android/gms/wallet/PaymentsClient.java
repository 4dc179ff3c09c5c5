/*
 * Stand-in for Google Pay's PaymentsClient (play-services-wallet is not served by the Maven
 * registry). Google Pay is not available: isReadyToPay answers false, and loadPaymentData fails with
 * the status NOT_AVAILABLE, so nothing is ever paid.
 */
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class PaymentsClient {

    /** The answer to every payment: Google Pay is not available here. */
    public static final Status NOT_AVAILABLE =
            new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available");

    PaymentsClient() {
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(NOT_AVAILABLE));
    }
}
