/*
 * Gson target for an image module entry, holding only the nested mainImage object.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class ImageModulesDatum {

    @SerializedName("mainImage")
    @Expose
    public MainImage mainImage;
}
