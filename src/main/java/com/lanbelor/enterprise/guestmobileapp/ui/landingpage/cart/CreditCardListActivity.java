/*
 * Shows the user's stored payment cards in a RecyclerView. onCreate fills mData from the card
 * response cached in DataManager, when there is one, and gives that same list to
 * CreditCardAdapter. onResume reuses the cache, or asks CreditCardViewModel for a fresh list when
 * the cache is empty or the calling-class marker equals FromAddCreditCard. The observer from
 * subscribeCreditResponse stores each new response as the cache, refills mData in place and
 * notifies the adapter. The ADD button opens AddCreditCardActivity and passes on the sender extra.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dynatrace.android.callback.Callback;
import com.lanbelor.enterprise.guestmobileapp.R;
import com.lanbelor.enterprise.guestmobileapp.ui.alertdialogs.CustomAlertDialog;
import com.lanbelor.enterprise.guestmobileapp.ui.base.BaseActivity;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.adapter.CreditCardAdapter;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model.CreditCardViewModel;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.Logger;
import com.lanbelor.enterprise.guestmobileapp.utils.SessionManagement;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardListActivity extends BaseActivity {
    private static final String TAG = "CreditCardListActivity";
    @BindView(R.id.listCreditCards)
    RecyclerView listCreditCards;
    /**
     * The adapter's backing list; it is cleared and refilled in place and never reassigned after
     * onCreate, so a notify call is enough to show new data.
     */
    List<String> mData = null;
    public static boolean isNewSelected = false;
    Context context;
    CreditCardAdapter mAdapter;
    SessionManagement mSession;
    CreditCardViewModel mCreditCardModel;
    public static String storePaymentKey;
    @BindView(R.id.tv_title_toolbar)
    TextView toolbarTitle;
    private DataManager mDataManager;
    @BindView(R.id.iv_back_toolbar)
    ImageView ivBackToolbar;
    @BindView(R.id.tv_done)
    TextView addCard;
    private CustomAlertDialog mProgressDialog;
    private Observer<String> mServerResponse;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.activity_list_creditcard;
    }

    @Override
    protected String getTag() {
        return TAG;
    }

    @OnClick(R.id.tv_done)
    void addCard(){
        // Forwards the sender extra this screen was started with; if it is absent, getStringExtra
        // gives null and null is forwarded.
        startActivity(new Intent(CreditCardListActivity.this, AddCreditCardActivity.class).
                putExtra("sender", getIntent().getStringExtra("sender")));
    }

    @OnClick(R.id.iv_back_toolbar)
    void sendSelectedCard(){
        finish();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Callback.onCreate(this);
        super.onCreate(savedInstanceState);
        context = this;
        mSession = new SessionManagement(context);
        mData = new ArrayList<>();
        mDataManager = DataManager.getInstance(getApplicationContext());
        mCreditCardModel = ViewModelProviders.of(this).get(CreditCardViewModel.class);

        toolbarTitle.setText("Payment Method");
        toolbarTitle.setVisibility(View.VISIBLE);
        addCard.setVisibility(View.VISIBLE);
        addCard.setText("ADD");

        listCreditCards.setLayoutManager(new LinearLayoutManager(context));

        // The dialog is dismissed below only when a cached response exists; otherwise it stays up
        // until onResume replaces it for the request it starts.
        showProgressDialog();

        if(!TextUtils.isEmpty(mDataManager.getGetCCResponse()))
        {
            mData.clear();

            try {
                // Example: with cached data holding three elements where the first and third have
                // identical JSON text, the loop adds two entries, because the contains check
                // compares the elements' string forms.
                JSONObject responseJson = new JSONObject(mDataManager.getGetCCResponse());

                // optJSONArray gives null when data is missing or not an array, which leaves mData
                // empty.
                JSONArray list = responseJson.optJSONArray("data");

                if(list!=null){
                    for(int i = 0;i<list.length();i++){
                        if(!mData.contains(list.get(i).toString())) {
                            mData.add(list.get(i).toString());
                        }
                    }
                }
            } catch (Exception e) {
                // A parse error is logged and mData keeps whatever entries were added before the
                // failure.
                try {
                    Logger.e("Exception",e);
                } catch (Exception ex) {
                    Logger.e("Exception",ex);
                }
            }

            //Closing the Progress bar
            if( mProgressDialog!=null && mProgressDialog.isShowing())
                mProgressDialog.dismiss();

        }

        // Created after the cache is read, so the first layout already shows any cached cards.
        mAdapter = new CreditCardAdapter(context, mData );
        listCreditCards.setAdapter(mAdapter);

    }

    @Override
    public void onResume() {
        Callback.onResume(this);
        super.onResume();

        // equalsIgnoreCase means any casing of FromAddCreditCard forces a reload; the marker is
        // then reset to empty so the next resume uses the cache unless it is set again.
        if (TextUtils.isEmpty(mDataManager.getGetCCResponse()) || mDataManager.getGetCallingClass().equalsIgnoreCase("FromAddCreditCard"))
        {
            mDataManager.setGetCallingClass("");
            showProgressDialog();
            // The observer is attached before the request is made, and subscribeCreditResponse
            // removes any earlier one first, so repeated resumes do not stack observers.
            subscribeCreditResponse();
            mCreditCardModel.getCreditCardList();

        }else{

            // With a cache present the list is only redrawn; mData is not reloaded from the cache
            // here.
            if(mAdapter!=null)
                mAdapter.notifyDataSetChanged();
        }
    }

    private void subscribeCreditResponse() {
        // Each response dismisses the dialog; text that is not valid JSON is only logged, while
        // valid JSON becomes the new cache even if it has no data array, in which case mData is
        // left untouched.
        Observer<String> serverResponse = new Observer<String>() {
            @Override
            public void onChanged(String s_res) {
                if (mProgressDialog!=null && mProgressDialog.isShowing())
                    mProgressDialog.dismiss();

                JSONArray list = null;
                try {
                    list = new JSONObject(s_res).optJSONArray("data");
                    mDataManager.setGetCCResponse(s_res);

                    if(list!=null)
                    {
                        // Clearing before refilling means an empty data array empties the shown
                        // list instead of keeping the old cards.
                        mData.clear();

                    if(list.length()>0){
                        for(int i = 0;i<list.length();i++){
                            if(!mData.contains(list.get(i).toString())){
                                mData.add(list.get(i).toString()); // updating list with new credit card added
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                    }

                } catch (JSONException e) {
                    Logger.e("exception",e);
                }

            }
        };
        // Removing the previous observer keeps at most one attached; observeForever is not tied to
        // the lifecycle, so onDestroy must remove the last one.
        if (mServerResponse != null)
            mCreditCardModel.getServerMessage().removeObserver(mServerResponse);
        mServerResponse = serverResponse;
        mCreditCardModel.getServerMessage().observeForever(serverResponse);
    }


    public void showProgressDialog() {

        if(mProgressDialog!=null)
        {
            if(mProgressDialog.isShowing())
            {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        }

        // A new dialog is created on each call, and a previous one still showing was dismissed
        // above, so two never stack.
        mProgressDialog = new CustomAlertDialog(this, 5);

        mProgressDialog.getProgressHelper().setBarColor(getColor(R.color.colorPrimary));

        mProgressDialog.setTitleText("Please wait...");

        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
    }

    @Override
    protected void onDestroy() {
        Callback.onDestroy(this);
        // An observeForever observer stays attached after the activity is gone, so removing it
        // here stops callbacks into a destroyed activity.
        if (mServerResponse != null) {
            mCreditCardModel.getServerMessage().removeObserver(mServerResponse);
            mServerResponse = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // This and the other remaining lifecycle overrides only report the event through Callback
        // before calling super.
        Callback.onPause(this);
        super.onPause();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        Callback.onPostCreate(this);
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        Callback.onPostResume(this);
        super.onPostResume();
    }

    @Override
    protected void onRestart() {
        Callback.onRestart(this);
        super.onRestart();
    }

    @Override
    protected void onStart() {
        Callback.onStart(this);
        super.onStart();
    }

    @Override
    protected void onStop() {
        Callback.onStop(this);
        super.onStop();
    }
}
