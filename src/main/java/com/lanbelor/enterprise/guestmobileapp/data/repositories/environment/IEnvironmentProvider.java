package com.lanbelor.enterprise.guestmobileapp.data.repositories.environment;

import com.lanbelor.enterprise.guestmobileapp.constants.EnvironmentType;

/**
 * Supplies what differs between the backend environments: the base URLs of the API, the CMS, the
 * CMS images and the web site, the CMS init path, the Google Pay and analytics settings and the
 * API subscription key. Which environment is in use can be switched at run time.
 */
public interface IEnvironmentProvider {

    /** Base URL of the API, ending with "/". */
    String getEnvironmentUrl();

    /** Base URL of the CMS, ending with "/". */
    String getCmsEnvironmentUrl();

    /** Base URL the CMS image paths are appended to. */
    String getCmsImageEnvironmentUrl();

    /** The path the CMS init page of this environment is read from. */
    String getEnvironmentBasedEndPointForCMSInit();

    /** The web page where the reservation with record locator pnr, of the passenger lastName, is cancelled. */
    String getCancelReservationUrl(String pnr, String lastName);

    /** The web page of the privacy policy. */
    String getPrivacyPolicy();

    /** The Google Pay (Wallet) environment constant: test or production. */
    int getGooglePayEnvironment();

    String getGooglePayMerchantId();

    /** The API subscription key, encrypted; the application decrypts it for its request header. */
    String getAzureSubscriptionEncryptedKey();

    String getAdobeAppIdKey();

    String getAdobeTargetMyTripsMBox();

    /** The name the app gives itself in its User-Agent header. */
    String getApplicationName();

    EnvironmentType getCurrentRuntimeEnvironmentType();

    /** Stores environmentType as the one in use; the API and CMS clients are rebuilt for it. */
    void setCurrentRuntimeEnvironmentType(EnvironmentType environmentType);
}
