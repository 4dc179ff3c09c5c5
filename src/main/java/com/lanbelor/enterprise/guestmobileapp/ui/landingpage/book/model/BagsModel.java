/*
 * Holds bag pricing as three ints and one nullable Integer: a bag cost, a cost for further bags, a
 * maximum quantity and a quantity tied to the further-bag cost, all set together through the
 * constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model;

public class BagsModel {
    private int bagCost, moreBagCost;
    private int maxQuantity;
    /**
     * Boxed, unlike the other fields, so it may be null; callers must check before unboxing it
     * into an int.
     */
    private Integer moreBagCostQuantity;

    public BagsModel(int bagCost, int moreBagCost, int maxQuantity, Integer moreBagCostQuantity) {
        this.bagCost = bagCost;
        this.moreBagCost = moreBagCost;
        this.maxQuantity = maxQuantity;
        this.moreBagCostQuantity = moreBagCostQuantity;
    }

    public int getBagCost() {
        return bagCost;
    }

    public void setBagCost(int bagCost) {
        this.bagCost = bagCost;
    }

    public int getMoreBagCost() {
        return moreBagCost;
    }

    public void setMoreBagCost(int moreBagCost) {
        this.moreBagCost = moreBagCost;
    }

    public int getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(int maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    /**
     * There is no setter for this value, so it keeps whatever the constructor was given.
     */
    public Integer getMoreBagCostQuantity() {
        return moreBagCostQuantity;
    }
}
