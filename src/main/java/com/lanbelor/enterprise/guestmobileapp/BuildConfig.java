package com.lanbelor.enterprise.guestmobileapp;

import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType;

/** What the Android build generates; only the fields the code reads. */
public final class BuildConfig {
    public static final EnvironmentType ENVIRONMENT_TYPE = EnvironmentType.Development;

    /*
     * Backend base URL of each EnvironmentType, read by SpiritEnvironmentProvider: the API under
     * api/, the CMS under cms/, the CMS images under cms-images/, the web site under web/. Every
     * environment is this machine; the environment in use takes the base URL from the system
     * property SpiritEnvironmentProvider.BACKEND_URL_PROPERTY instead when that is set.
     */
    public static final String BACKEND_URL_DEVELOPMENT = "http://127.0.0.1:8080/";
    public static final String BACKEND_URL_DEVELOPMENT_2 = "http://127.0.0.1:8080/";
    public static final String BACKEND_URL_STAGE = "http://127.0.0.1:8080/";
    public static final String BACKEND_URL_UAT = "http://127.0.0.1:8080/";
    public static final String BACKEND_URL_UAT2 = "http://127.0.0.1:8080/";
    public static final String BACKEND_URL_PRODUCTION = "http://127.0.0.1:8080/";

    /** The API subscription key, encrypted as the app decrypts it; none is set. */
    public static final String AZURE_SUBSCRIPTION_ENCRYPTED_KEY = "";
    public static final String GOOGLE_PAY_MERCHANT_ID = "";
    public static final String ADOBE_APP_ID_KEY = "";
    public static final String ADOBE_TARGET_MY_TRIPS_MBOX = "";
    /** The name the app gives itself in its User-Agent header. */
    public static final String APPLICATION_NAME = "GuestMobileApp";
}
