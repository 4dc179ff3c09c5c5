/*
 * Describes one seat change for a passenger on a segment: the seat designator, unit key, price
 * difference and whether the seat is being unassigned.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

public class DeltaSeat {
   public String designator, passengerKey,segmentKey,unitKey;
   /**
    * Defaults to 0 and false when never set; designator and isUnAssigned have no accessors and are
    * read as public fields.
    */
   public int deltaPrice=0;
    public Boolean isUnAssigned = false ;

    public int getDeltaPrice() {
        return deltaPrice;
    }

    public void setDeltaPrice(int deltaPrice) {
        this.deltaPrice = deltaPrice;
    }

    public String getUnitKey() {
        return unitKey;
    }

    public void setUnitKey(String unitKey) {
        this.unitKey = unitKey;
    }

    public String getPassengerKey() {
        return passengerKey;
    }

    public void setPassengerKey(String passengerKey) {
        this.passengerKey = passengerKey;
    }

    public String getSegmentKey() {
        return segmentKey;
    }

    public void setSegmentKey(String segmentKey) {
        this.segmentKey = segmentKey;
    }
}
