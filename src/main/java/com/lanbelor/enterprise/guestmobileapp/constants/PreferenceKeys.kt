/*
 * Collects the key strings under which app values are saved and read back, held as compile-time
 * constants in a companion object so callers write PreferenceKeys.TOKEN without creating an
 * instance. Lookups go by the string, not the constant name, so renaming a constant is harmless.
 * Changing a string, though, leaves anything already saved under the old text unreachable through
 * that constant.
 */
package com.lanbelor.enterprise.guestmobileapp.constants

class PreferenceKeys {
    companion object {
        /**
         * Each last-update key resolves to its own stored entry, so each keeps its own timestamp.
         */
        const val CMS_LAST_UPDATE_MILLISECONDS = "cms_current_date_milliseconds"
        /**
         * The key text is the unprefixed "current_date_milliseconds", which differs from the CMS
         * key only by its "cms_" prefix.
         */
        const val MY_TRIPS_LAST_UPDATE_MILLISECONDS = "current_date_milliseconds"
        const val USERNAME = "username"
        /**
         * The key text is plain "password"; only the constant name mentions encryption.
         */
        const val ENCRYPTED_PASSWORD = "password"
        const val TOKEN = "access_token"
        const val IS_ACTIVE_TOKEN = "is_token_active"
        /**
         * Mixed case, unlike the snake_case keys around it, and the exact casing is part of the
         * key.
         */
        const val IS_ACTIVE_LOGIN = "IsLoggedIn"
        const val ENVIRONMENT_TYPE = "environment_type"
        const val TRAVEL_GUARD_OPTED_ID = "travel_guard_opted_id"
        const val GUATEMALA_TAX_DATA = "guatemala_tax_data"
        const val PREVIOUS_BUNDLE_BENEFITS = "previous_bundle_benefits"
        const val BUNDLE_BENEFITS = "bundle_benefits"
        const val USER_FLOW_TYPE = "user_flow_type"
        const val IS_PREMIUM_OR_BFS_BUNDLE_SELECTED = "is_premium_or_bfs_bundle_selected"
        const val IS_BUNDLE_UPGRADED = "is_bundle_upgraded"
        /**
         * The key text is the abbreviated "stateflightnoti", not a form of the constant name.
         */
        const val FLIGHT_NOTIFICATIONS_ENABLED = "stateflightnoti"
        const val SELECTED_BUNDLE_NAME = "selected_bundle_name"
        const val CI_BUNDLE_UPSELL_SUCCESS_TOAST = "ci_bundle_upsell_success_toast"
        const val IS_FLY_FREE_PROMO_SHOWN = "is_fly_free_promo_shown"
        const val IS_SCHEDULE_NOTIFICATION_ENABLED = "is_schedule_notification_enabled"
        const val CI_BUNDLE_UPSELL_FAILED_ALERT_TOAST = "ci_bundle_upsell_failed_alert_toast"
        const val SELECTED_PAYMENT_METHOD = "selected_payment_method"
        const val LOGGED_IN_FROM_SIGNUP_MODAL = "logged_in_from_signup_modal"
        const val USER_ACCOUNT = "user_account"
        const val IS_BFS = "is_BFS"
        const val APP_VERSION_KEY = "app_version_key"
        const val USER_FLOW_TYPE_FOR_SCREEN_EVENT = "user_flow_type_for_screen_event"
        const val USER_FLOW_INITIATOR = "user_flow_initiator"
        const val ADDITIONAL_CONFIG_INFO_LAST_UPDATED_STAMP =
            "additional_config_info_last_updated_stamp"
        const val IS_NOTIFICATION_OPT_IN_STATUS_RETRIEVED = "is_notification_optIn_retrieved"
        /**
         * A separate key from the unversioned one above, so a flag saved under the old key is not
         * seen through this one.
         */
        const val IS_NOTIFICATION_OPT_IN_STATUS_RETRIEVED_V2 = "is_notification_optIn_retrieved_V2"
        const val COUNTRIES_DOWNLOADED_SUCCESSFULLY = "countries_downloaded_successfully"
        const val STATIONS_DOWNLOADED_SUCCESSFULLY = "stations_downloaded_successfully"
        const val APP_RECREATED = "app_recreated"
        const val APP_UPGRADE_EVENT_SUCCESSFULLY_RECEIVED = "app_upgrade_event_successfully_received"
        const val FLIGHTS_SELECTION_TEMPORARY_SEARCH_CRITERIA =
            "flights_selection_temporary_search_criteria"
        const val STATION_MARKET_COUNTRY_RESET = "station_market_country_reset"
        const val PUSH_NOTIFICATION_DEVICE_ID = "oracle_responsys_device_id"
        const val BOA_TIME_STAMP = "boa_time_stamp"
        const val BOA_ICE_SHOWN_WITH_FORCE = "boa_ice_shown_with_force"
    }
}
