/*
 * Callback pair: a boolean query for a key, and a report of a bag map, key and bag id.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.adapter;

import java.util.LinkedHashMap;

public interface BagsListener {
    boolean countingCheckedItems(String key);
    void newQuantity(LinkedHashMap<String, Integer> bags, String key, String bagId);
}
