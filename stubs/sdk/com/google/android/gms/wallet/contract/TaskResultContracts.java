/*
 * Stand-in for Google Pay's activity-result contracts (play-services-wallet is not served by the
 * Maven registry). No payment sheet exists here: launching answers at once, without starting an
 * activity, with no payment data and the status NOT_AVAILABLE (unpaid).
 */
package com.google.android.gms.wallet.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentsClient;

public final class TaskResultContracts {

    private TaskResultContracts() {
    }

    public static final class GetPaymentDataResult
            extends ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>> {

        @Override
        public Intent createIntent(Context context, Task<PaymentData> input) {
            return new Intent();
        }

        @Override
        public SynchronousResult<ApiTaskResult<PaymentData>> getSynchronousResult(Context context,
                                                                                  Task<PaymentData> input) {
            return new SynchronousResult<>(notPaid());
        }

        @Override
        public ApiTaskResult<PaymentData> parseResult(int resultCode, Intent intent) {
            return notPaid();
        }

        private static ApiTaskResult<PaymentData> notPaid() {
            return new ApiTaskResult<>(null, PaymentsClient.NOT_AVAILABLE);
        }
    }
}
