/*
 * Holds one service charge from the legacy flight-search API as mutable, nullable fields, with
 * toString giving a one-line text form.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api.flightsearch

class ServiceCharge {

    var amount: Double? = null
    /**
     * code, detail and ticketCode are typed Any?, so they accept a value of any type.
     */
    var code: Any? = null
    var detail: Any? = null
    var type: Int? = null
    var collectType: Int? = null
    var currencyCode: String? = null
    var foreignCurrencyCode: String? = null
    var foreignAmount: Double? = null
    var ticketCode: Any? = null

    /**
     * Every field is printed even when null; only the two currency codes are wrapped in single
     * quotes, so a null one prints as 'null'.
     */
    override fun toString(): String {
        return "ServiceCharge{" +
                "amount=" + amount +
                ", code=" + code +
                ", detail=" + detail +
                ", type=" + type +
                ", collectType=" + collectType +
                ", currencyCode='" + currencyCode + '\''.toString() +
                ", foreignCurrencyCode='" + foreignCurrencyCode + '\''.toString() +
                ", foreignAmount=" + foreignAmount +
                ", ticketCode=" + ticketCode +
                '}'.toString()
    }
}
