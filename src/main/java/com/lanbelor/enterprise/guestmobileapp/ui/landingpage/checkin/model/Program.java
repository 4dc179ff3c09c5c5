/*
 * Public string fields for a program code, a level code and a number.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

public class Program {

    public String code, levelCode, number;
}
