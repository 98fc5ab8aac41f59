package com.melvarel.sdk;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.Hashtable;

/**
 * The event sent when a push message is opened in the application.
 * @hide
 */
class SMEventPushOpened extends SMEventAction {

    /**
     * Version written ahead of this class's own fields; readExternal reads displayMode only when
     * the stored version is at least 1.4.
     */
    private double smVersion = 1.4d;
    SMInAppContent.DisplayMode displayMode;

    public SMEventPushOpened() {
        super();
    }

    /**
     * Operation override for equals
     * @param o as Object : Object to compare with
     * @return boolean : Are the two objects equivalent ?
     */
    @Override
    public boolean equals(Object o) {

        // Compare instances first
        if (this == o) {
            return true;
        }

        // Then, check equality of types
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // Compare attributes
        if (!super.equals(o)) {
            return false;
        }
        // Only displayMode is compared here; every other field is left to the parent's equals.
        SMEventPushOpened that = (SMEventPushOpened) o;
        return displayMode == that.displayMode;
    }

    /**
     * Operation override for hashCode
     * @return int : The hashcode generated
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // A null displayMode hashes to 0, matching equals, which treats two null modes as equal.
        result = 31 * result + (displayMode != null ? displayMode.hashCode() : 0);
        return result;
    }

    /**
     * Operation override for deserialization
     * @param input as Object : Input stream linked to the object to deserialize
     */
    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException
    {
        // The parent must read its fields first because writeExternal writes them first; the two
        // orders must stay in step.
        super.readExternal(input);

        try {
            // Any exception after the parent's fields are read is logged and swallowed, so a
            // damaged tail leaves displayMode null instead of failing the whole read.
            double version = (Double) input.readObject();

            // Versioned deserialization
            if (version >= 1.4d) {
                // Streams written before 1.4 carry no display mode, so the field stays null for
                // them.
                this.displayMode = (SMInAppContent.DisplayMode) input.readObject();
            }

        } catch (Exception e) {
            SMLog.logError("SM_SDK", "Error while deserializing push opened event", e);
        }
    }

    /**
     * Operation override for serialization
     * @param output as Object : Output stream linked to the object to serialize
     */
    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        super.writeExternal(output);

        // Store the version and the additional fields
        output.writeObject(smVersion);
        // Written even when null, so the reader always finds an object at this position.
        output.writeObject(this.displayMode);
    }

    /**
     * Constructor, called by the SDK.
     *
     * @param bodyValue : String with the message name
     * @param type   : logical type
     * @param data   : user data
     */
    public SMEventPushOpened(String bodyValue, BaseMessage.LogicalType type, Hashtable<String, String> data) {
        // Let called constructor prepare most of the event object
        super(bodyValue, type, data);
        actionEnum = SMEventActionEnum.PushOpened;
    }

    /**
     * Constructor, called by the SDK.
     *
     * @param bodyValue : String with the message name
     * @param data   : user data
     */
    public SMEventPushOpened(String bodyValue, Hashtable<String, String> data, SMInAppContent.DisplayMode displayMode) {
        // Let called constructor prepare most of the event object
        super(bodyValue, BaseMessage.LogicalType.inAppContent, data);
        // This constructor always marks the event as in-app content, whatever the caller passes.
        actionEnum = SMEventActionEnum.PushOpened;
        this.displayMode = displayMode;
    }
}
