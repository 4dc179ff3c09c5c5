/*
 * Request body for the putDocData booking call that PassportRepository builds: who the change is
 * received by, whether contacts are notified, and a list of booking comments.
 */
package com.lanbelor.enterprise.guestmobileapp.repository.model.api;

import java.util.List;
import com.lanbelor.enterprise.guestmobileapp.network.legacy.api.BookingComment;

public class ReceivedByRequest {
    /**
     * receivedBy and notifyContacts have no setters, so they keep the values given to the
     * constructor; only comments can be replaced later.
     */
    String receivedBy;
    boolean notifyContacts;
    private List<BookingComment> comments;

    public ReceivedByRequest(String receivedBy, boolean notifyContacts, List<BookingComment> comments) {
        this.receivedBy = receivedBy;
        this.notifyContacts = notifyContacts;
        this.comments = comments;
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
