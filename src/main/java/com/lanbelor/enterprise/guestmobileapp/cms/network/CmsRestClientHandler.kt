package com.lanbelor.enterprise.guestmobileapp.cms.network

import android.content.Context
import com.lanbelor.enterprise.guestmobileapp.SpiritMobileApplication
import com.lanbelor.enterprise.guestmobileapp.network.INetworkDataProvider
import com.lanbelor.enterprise.guestmobileapp.network.legacy.HttpClientProvider
import com.lanbelor.enterprise.guestmobileapp.utils.SpiritNetCallAdapterFactory
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * A singleton handler responsible for managing the lifecycle
 * of a Retrofit client configured for CMS endpoints.
 *
 * This object provides a centralized way to initialize and retrieve a Retrofit instance
 * with an RxJava2 adapter, configured specifically for CMS services.
 */
object CmsRestClientHandler {
    private const val TAG = "CmsRestClientHandler"
    /**
     * Stores the Retrofit instance once initialized.
     * This allows reuse of the client across the app without re-creating it each time.
     */
    private var cmsRetrofit: Retrofit? = null

    /**
     * Resets the CMS Retrofit client instance.
     * This will force a rebuild of the Retrofit client on the next call to [getCMSClient].
     */
    fun resetCmsClient() {
        // The next getCMSClient call rebuilds the client with the current cmsEnvironmentUrl and a
        // new HTTP client. Until then the old base URL stays in use.
        cmsRetrofit = null
    }
    /**
     * Returns a Retrofit client instance configured for accessing the CMS API.
     *
     * This client includes:
     * - Base URL resolved from the environment provider
     * - Gson converter for JSON deserialization
     * - RxJava2 call adapter and custom [SpiritNetCallAdapterFactory]
     * - OkHttp client from [HttpClientProvider]
     *
     * @param context Android context passed to the HTTP client provider
     * @param networkDataProvider Network data provider passed to the HTTP client provider
     * @return configured [Retrofit] instance for CMS API communication
     * @throws IllegalStateException if the environment provider has not been initialized
     */
    fun getCMSClient(context: Context, networkDataProvider: INetworkDataProvider): Retrofit {
        // This is checked on every call, even when a client is cached, so a missing provider
        // always throws.
        val environmentProvider = SpiritMobileApplication.getInstance().environmentProvider
            ?: throw IllegalStateException(
                "Attempt to use CmsRestClient without proper environment provider initialization. " +
                        "Make sure getCMSClient(Context context, IEnvironmentProvider environmentProvider) is called before."
            )
        if (cmsRetrofit == null) {
            // The context and networkDataProvider arguments are used only on this first build;
            // later calls ignore them until resetCmsClient. Relative routes such as "en-US"
            // resolve against this base URL.
            cmsRetrofit = Retrofit.Builder()
                .baseUrl(environmentProvider.cmsEnvironmentUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addCallAdapterFactory(SpiritNetCallAdapterFactory.create(SpiritMobileApplication.getInstance().logger))
                .client(HttpClientProvider.getClient(context, networkDataProvider))
                .build()
        }
        // cmsRetrofit is a mutable property, so Kotlin cannot smart-cast it after the null check.
        return requireNotNull(cmsRetrofit)
    }
}
