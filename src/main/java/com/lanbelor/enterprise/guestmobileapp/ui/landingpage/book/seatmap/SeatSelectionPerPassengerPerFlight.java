/*
 * Plain holder that pairs a passenger with a SeatUnit and a selected flag. The passenger goes into
 * one of three typed slots (adult, child or infant), but nothing enforces that only one slot is
 * set. Every member is a simple getter or setter with no checks.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.seatmap;

import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.AdultData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.ChildData;
import com.lanbelor.enterprise.guestmobileapp.ui.landingpage.book.model.pax.InfantData;

class SeatSelectionPerPassengerPerFlight {
    private AdultData adultData;
    private ChildData childData;
    private InfantData infantData;

    private SeatUnit seatUnit;

    /**
     * Stored separately from seatUnit: setting a SeatUnit does not set this flag, and clearing the
     * flag does not remove the unit.
     */
    private boolean isSeatSelected;

    public AdultData getAdultData() {
        return adultData;
    }

    public void setAdultData(AdultData adultData) {
        this.adultData = adultData;
    }

    public ChildData getChildData() {
        return childData;
    }

    public void setChildData(ChildData childData) {
        this.childData = childData;
    }

    public InfantData getInfantData() {
        return infantData;
    }

    public void setInfantData(InfantData infantData) {
        this.infantData = infantData;
    }

    public SeatUnit getSeatUnit() {
        return seatUnit;
    }

    public void setSeatUnit(SeatUnit seatUnit) {
        this.seatUnit = seatUnit;
    }

    public boolean isSeatSelected() {
        return isSeatSelected;
    }

    public void setSeatSelected(boolean seatSelected) {
        isSeatSelected = seatSelected;
    }

}
