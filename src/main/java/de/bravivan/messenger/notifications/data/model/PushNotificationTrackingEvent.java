/*
 * Holds three string values that describe one push-notification tracking event. They are read and
 * written through plain getters and setters with no checks, so each field stays null until its
 * setter runs. Implementing Serializable lets instances pass through Java serialization.
 */
package de.bravivan.messenger.notifications.data.model;

import java.io.Serializable;

public class PushNotificationTrackingEvent implements Serializable {
    private String trackingId;
    private String messengerAppNotificationType;
    private String eventType;

    public String getEventType() {
        return eventType;
    }

    public String getMessengerAppNotificationType() {
        return messengerAppNotificationType;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setMessengerAppNotificationType(String messengerAppNotificationType) {
        this.messengerAppNotificationType = messengerAppNotificationType;
    }

    public void setTrackingId(String trackingId) {
        this.trackingId = trackingId;
    }

    @Override
    public String toString() {
        return "PushNotificationTrackingEvent{" +
                "trackingId='" + trackingId + '\'' +
                ", messengerAppNotificationType='" + messengerAppNotificationType + '\'' +
                ", eventType='" + eventType + '\'' +
                '}';
    }
}
