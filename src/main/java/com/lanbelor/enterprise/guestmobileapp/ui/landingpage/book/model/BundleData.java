/*
 * Gson fills ssrPackages from the JSON "bundles" array, with one BundleSsrPackage per array
 * element.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

//-----BUNDLES
public class BundleData {

    @SerializedName(value = "bundles")
    public List<BundleSsrPackage> ssrPackages;


}
