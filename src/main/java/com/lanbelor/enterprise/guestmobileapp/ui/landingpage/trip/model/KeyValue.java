/*
 * Holds a key and a count, both as strings, with plain getters and setters; nothing here parses
 * the count as a number.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

class KeyValue {
    private String ssrsKey;
    private String count;
    public String getSsrsKey() {
        return ssrsKey;
    }
    public void setSsrsKey(String ssrsKey) {
        this.ssrsKey = ssrsKey;
    }
    public String getCount() {
        return count;
    }
    public void setCount(String count) {
        this.count = count;
    }
}
