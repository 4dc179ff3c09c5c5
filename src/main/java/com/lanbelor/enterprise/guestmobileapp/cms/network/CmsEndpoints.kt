package com.lanbelor.enterprise.guestmobileapp.cms.network

/**
 * API endpoint definitions for retrieving CMS data.
 * Basic constants used for routing and querying CMS API content.
 */

object CmsEndpoints {

    /** Base path used for initial CMS configuration requests. */
    const val INIT_ENDPOINT = "en-US"

    /**
     * Unlike the constants below, these carry no "en-US?path=" prefix, so they fit a path query
     * value rather than a GET route.
     */
    const val INIT_DEV_ENDPOINT = "mobile/init-dev"

    const val INIT_STAGE_ENDPOINT = "mobile/init-stage"

    const val INIT_PROD_ENDPOINT = "mobile/init-prod"

    /** Query path to fetch local notifications from the CMS. */
    const val LOCAL_NOTIFICATION = "$INIT_ENDPOINT?path=mobile/localnotification"

    /** Query path to fetch guest group booking information. */
    const val GROUP_BOOKING = "$INIT_ENDPOINT?path=mobile/book/paxtravelingui"

    /** Query path to fetch vacation carousel data from CMS. */
    const val VACATION_CAROUSEL = "$INIT_ENDPOINT?path=mobile/mytripui"
}
