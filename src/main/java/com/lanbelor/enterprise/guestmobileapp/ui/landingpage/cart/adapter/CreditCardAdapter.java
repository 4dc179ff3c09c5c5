/*
 * Shows stored payment cards in a RecyclerView, one row per JSON string, and lets the user pick
 * one. Each bind parses the row's JSON to show the account number, the decrypted expiry, a card
 * brand icon and a default marker. A tap on the row layout, its expiry or number text, its brand
 * image or its radio button ends in the row layout's click handler. That handler saves the card's
 * payment key and a one-item CreditCardModel list in the shared DataManager, then closes the
 * hosting CreditCardListActivity. lastSelectedPosition holds the selection and decides which radio
 * button is checked on each bind.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dynatrace.android.callback.Callback;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.CreditCardListActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model.CreditCardModel;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.UtilityMethods;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardAdapter extends RecyclerView.Adapter<CreditCardAdapter.MyViewHolder> {

    /**
     * Each entry is the JSON text of one stored card, and it is parsed again on every bind rather
     * than cached.
     */
    private List<String> mData;

    private Context context;
    /**
     * Adapter position of the chosen card, or -1 when none is chosen, so no row starts checked.
     */
    private int lastSelectedPosition = -1;
    private DataManager mDataManager;

    // data is passed into the constructor
    public CreditCardAdapter(Context context, List<String> storedCardsList) {

        this.mData = storedCardsList;
        this.context = context;
        // Receives the chosen card's key and model when a row is clicked.
        mDataManager = DataManager.getInstance(context);
    }

    // inflates the row layout from xml when needed
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.creditcard_list_items, parent, false);
        return new MyViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Any failure while binding is logged, the row click is cleared and the rest of the row is
        // skipped. This covers bad
        // JSON and an expiration with no '-'. Views not reached keep what the recycled holder
        // showed before.
        try {
            final JSONObject storedCardsJson = new JSONObject(mData.get(position));

            holder.tvCardNumber.setText(storedCardsJson.optString("accountNumber"));

            String strExpandiryDate = storedCardsJson.optString("expiration");
            String currentId = UtilityMethods._decrypt(strExpandiryDate);

            // Only the first two '-' parts are used, year first and then month. With parts Y and M
            // the label reads "Exp M/Y", and any later parts are dropped.
            String[] expParts = currentId.split("-");
            String year = expParts[0];
            String month = expParts[1];
            holder.tvExpiryDate.setText("Exp " + month + "/" + year);

            holder.checkCard.setVisibility(View.VISIBLE);
            // optBoolean yields false when "default" is missing, so such a card shows no default
            // marker.
            if (storedCardsJson.optBoolean("default")) {
                holder.tvdefault.setVisibility(View.VISIBLE);
            } else {
                holder.tvdefault.setVisibility(View.GONE);
            }

            String accountName = storedCardsJson.optString("accountName");
            String paymentMethodCode = storedCardsJson.optString("paymentMethodCode");
            boolean isDefault = storedCardsJson.optBoolean("default");

            // Codes are matched ignoring case. Any other code leaves the image's background as it
            // was, which on a recycled holder is the previous card's icon.
            if (paymentMethodCode.equalsIgnoreCase("VI")) {
                holder.imgCreditCard.setBackgroundResource(R.drawable.cio_ic_visa);
            } else if (paymentMethodCode.equalsIgnoreCase("MC")) {
                holder.imgCreditCard.setBackgroundResource(R.drawable.cio_ic_mastercard);
            } else if (paymentMethodCode.equalsIgnoreCase("AX")) {
                holder.imgCreditCard.setBackgroundResource(R.drawable.cio_ic_amex);
            } else if (paymentMethodCode.equalsIgnoreCase("DS")) {
                holder.imgCreditCard.setBackgroundResource(R.drawable.cio_ic_discover);
            }

            // Only the row whose position equals lastSelectedPosition is checked, and with -1 no
            // row is.
            holder.checkCard.setChecked(lastSelectedPosition == position);
            holder.checkCard.setTag(position);

            // The listener captures this bind's position, so a click acts on the card at the
            // position this row was bound with.
            holder.linearMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_ENTER(view);
                    try {
                        holder.checkCard.setVisibility(View.VISIBLE);
                        lastSelectedPosition = position;
                        holder.checkCard.setTag(position);

                        // Scans the list and acts only on the index equal to the clicked position.
                        for (int i = 0; i < mData.size(); i++) {
                            if (i == position) {
                                try {
                                    JSONObject currentCardJSON = new JSONObject(mData.get(i));
                                    // Sets the stored payment key first and then the selected card
                                    // list, and the activity finishes only after both. A JSON
                                    // error here is logged, and the activity stays open.
                                    mDataManager.setSelectedStoredCardValue(currentCardJSON.optString("storedPaymentKey"));
                                    // The account number and decrypted expiration are trimmed,
                                    // while the account name is decrypted but not trimmed. The
                                    // fixed "ExternalAccount" and true fill the model's remaining
                                    // arguments.
                                    CreditCardModel model = new CreditCardModel(currentCardJSON.optString("accountNumber").trim(), "ExternalAccount", UtilityMethods._decrypt(currentCardJSON.optString("accountName")), UtilityMethods._decrypt(currentCardJSON.optString("expiration")).trim(), currentCardJSON.optString("paymentMethodCode"), currentCardJSON.optBoolean("default"), true);
                                    List<CreditCardModel> selectedCard = new ArrayList<>();
                                    selectedCard.clear();
                                    selectedCard.add(model);
                                    // Passes DataManager a list that holds only this card.
                                    mDataManager.setLoggedInlistCreditCard(selectedCard);
                                    ((CreditCardListActivity) context).finish();
                                } catch (JSONException e) {
                                    Logger.e("exception", e);
                                }
                            }
                        }
                    } finally {
                        // Exit runs in finally so each enter call is matched by an exit, even when
                        // the handler throws.
                        Callback.onClick_EXIT();
                    }
                }
            });

            // Clicks on the expiry text, the brand image and the card number are forwarded to the
            // row layout, so each of these parts selects the same card.
            holder.tvExpiryDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_ENTER(view);
                    try {
                        // performClick runs the linearMain listener set earlier in this same bind.
                        holder.linearMain.performClick();
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });

            holder.imgCreditCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_ENTER(view);
                    try {
                        holder.linearMain.performClick();
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });

            holder.tvCardNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_ENTER(view);
                    try {
                        holder.linearMain.performClick();
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });


        } catch (Exception e) {
            // Clearing the listener stops a row that failed to bind from selecting the card a
            // recycled holder showed before.
            holder.linearMain.setOnClickListener(null);
            Logger.e("Exception", e);
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // The row count follows the list reference kept from the constructor, so changes to that
        // list appear after a notify call.
        return mData.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Views of one inflated row, found once in the constructor and reused each time the holder
         * is recycled.
         */
        LinearLayout linearMain; ImageView imgCreditCard; TextView tvCardNumber; TextView tvExpiryDate; TextView tvdefault;
        public RadioButton checkCard;

        public MyViewHolder(View itemView) {
            super(itemView);

            linearMain = itemView.findViewById(R.id.parentCardLayout);
            imgCreditCard = itemView.findViewById(R.id.img_credit_card);
            tvCardNumber = itemView.findViewById(R.id.card_number);
            tvExpiryDate = itemView.findViewById(R.id.exp_date);
            checkCard = itemView.findViewById(R.id.check);
            tvdefault = itemView.findViewById(R.id.tvdefault);
            checkCard.setVisibility(View.VISIBLE);
            checkCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Callback.onClick_ENTER(view);
                    try {
                        // Takes the holder's current adapter position and redraws all rows so only
                        // the new choice stays checked. It then hands selection to the row
                        // layout's click.
                        lastSelectedPosition = getAdapterPosition();
                        notifyDataSetChanged();
                        linearMain.performClick();
                    } finally {
                        Callback.onClick_EXIT();
                    }
                }
            });
        }

        @Override
        public void onClick(View view) {
            Callback.onClick_ENTER(view);
            try {
            } finally {
                Callback.onClick_EXIT();
            }
        }
    }
}
