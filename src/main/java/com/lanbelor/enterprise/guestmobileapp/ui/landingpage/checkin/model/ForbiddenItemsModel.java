/*
 * Holds two int ids, stringId and iconId, set once by the constructor for one forbidden item.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

public class ForbiddenItemsModel {
    public int stringId;
    public int iconId;

    public ForbiddenItemsModel(int stringId, int iconId) {
        this.stringId = stringId;
        this.iconId = iconId;
    }
}
