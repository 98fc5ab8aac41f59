/*
 * Public, read-only view of a received notification message: each getter returns one field
 * inherited from NotificationMessage, sometimes under a different name, as with getIAMTitle
 * returning messageId. The package-private constructors pass a Bundle or a string unchanged to the
 * matching NotificationMessage constructor.
 */
package com.melvarel.sdk;

import android.os.Bundle;

public class SMNotificationMessage extends NotificationMessage {
    public SMNotificationMessage() {
    }

    SMNotificationMessage(Bundle notificationData) {
        super(notificationData);
    }

    SMNotificationMessage(String MessageJSON) {
        super(MessageJSON);
    }

    public String getId() {
        return this.campaignId;
    }

    public String getNotificationTitle() {
        return this.title;
    }

    public String getNotificationBody() {
        return this.body;
    }

    /**
     * Returns the stored array itself, so changes a caller makes to it show up in the message.
     */
    public SMNotificationButton[] getNotificationButtons() {
        return this.buttons2;
    }

    public SMNotificationButton getMainAction() {
        return this.actionButton;
    }

    public SMMessageType getIAMType() {
        return this.messageType;
    }

    public String getIAMTitle() {
        return this.messageId;
    }

    public String getIAMBody() {
        return this.messageName;
    }

    public SMMapMarker[] getIAMMarkers() {
        return this.markers;
    }

    public String getMediaType() {
        return this.mediaType;
    }

    public String getMediaUrl() {
        return this.url;
    }

    public SMNotificationButton[] getIAMButtons() {
        return this.buttons;
    }
}
