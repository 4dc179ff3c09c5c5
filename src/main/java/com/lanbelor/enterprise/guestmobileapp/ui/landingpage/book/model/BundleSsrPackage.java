/*
 * Plain public-field holder for one bundle offer: prices per passenger and for all passengers,
 * titles, a feature list and a flag. Gson matches the JSON keys to these field names, and a
 * missing numeric key leaves 0.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model;

import java.util.List;

public class BundleSsrPackage {
    public String ssrCode;
    public double bundlePricePerPax;
    public double bundlePriceAllPax;
    public double actualPricePerPax;
    public double actualPriceAllPax;
    public double discountPerPax;
    public double discountAllPax;
    public double seatPriceAllPax;
    public String bundleTitle;
    public String bundleSubTitle;
    public List<String> bundleFeatures;
    public boolean isGold;

}
