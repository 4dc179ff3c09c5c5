/*
 * Holds one profile phone number as Gson reads it: the number, a numeric type, a default flag and
 * a key, each with a plain getter and setter.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api.userprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhoneNumber {
    @Expose
    @SerializedName("number")
    private String number;

    @Expose
    @SerializedName("type")
    private Integer type;

    /**
     * "default" is a Java keyword, so the field is _default and the accessors are getDefault and
     * setDefault. As a boxed Boolean, it is null when the key is absent.
     */
    @Expose
    @SerializedName("default")
    private Boolean _default;

    @Expose
    @SerializedName("personPhoneNumberKey")
    private String personPhoneNumberKey;

    public String getPersonPhoneNumberKey() {
        return personPhoneNumberKey;
    }

    public void setPersonPhoneNumberKey(String personPhoneNumberKey) {
        this.personPhoneNumberKey = personPhoneNumberKey;
    }

    public Boolean getDefault() {
        return _default;
    }

    public void setDefault(Boolean _default) {
        this._default = _default;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
