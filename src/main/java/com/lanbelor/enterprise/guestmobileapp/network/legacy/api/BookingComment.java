/*
 * Holds one booking comment: the constructor fixes the type and the creation timestamp, while
 * setText can replace the text.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api;

/**
 * Container for comments
 */
public class BookingComment {

  /**
   * Type of the comment
   */
  private String type;

  /**
   * Comment itself
   */
  private String text;

    /**
     * Creation timestamp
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
   * Quotes type and text but not createdDate. ReceivedByRequest.toString prints each comment
   * through this method when it prints its list.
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
