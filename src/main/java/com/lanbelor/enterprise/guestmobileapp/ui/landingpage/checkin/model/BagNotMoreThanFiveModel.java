/*
 * Holds three counters, for checked-in bags, bikes and surf boards, each starting at zero. The
 * setters store any int as given with no range check, so any limit has to be enforced by the
 * callers.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

public class BagNotMoreThanFiveModel {
    private int tempCheckedInBags = 0;
    private int tempBikes = 0;
    private int tempSurfBoard = 0;

    public int getTempCheckedInBags() {
        return tempCheckedInBags;
    }

    public void setTempCheckedInBags(int tempCheckedInBags) {
        this.tempCheckedInBags = tempCheckedInBags;
    }

    public int getTempBikes() {
        return tempBikes;
    }

    public void setTempBikes(int tempBikes) {
        this.tempBikes = tempBikes;
    }

    public int getTempSurfBoard() {
        return tempSurfBoard;
    }

    public void setTempSurfBoard(int tempSurfBoard) {
        this.tempSurfBoard = tempSurfBoard;
    }
}
