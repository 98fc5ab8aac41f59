package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Public view of an in-app message: one from the platform's list (built from its JSON) or one
 * copied from a push notification.
 */
public class SMInAppMessage extends InternalInAppMessage {

    /**
     * The message id, the campaign id of the message.
     */
    String id = "";

    /**
     * Set once the message has been shown; a push-opened event is sent the first time.
     */
    boolean seen = false;

    /**
     * Set when the message was taken out of the list (deleted); it is kept in the cache so the
     * platform does not bring it back.
     */
    boolean pinned = false;

    /**
     * Public no-argument constructor required by Externalizable for deserialization.
     */
    public SMInAppMessage() {
    }

    SMInAppMessage(String json) {
        super(json);
        // id mirrors the campaign id, so cached and listed copies match by campaign.
        this.id = this.campaignId;
    }

    /**
     * The in-app message carried by a push: same id, title, body, type, buttons, markers and
     * properties, received now.
     */
    SMInAppMessage(NotificationMessage message) {
        // Copied field by field from the push, so any field the in-app view reads must be copied
        // here too.
        this.logicalType = BaseMessage.LogicalType.inAppMessage;
        this.campaignId = message.campaignId;
        this.messageId = message.messageId;
        this.messageName = message.messageName;
        this.messageType = message.messageType;
        this.buttons = message.buttons;
        this.markers = message.markers;
        this.properties = message.properties;
        this.creationDate = message.creationDate;
        this.expirationDate = message.expirationDate;
        this.profile = message.profile;
        this.metadata = message.metadata;
        this.tags = message.tags;
        // The in-app copy counts as received now, not when the push arrived.
        this.receptionDate = System.currentTimeMillis();
        this.id = message.campaignId;
    }

    /**
     * The fields of the in-app message followed by id, seen and pinned.
     */
    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // This order is the stored format: superclass fields, then id, seen and pinned.
        // readExternal reads in the same order, so new fields go at the end.
        super.writeExternal(out);
        out.writeObject(this.id);
        out.writeBoolean(this.seen);
        out.writeBoolean(this.pinned);
    }

    /**
     * Data stored before id, seen and pinned were written keeps their defaults.
     */
    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        super.readExternal(in);
        // Data stored without these fields ends here with an IOException (an EOFException). Fields
        // read before the failure keep their values; the rest stay at their defaults, false for
        // seen and pinned.
        try {
            this.id = (String) in.readObject();
            this.seen = in.readBoolean();
            this.pinned = in.readBoolean();
        } catch (IOException endOfOlderData) {
            // Falls back to the campaign id, as the JSON constructor sets it.
            this.id = this.campaignId;
        }
    }

    /**
     * Reads campaignId, which id mirrors.
     */
    public String getId() {
        return this.campaignId;
    }

    public String getTitle() {
        return this.messageId;
    }

    public String getBody() {
        return this.messageName;
    }

    public SMMessageType getType() {
        return this.messageType;
    }

    public SMNotificationButton[] getButtons() {
        return this.buttons;
    }

    public SMMapMarker[] getMarkers() {
        return this.markers;
    }

    public boolean isViewed() {
        return this.seen;
    }
}
