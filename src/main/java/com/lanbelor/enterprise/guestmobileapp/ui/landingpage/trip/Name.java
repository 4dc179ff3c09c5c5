/*
 * Holds a single public, mutable string field named last.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip;

public class Name {

    public String last;

}
