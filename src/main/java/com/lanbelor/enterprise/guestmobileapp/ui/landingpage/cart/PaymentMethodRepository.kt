/*
 * Runs the three stored-payment API calls (list, add or edit, delete) asynchronously through
 * Retrofit. Each method returns nothing; results are published to the LiveData field that belongs
 * to that call, so callers must observe those fields. The list and delete calls post null on both
 * an unsuccessful response and a network failure. Add or edit sends server errors to a separate
 * error LiveData instead. The list and add calls take the token as an argument, while delete reads
 * it from the session. Results are set through value, which LiveData allows only on the main
 * thread.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddPaymentAddress
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddPaymentRequestModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.AddPaymentResponseModel
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.DeletePaymentMethodResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.PaymentMethodResponse
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.ResponseError
import com.lanbelor.enterprise.guestmobileapp.repository.model.api.StoredPayment
import com.lanbelor.enterprise.guestmobileapp.repository.network.APIEndPoint
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PaymentMethodRepository(
    private val apiEndPoint: APIEndPoint,
    private val session: SessionManagement
) {
    companion object {
        private const val TAG = "PaymentMethodRepository"
    }

    /**
     * Latest stored-payment list; null after an unsuccessful response or a network failure.
     */
    val paymentMethodResponseData = MutableLiveData<PaymentMethodResponse>()
    /**
     * Result of the latest delete; null whenever the delete did not succeed.
     */
    val deletePaymentMethodResponse = MutableLiveData<DeletePaymentMethodResponse>()
    /**
     * Receives only successful add or edit bodies; failures go to addPaymentErrorResponseData.
     */
    val addPaymentResponseData = MutableLiveData<AddPaymentResponseModel>()
    /**
     * Parsed server error for an unsuccessful add or edit; null after a network failure, so null
     * here carries no error detail.
     */
    val addPaymentErrorResponseData = MutableLiveData<ResponseError>()

    /**
     * Starts the fetch and returns at once; the list arrives later in paymentMethodResponseData.
     */
    fun getPaymentMethods(token: String) {
        val callResponse = apiEndPoint.getStoredPaymentMethod(token)
        callResponse.enqueue(object : Callback<PaymentMethodResponse> {
            override fun onResponse(
                call: Call<PaymentMethodResponse>,
                response: Response<PaymentMethodResponse>
            ) {
                if (response.isSuccessful) {
                    // body() is nullable, so observers can get null even on a successful response.
                    paymentMethodResponseData.value = response.body()
                } else {
                    // An unsuccessful response posts null, so observers are told the load ended.
                    response.errorBody()?.string()
                    paymentMethodResponseData.value = null
                }
            }

            override fun onFailure(call: Call<PaymentMethodResponse>, t: Throwable) {
                // A network failure is logged and posts null, so observers are told about it.
                Log.e(TAG, t.message ?: "")
                paymentMethodResponseData.value = null
            }
        })

    }

    /**
     * Builds one request from the arguments and posts it; the outcome lands in
     * addPaymentResponseData or addPaymentErrorResponseData. The same request shape serves both
     * add and edit, and isEditCard only decides whether the card number is included.
     */
    fun addEditPaymentMethod(
        token: String,
        isEditCard: Boolean,
        cardNumber: String,
        paymentMethodType: Int,
        cardHolderName: String,
        expiryDate: String,
        paymentMethodCode: String,
        cardDefault: Boolean,
        storedPaymentKey: String,
        personAddressKey: String,
        addressDefault: Boolean,
        billingAddress: String,
        countryCode: String,
        stateCode: String,
        city: String,
        zipCode: String
    ) {

        val requestModel = AddPaymentRequestModel()
        val storedPayment = StoredPayment()
        val address = AddPaymentAddress()

        // The card number is only sent when a new card is added
        if (!isEditCard) {
            storedPayment.accountNumber = UtilityMethods._encrypt(cardNumber)
        }
        storedPayment.paymentMethodType = paymentMethodType
        // Holder name and expiry are encrypted on both add and edit, unlike the card number.
        storedPayment.accountName = UtilityMethods._encrypt(cardHolderName)
        storedPayment.expiration = UtilityMethods._encrypt(expiryDate)
        storedPayment.paymentMethodCode = paymentMethodCode
        storedPayment.default = cardDefault
        // The stored payment key is sent unchanged on both paths.
        storedPayment.storedPaymentKey = storedPaymentKey

        // Address fields are copied as given, with no encryption.
        address.personAddressKey = personAddressKey
        address.default = addressDefault
        address.lineOne = billingAddress
        address.countryCode = countryCode
        address.provinceState = stateCode
        address.city = city
        address.postalCode = zipCode
        // The address is nested in the stored payment, which is then placed in the request.
        storedPayment.address = address

        requestModel.storedPayment = storedPayment
        val callApiPost = apiEndPoint.postStoredPaymentMethod(token, requestModel)
        callApiPost.enqueue(object : Callback<AddPaymentResponseModel> {
            override fun onResponse(
                call: Call<AddPaymentResponseModel>,
                response: Response<AddPaymentResponseModel>
            ) {
                if (response.isSuccessful) {
                    addPaymentResponseData.value = response.body()
                } else {
                    val error = response.errorBody()?.string()
                    // Gson maps the error body onto ResponseError, and a null body yields null
                    // here too.
                    addPaymentErrorResponseData.value = Gson().fromJson(
                        error,
                        ResponseError::class.java
                    )
                }
            }

            override fun onFailure(call: Call<AddPaymentResponseModel>, t: Throwable) {
                Log.e(TAG, t.message ?: "")
                // A network failure posts null to the error LiveData, not to
                // addPaymentResponseData.
                addPaymentErrorResponseData.value = null
            }
        })
    }

    /**
     * Reads the token from the session rather than taking it as a parameter, so the session must
     * hold the current token.
     */
    fun deletePaymentMethod(personStoredPaymentKey: String) {
        val deletePaymentTask = apiEndPoint.deleteStoredPaymentMethod(
            session.token,
            personStoredPaymentKey
        )
        deletePaymentTask.enqueue(object : Callback<DeletePaymentMethodResponse> {
            override fun onFailure(call: Call<DeletePaymentMethodResponse>, t: Throwable) {
                Log.e(TAG, t.message ?: "")
                deletePaymentMethodResponse.value = null
            }

            override fun onResponse(
                call: Call<DeletePaymentMethodResponse>,
                response: Response<DeletePaymentMethodResponse>
            ) {
                if (response.isSuccessful)
                    deletePaymentMethodResponse.value = response.body()
                else {
                    // An unsuccessful response looks the same as a network failure to observers:
                    // both give null.
                    deletePaymentMethodResponse.value = null
                }
            }
        })
    }
}
