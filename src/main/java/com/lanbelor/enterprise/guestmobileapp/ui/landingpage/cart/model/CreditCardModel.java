/*
 * Holds one payment card's details as plain mutable fields with no checking or formatting of any
 * value. Three constructors fill different subsets. The CVV overload leaves isSelectedNew false.
 * The isSelectedNew overload leaves cardCvv null. The five-argument form leaves defaultFlag and
 * isSelectedNew false and cardCvv null. CreditCardViewModel builds one from already-encrypted
 * strings and passes it with the session token to the card endpoint.
 */
package com.lanbelor.enterprise.guestmobileapp.ui.landingpage.cart.model;

public class CreditCardModel {
    private String accountNumber;
    private String paymentMethodType;
    private String accountName;
    private String expiration;
    private String paymentMethodCode;
    private boolean defaultFlag;
    private String cardCvv;
    /**
     * No constructor takes this together with the CVV; only the isSelectedNew overload or
     * setSelectedNew sets it, and it is false otherwise.
     */
    private boolean isSelectedNew;

    public CreditCardModel() {
    }

    /**
     * CreditCardViewModel calls this overload with every string except paymentMethodCode already
     * passed through UtilityMethods._encrypt, and with the type fixed to "ExternalAccount".
     */
    public CreditCardModel(String accountNumber, String paymentMethodType, String acountName, String expiration, String paymentMethodCode,
                           boolean defaultFlag, String cardCvv) {
        this.accountNumber = accountNumber;
        this.paymentMethodType = paymentMethodType;
        this.accountName = acountName;
        this.expiration = expiration;
        this.paymentMethodCode = paymentMethodCode;
        this.defaultFlag = defaultFlag;
        this.cardCvv = cardCvv;
    }

    public CreditCardModel(String accountNumber, String paymentMethodType, String acountName, String expiration, String paymentMethodCode, boolean defaultFlag, boolean isSelectedNew) {
        this.accountNumber = accountNumber;
        this.paymentMethodType = paymentMethodType;
        this.accountName = acountName;
        this.expiration = expiration;
        this.paymentMethodCode = paymentMethodCode;
        this.defaultFlag = defaultFlag;
        this.isSelectedNew = isSelectedNew;
    }

    public CreditCardModel(String accountNumber, String paymentMethodType, String acountName, String expiration, String paymentMethodCode) {
        this.accountNumber = accountNumber;
        this.paymentMethodType = paymentMethodType;
        this.accountName = acountName;
        this.expiration = expiration;
        this.paymentMethodCode = paymentMethodCode;
    }

    public String getCardCvv() {
        return cardCvv;
    }

    public void setCardCvv(String cardCvv) {
        this.cardCvv = cardCvv;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    /**
     * The stored field is accountName, but callers read and write it only through getAcountName
     * and setAcountName, spelled as shown.
     */
    public String getAcountName() {
        return accountName;
    }

    public void setAcountName(String acountName) {
        this.accountName = acountName;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public String getPaymentMethodCode() {
        return paymentMethodCode;
    }

    public void setPaymentMethodCode(String paymentMethodCode) {
        this.paymentMethodCode = paymentMethodCode;
    }

    public boolean isDefaultFlag() {
        return defaultFlag;
    }

    public void setDefaultFlag(boolean defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    /**
     * Read with isSelectedNew() and written with setSelectedNew, not with a getter and setter
     * named after the field.
     */
    public boolean isSelectedNew() {
        return isSelectedNew;
    }

    public void setSelectedNew(boolean selectedNew) {
        isSelectedNew = selectedNew;
    }
}
