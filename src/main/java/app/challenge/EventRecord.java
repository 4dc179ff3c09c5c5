/*
 * Immutable holder for one event: a timestamp, an event type string, an id and a key type, all set
 * once by the constructor.
 */
package app.challenge;

class EventRecord {

    private final long timestamp;
    private final String eventType;
    private final int id;
    private final int keyType;

    EventRecord(long timestamp, String eventType, int id, int keyType) {
        this.timestamp = timestamp;
        this.eventType = eventType;
        this.id = id;
        this.keyType = keyType;
    }

    public String getEventType() {
        return eventType;
    }

    public int getId() {
        return id;
    }

    public int getKeyType() {
        return keyType;
    }

    /**
     * Autoboxes the primitive field into a Long.
     */
    public Long getTimestamp() {
        return timestamp;
    }
}
