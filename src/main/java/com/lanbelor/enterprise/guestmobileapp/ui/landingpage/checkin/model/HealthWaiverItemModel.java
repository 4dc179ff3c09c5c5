/*
 * Holds two int ids, stringId and iconId, set together by the constructor for one health waiver
 * item.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

public class HealthWaiverItemModel {
    public int stringId;
    public int iconId;

    public HealthWaiverItemModel(int stringId, int iconId) {
        this.stringId = stringId;
        this.iconId = iconId;
    }
}
