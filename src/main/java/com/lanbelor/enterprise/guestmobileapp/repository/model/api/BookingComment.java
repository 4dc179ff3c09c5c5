/*
 * Holds one booking comment; type and creation date are fixed at construction, and only the text
 * can be replaced afterwards.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

public class BookingComment {
    private String type;
    private String text;
    /**
     * The creation date is stored as an unparsed string.
     */
    private String createdDate;

    public BookingComment(String type, String text, String createdDate) {
        this.type = type;
        this.text = text;
        this.createdDate = createdDate;
    }

    public String getType() {
        return type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    /**
     * Quotes type and text but not createdDate; null fields render as the word null.
     */
    @Override
    public String toString() {
        return "BookingComment{" +
                "type='" + type + '\'' +
                ", text='" + text + '\'' +
                ", createdDate=" + createdDate +
                '}';
    }
}
