/*
 * Wraps exactly one StoredPaymentInfo for an add-payment request.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model

data class AddPaymentRequestInfo(var storedPayment: StoredPaymentInfo)
