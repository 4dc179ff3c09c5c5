/*
 * Lists analytics event kinds, each paired with a lowercase snake_case string in value.
 */
package com.lanbelor.enterprise.guestmobileapp.data.repositories.analytics

/**
 * Only value carries the lowercase text; name and toString give the constant name, such as LOGIN
 * for "login".
 */
enum class EventType(val value: String) {
    LOGIN("login"),
    LOGOUT("logout"),
    SCREEN_VIEW("screen_view"),
    LOGIN_FAILED("login_failed"),
    CHECKIN_COMPLETE("checkin_complete"),
    FLIGHT_SEARCH("flight_search"),
    BEGIN_CHECKIN("begin_checkin"),
    PURCHASE("purchase"),
    SELECT_ITEM("select_item"),
    DEEP_LINK("deep_link"),
    VIEW_COMPONENT("view_component"),
    SELECT_COMPONENT("select_component"),
    BEGIN_CHECKOUT("begin_checkout"),
    ACCOUNT_CREATE("account_create"),
    ADD_TO_CART("add_to_cart"),
    REMOVE_FROM_CART("remove_from_cart"),
    ADD_PAYMENT_INFO("add_payment_info")

}
