package com.lanbelor.enterprise.guestmobileapp.ui.googlepay.viewmodel

/**
 * Represents a state of Google Pay payment.
 */
sealed class PaymentUiState {
    /** Google Pay payment has not started */
    object NotStarted : PaymentUiState()

    /** User is not eligible to use Google Pay feature. */
    object NotEligible : PaymentUiState()

    /** Google Pay is Available */
    object Available : PaymentUiState()

    /** The payment was completed with the given card network and token */
    class PaymentCompleted(val network: String, val token: String) : PaymentUiState()

    /** An error occurred when loading Google Pay */
    class Error(val code: Int, val message: String? = null) : PaymentUiState()
}
