/*
 * Screen that lists the saved credit cards held by the shared DataManager instance. onCreate
 * inflates the binding, then shows either the payment-methods view with a vertically listed
 * RecyclerView backed by PaymentAdapter, or the no-payment-method view when the list is empty.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lanbelor.enterprise.guestmobileapp.R
import com.lanbelor.enterprise.guestmobileapp.databinding.ActivityPaymentCardBinding
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.adapter.PaymentAdapter
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager

class PaymentCardActivity : AppCompatActivity() {

    private lateinit var paymentAdapter: PaymentAdapter
    private lateinit var mDataManager: DataManager
    private lateinit var activityBinding: ActivityPaymentCardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityBinding = ActivityPaymentCardBinding.inflate(layoutInflater)
        setContentView(activityBinding.root)
        mDataManager = DataManager.getInstance()

        // Read once in onCreate, so cards added later do not appear until the activity is
        // recreated.
        val listCreditCard = mDataManager.listCreditCard

        // Only one of the two views is made visible here and neither is hidden, so the other keeps
        // whatever visibility the layout gives it.
        if (listCreditCard.size > 0) {
            val idNoPaymentMethod = findViewById<View>(R.id.idPaymentMethods)
            idNoPaymentMethod.visibility = View.VISIBLE
            paymentAdapter = PaymentAdapter(listCreditCard)
            val paymentMethodsRecyclerView = findViewById<RecyclerView>(R.id.rv_payment_methods)
            // LinearLayoutManager defaults to a vertical list.
            paymentMethodsRecyclerView.layoutManager =
                LinearLayoutManager(paymentMethodsRecyclerView.context)
            paymentMethodsRecyclerView.adapter = paymentAdapter

        } else {
            val paymentMethod = findViewById<View>(R.id.idNoPaymentMethod)
            paymentMethod.visibility = View.VISIBLE
        }

    }

}
