/*
 * Gson model for a label and value pair, with each part given both as a plain string and as a
 * localized object.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class Column {

@SerializedName("label")
@Expose
public String label;
@SerializedName("value")
@Expose
public String value;
@SerializedName("localizedValue")
@Expose
public LocalizedValue localizedValue;
@SerializedName("localizedLabel")
@Expose
public LocalizedLabel localizedLabel;

}
