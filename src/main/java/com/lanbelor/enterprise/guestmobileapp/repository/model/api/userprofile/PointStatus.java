/*
 * Holds loyalty status values with no Gson annotations and no logic; progressPercent starts at 0
 * and expired starts at false.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap.LoyaltyType;

public class PointStatus {

    public String statusMessage;
    public LoyaltyType nextTierLoyalty;
    public String nextTierLoyaltyPoints;
    public String statusQualifyingPoints;
    public int progressPercent;
    public boolean expired;

}
