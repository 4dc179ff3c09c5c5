/*
 * Holds the three strings shown for one bag row, a type key, a category label and a description,
 * each with a getter and setter.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

public class BagsModel {
    private String bagType;
    private String bagCategory;
    private String bagDescription;

    /**
     * RecyclerBagsAdapter sets the description and category as row text and maps bagType to the
     * row's icon.
     */
    public BagsModel(String bagType, String bagCategory, String bagDescription) {
        this.bagType = bagType;
        this.bagCategory = bagCategory;
        this.bagDescription = bagDescription;
    }

    public String getBagType() {
        return bagType;
    }

    public void setBagType(String bagType) {
        this.bagType = bagType;
    }

    public String getBagCategory() {
        return bagCategory;
    }

    public void setBagCategory(String bagCategory) {
        this.bagCategory = bagCategory;
    }

    public String getBagDescription() {
        return bagDescription;
    }

    public void setBagDescription(String bagDescription) {
        this.bagDescription = bagDescription;
    }
}
