/*
 * Holds one bag option for a passenger: its SSR code and key, price, count, fee code, flow type
 * and passenger type, plus flags for whether it was already posted and whether it may be edited.
 * Several constructors fill different subsets of these fields, and all of them can be read or
 * changed later through getters and setters.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.checkin.model;

public class BagTypeModel  implements Comparable<BagTypeModel> {
    private String typeOfBag, ssrCode, passengerType, ssrKey ;
    private  String passengerKey;
    private String feeCode;
    private double price;
    private int count;
    private boolean isAlreadyPosted ;
    private boolean isEditable;
    private String flowType;

    /**
     * Fills every field except passengerKey and the two flags, which stay null and false.
     */
    public BagTypeModel(String ssrCode,double price, String flowType, String passengerType, String typeOfBag, String ssrKey , int count,String feeCode) {
        this.ssrCode = ssrCode;
        this.price = price;
        this.flowType = flowType;
        this.passengerType = passengerType;
        this.ssrKey = ssrKey;
        this.count = count;
        this.typeOfBag = typeOfBag;
        this.feeCode = feeCode;

    }

    /**
     * Delegates to the eight-argument constructor, then adds the passenger key.
     */
    public BagTypeModel(String ssrCode,double price, String flowType, String passengerType, String typeOfBag, String ssrKey , int count,String paxKey,String feeCode) {
        this(ssrCode,price,flowType,passengerType,typeOfBag,ssrKey,count,feeCode);
        this.passengerKey = paxKey;
        this.feeCode = feeCode;
    }

    /**
     * Only the code and count are set here; price stays 0.0, both flags stay false and every other
     * string stays null, so callers that read price or keys get these defaults.
     */
    public BagTypeModel(String ssrCode, int count){
        this.ssrCode = ssrCode;
        this.count = count;
    }

    /**
     * Same as the two-argument form, but also records the passenger key.
     */
    public BagTypeModel(String ssrCode,int count,String paxKey){
        this.ssrCode = ssrCode;
        this.count = count;
        this.passengerKey=paxKey;
    }

    public String getPassengerKey() {
        return passengerKey;
    }

    public String getFeeCode() {
        return feeCode;
    }

    public void setPassengerKey(String passengerKey) {
        this.passengerKey = passengerKey;
    }

    public boolean isAlreadyPosted() {
        return isAlreadyPosted;
    }

    public void setAlreadyPosted(boolean alreadyPosted) {
        isAlreadyPosted = alreadyPosted;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getSsrKey() {
        return ssrKey;
    }

    public void setSsrKey(String ssrKey) {
        this.ssrKey = ssrKey;
    }

    public String getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(String passengerType) {
        this.passengerType = passengerType;
    }

    public String getFlowType() {
        return flowType;
    }

    public void setFlowType(String flowType) {
        this.flowType = flowType;
    }

    public String getSsrCode() {
        return ssrCode;
    }

    public void setSsrCode(String ssrCode) {
        this.ssrCode = ssrCode;
    }

    public String getTypeOfBag() {
        return typeOfBag;
    }

    public void setTypeOfBag(String typeOfBag) {
        this.typeOfBag = typeOfBag;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    /**
     * Returns 0 for every argument, so all instances compare as equal and a stable sort such as
     * Collections.sort keeps the list in its existing order.
     */
    @Override
    public int compareTo(BagTypeModel bagTypeModel) {
        return 0;
    }
}
