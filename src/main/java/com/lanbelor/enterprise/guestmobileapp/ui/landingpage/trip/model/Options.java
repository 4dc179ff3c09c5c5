/*
 * Three public flags, false by default, for shortcut security, shortcut boarding and flight flex.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.trip.model;

public class Options {
        public boolean shortcutSecurity;
        public boolean shortcutBoarding;
        public boolean flightFlex;
}
