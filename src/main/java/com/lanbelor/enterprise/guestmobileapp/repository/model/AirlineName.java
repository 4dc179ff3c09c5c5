/*
 * Gson model for a name given in several languages: a kind string, a list of TranslatedValue
 * entries and one DefaultValue.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirlineName {

@SerializedName("kind")
@Expose
public String kind;
/**
 * Stays null if the JSON has no translatedValues key, so callers must check for null before they
 * iterate.
 */
@SerializedName("translatedValues")
@Expose
public List<TranslatedValue> translatedValues = null;
@SerializedName("defaultValue")
@Expose
public DefaultValue defaultValue;

}
