/*
 * Gson-mapped holder for one passenger's boarding and seating details. Each private field has a
 * plain getter and setter with no checks, so any value, including null or an empty string, is
 * stored and returned exactly as given. Seven fields are strings, and boardingPrivilegeImage is a
 * nested BoardingPrivilegeImage that Gson builds from the JSON object under that key. The
 * @SerializedName values fix the JSON keys, so renaming a Java field leaves the wire format
 * unchanged, while editing an annotation value changes it.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BoardingAndSeatingInfo {

    @SerializedName("kind")
    @Expose
    private String kind;
    @SerializedName("boardingGroup")
    @Expose
    private String boardingGroup;
    @SerializedName("seatNumber")
    @Expose
    private String seatNumber;
    @SerializedName("boardingPosition")
    @Expose
    private String boardingPosition;
    /**
     * Kept as a string rather than a number, so leading zeros or letters in the value survive, and
     * comparisons are textual.
     */
    @SerializedName("sequenceNumber")
    @Expose
    private String sequenceNumber;
    @SerializedName("seatClass")
    @Expose
    private String seatClass;
    @SerializedName("boardingPrivilegeImage")
    @Expose
    private BoardingPrivilegeImage boardingPrivilegeImage;
    @SerializedName("boardingDoor")
    @Expose
    private String boardingDoor;

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getBoardingGroup() {
        return boardingGroup;
    }

    public void setBoardingGroup(String boardingGroup) {
        this.boardingGroup = boardingGroup;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public String getBoardingPosition() {
        return boardingPosition;
    }

    public void setBoardingPosition(String boardingPosition) {
        this.boardingPosition = boardingPosition;
    }

    public String getSequenceNumber() {
        return sequenceNumber;
    }

    public void setSequenceNumber(String sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public BoardingPrivilegeImage getBoardingPrivilegeImage() {
        return boardingPrivilegeImage;
    }

    /**
     * Stores the reference itself, so later changes to the passed image object show through this
     * holder.
     */
    public void setBoardingPrivilegeImage(BoardingPrivilegeImage boardingPrivilegeImage) {
        this.boardingPrivilegeImage = boardingPrivilegeImage;
    }

    public String getBoardingDoor() {
        return boardingDoor;
    }

    public void setBoardingDoor(String boardingDoor) {
        this.boardingDoor = boardingDoor;
    }

}
