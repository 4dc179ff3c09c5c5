/*
 * Builds one Retrofit client and caches it in a static volatile field; later getClient calls
 * return that same object until resetClient clears it. The Context overload gathers defaults from
 * the application singleton and DataManager, then delegates to the three-argument form. That form
 * requires an environment provider, takes the base URL from it and gets the HTTP client from
 * HttpClientProvider.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.dynatrace.IDynatraceManager;
import com.lanbelor.enterprise.guestmobileapp.data.repositories.environment.IEnvironmentProvider;
import com.lanbelor.enterprise.guestmobileapp.network.INetworkDataProvider;
import com.lanbelor.enterprise.guestmobileapp.network.NetworkDataProvider;
import com.lanbelor.enterprise.guestmobileapp.utils.DataManager;
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger;
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritNetCallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * RestClientHandler creates and caches the shared Retrofit instance.
 */
public class RestClientHandler {
  public static final int BOOKING_TIME_OUT_EXCEPTION_CODE = 401;
  public static final int UNAUTHORIZED_EXCEPTION_CODE = 440;
  public static final String ALTERNATIVE_CONNECT_TIME_OUT_HEADER = "CONNECT_TIMEOUT";
  public static final String ALTERNATIVE_READ_TIME_OUT_HEADER = "READ_TIMEOUT";
  private static final int DEFAULT_API_TIMEOUT = 60;
  private static final String TAG = "RestClientHandler";

  private static final ILogger sLogger = SpiritMobileApplication.getInstance().getLogger();
  /**
   * Volatile, so a client built on one thread is seen by others; null makes the next qualifying
   * getClient call build a new one.
   */
  private static volatile Retrofit retrofit;
  private static volatile Retrofit blobRetrofit;

  /**
   * Clears only the cached main client, so the next getClient rebuilds it with whatever base URL
   * the environment provider returns at that time.
   */
  public static void resetClient() {
    retrofit = null;
  }

  /**
   * The form the older screens and services call: the shared client, built (when it does not exist
   * yet) with the user flow of the shared DataManager and the application's Dynatrace manager, as
   * the application builds it.
   */
  public static Retrofit getClient(Context context) {
    // Passing the application context keeps the cached client from holding an Activity. A new
    // NetworkDataProvider is made on every call but is used only when a client is actually built.
    return getClient(context.getApplicationContext(),
        new NetworkDataProvider(DataManager.getInstance()),
        SpiritMobileApplication.getInstance().getDynatraceManager());
  }

  public static Retrofit getClient(Context applicationContext,
                                   INetworkDataProvider networkDataProvider,
                                   IDynatraceManager dynatraceManager) {
    IEnvironmentProvider environmentProvider = SpiritMobileApplication.getInstance()
        .getEnvironmentProvider();
    if (environmentProvider == null) {
      IllegalStateException stateException = new IllegalStateException(
          "Attempt to use RestClient without proper environment provider initialization. " +
              "Make sure getClient(Context context, IEnvironmentProvider environmentProvider) is called before.");
      throw stateException;
    }
    // Built on each call. disableHtmlEscaping keeps characters such as < > & = ' literal in JSON
    // bodies instead of turning them into unicode escapes.
    Gson gson = new GsonBuilder()
        .disableHtmlEscaping()
        .create();


    // Once a client exists, the arguments are ignored until resetClient. If none is cached and
    // either argument is null, nothing is built and null is returned.
    if (retrofit == null && applicationContext != null && networkDataProvider != null) {
      // Retrofit asks call adapter factories in the order they were added, so the RxJava2 factory
      // gets first claim on each service method's return type.
      retrofit = new Retrofit.Builder()
          .baseUrl(environmentProvider.getEnvironmentUrl())
          .addConverterFactory(GsonConverterFactory.create(gson))
              .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
          .addCallAdapterFactory(SpiritNetCallAdapterFactory.create(SpiritMobileApplication.getInstance().getLogger()))
          .client(HttpClientProvider.getClient(applicationContext, networkDataProvider, dynatraceManager))
          .build();

    }
    return retrofit;
  }

}
