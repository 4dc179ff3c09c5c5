package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax;

/**
 * A passenger as the booking screens compare them: the row identifier it was entered under, with
 * the name and birth date entered there.
 */
public class PaxComparisonModel {

    private final String identifier;

    private final String dob;

    private final String first_name;

    private final String last_name;

    private final String middle_name;

    public PaxComparisonModel(String identifier, String dob, String first_name, String last_name, String middle_name) {
        this.identifier = identifier;
        this.dob = dob;
        this.first_name = first_name;
        this.last_name = last_name;
        this.middle_name = middle_name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getLast_name() {
        return last_name;
    }
}
