/*
 * Callback contract through which a bags row holder reports plus or minus taps along with its
 * adapter position.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.listeners;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.viewholder.BagsViewHolder;

public interface BagsClickListener {
    void onPlusClicked(BagsViewHolder holder,int pos);
    void onMinusClicked(BagsViewHolder holder,int pos);
}
