/*
 * Derives every environment-specific value from one base URL and the current EnvironmentType.
 * backendUrl is computed again on each access, and the type is read from preferences each time, so
 * setting the system property or switching the environment changes all URLs on their next read.
 * Settings that are not URLs come from BuildConfig; only the Google Pay environment and the CMS
 * init endpoint depend on the type. The setter stores the new type, then resets both REST clients.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.environment

import android.net.Uri
import com.lanbelor.enterprise.guestmobileapp.BuildConfig
import com.lanbelor.enterprise.guestmobileapp.cms.network.CmsEndpoints
import com.lanbelor.enterprise.guestmobileapp.cms.network.CmsRestClientHandler
import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType
import com.lanbelor.enterprise.guestmobileapp.data.local.SpiritPrefHelper
import com.lanbelor.enterprise.guestmobileapp.network.legacy.RestClientHandler
import com.lanbelor.enterprise.guestmobileapp.utils.ILogger

/**
 * Environment settings from BuildConfig: each EnvironmentType has a backend base URL under which
 * the API (api/), the CMS (cms/), the CMS images (cms-images/) and the web site (web/) are found.
 * The environment in use is the one stored in the preferences, else BuildConfig.ENVIRONMENT_TYPE;
 * its base URL is replaced at run time by the system property [BACKEND_URL_PROPERTY] when set.
 */
class SpiritEnvironmentProvider(
    private val logger: ILogger,
    private val prefHelper: SpiritPrefHelper
) : IEnvironmentProvider {

    companion object {
        private const val TAG = "SpiritEnvironmentProvider"

        /** Run-time setting: the backend base URL of the environment in use, e.g. http://127.0.0.1:PORT/. */
        const val BACKEND_URL_PROPERTY = "guestmobileapp.backend.url"

        // Values of Wallet's WalletConstants.ENVIRONMENT_PRODUCTION and ENVIRONMENT_TEST.
        private const val GOOGLE_PAY_ENVIRONMENT_PRODUCTION = 1
        private const val GOOGLE_PAY_ENVIRONMENT_TEST = 3
    }

    /**
     * A non-blank system property wins over every environment. A null or blank property falls back
     * to the base URL of the current type.
     */
    private val backendUrl: String
        get() {
            val runtimeUrl = System.getProperty(BACKEND_URL_PROPERTY)
            val url = if (!runtimeUrl.isNullOrBlank()) runtimeUrl else when (currentRuntimeEnvironmentType) {
                EnvironmentType.Development -> BuildConfig.BACKEND_URL_DEVELOPMENT
                EnvironmentType.Development_2 -> BuildConfig.BACKEND_URL_DEVELOPMENT_2
                EnvironmentType.Stage -> BuildConfig.BACKEND_URL_STAGE
                EnvironmentType.Uat -> BuildConfig.BACKEND_URL_UAT
                EnvironmentType.Uat2 -> BuildConfig.BACKEND_URL_UAT2
                EnvironmentType.Production -> BuildConfig.BACKEND_URL_PRODUCTION
            }
            // Adds a trailing slash if there is none, so a base ending in "svc" gives "svc/api/"
            // rather than "svcapi/".
            return if (url.endsWith("/")) url else "$url/"
        }

    override fun getEnvironmentUrl(): String = "${backendUrl}api/"

    override fun getCmsEnvironmentUrl(): String = "${backendUrl}cms/"

    override fun getCmsImageEnvironmentUrl(): String = "${backendUrl}cms-images/"

    /**
     * The five non-production types share two endpoints: both Development types use the dev
     * endpoint, and Stage, Uat and Uat2 use the stage one.
     */
    override fun getEnvironmentBasedEndPointForCMSInit(): String = when (currentRuntimeEnvironmentType) {
        EnvironmentType.Development, EnvironmentType.Development_2 -> CmsEndpoints.INIT_DEV_ENDPOINT
        EnvironmentType.Stage, EnvironmentType.Uat, EnvironmentType.Uat2 -> CmsEndpoints.INIT_STAGE_ENDPOINT
        EnvironmentType.Production -> CmsEndpoints.INIT_PROD_ENDPOINT
    }

    /**
     * Null arguments become empty values, so pnr "ABC123" and a null lastName give
     * "web/cancel-reservation?pnr=ABC123&lastName=". The Uri builder encodes both values.
     */
    override fun getCancelReservationUrl(pnr: String?, lastName: String?): String =
        Uri.parse("${backendUrl}web/cancel-reservation").buildUpon()
            .appendQueryParameter("pnr", pnr.orEmpty())
            .appendQueryParameter("lastName", lastName.orEmpty())
            .build()
            .toString()

    override fun getPrivacyPolicy(): String = "${backendUrl}web/privacy-policy"

    /**
     * Only Production uses the production constant; every other type gets the test constant.
     */
    override fun getGooglePayEnvironment(): Int =
        if (currentRuntimeEnvironmentType == EnvironmentType.Production) GOOGLE_PAY_ENVIRONMENT_PRODUCTION
        else GOOGLE_PAY_ENVIRONMENT_TEST

    override fun getGooglePayMerchantId(): String = BuildConfig.GOOGLE_PAY_MERCHANT_ID

    override fun getAzureSubscriptionEncryptedKey(): String = BuildConfig.AZURE_SUBSCRIPTION_ENCRYPTED_KEY

    override fun getAdobeAppIdKey(): String = BuildConfig.ADOBE_APP_ID_KEY

    override fun getAdobeTargetMyTripsMBox(): String = BuildConfig.ADOBE_TARGET_MY_TRIPS_MBOX

    override fun getApplicationName(): String = BuildConfig.APPLICATION_NAME

    override fun getCurrentRuntimeEnvironmentType(): EnvironmentType = prefHelper.getEnvironmentType()

    override fun setCurrentRuntimeEnvironmentType(environmentType: EnvironmentType) {
        // The preference is written before both clients are reset, so any base URL read from this
        // provider after the reset already reflects the new type.
        logger.d(TAG, "setCurrentRuntimeEnvironmentType() called with: $environmentType")
        prefHelper.setEnvironmentType(environmentType)
        RestClientHandler.resetClient()
        CmsRestClientHandler.resetCmsClient()
    }
}
