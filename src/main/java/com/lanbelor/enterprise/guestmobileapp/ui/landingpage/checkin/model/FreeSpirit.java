/*
 * Gson model that groups three nested objects, Name, Program and Info, under the JSON keys "name",
 * "program" and "info". All three start null, and the accessors only read and write them.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FreeSpirit {
    @SerializedName("name")
    @Expose
    private Name name;
    @SerializedName("program")
    @Expose
    private Program program;
    @SerializedName("info")
    @Expose
    private Info info;

    public Name getName() {
        return name;
    }

    public void setName(Name name) {
        this.name = name;
    }

    public Program getProgram() {
        return program;
    }

    public void setProgram(Program program) {
        this.program = program;
    }

    public Info getInfo() {
        return info;
    }

    public void setInfo(Info info) {
        this.info = info;
    }
}
