/*
 * Groups a receivedBy value, a notifyContacts flag and a BookingComment list. Only the list has a
 * setter; the first two are package-private fields set by the constructor.
 */
package com.lanbelor.enterprise.guestmobileapp.network.legacy.api;

import java.util.List;

public class ReceivedByRequest {

    String receivedBy;
    boolean notifyContacts;

    private List<BookingComment> comments;

    public ReceivedByRequest(String receivedBy, boolean notifyContacts, List<BookingComment> bookingComments) {
      this.receivedBy = receivedBy;
      this.notifyContacts = notifyContacts;
      // Stores the caller's list itself, not a copy, so later changes to that list show up here
      // and in toString.
      comments = bookingComments;
    }

  public String getReceivedBy() {
        return receivedBy;
    }

    public boolean isNotifyContacts() {
        return notifyContacts;
    }

    public List<BookingComment> getComments() {
      return comments;
    }

  public void setComments(List<BookingComment> comments) {
    this.comments = comments;
  }

  @Override
  public String toString() {
    return "ReceivedByRequest{" +
        "receivedBy='" + receivedBy + '\'' +
        ", notifyContacts=" + notifyContacts +
        ", comments=" + comments +
        '}';
  }
}
