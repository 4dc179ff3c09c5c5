/*
 * Pairs two int ids, stringId and iconId, which are set at construction but left public and
 * mutable.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model;

public class SaverClubBenefitsModel {
    public int stringId, iconId;

    public SaverClubBenefitsModel(int stringId, int iconId) {
        this.stringId = stringId;
        this.iconId = iconId;
    }
}
