package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * The event sent when a push message is received in the application.
 * @hide
 */
class SMEventPushReceived extends SMEventAction {

    public SMEventPushReceived() {
        super();
    }

    /**
     * Constructor, called by the SDK
     *
     * @param bodyValue : String with the message name
     * @param type    : logical type
     * @param data    : user data
     */
    public SMEventPushReceived(String bodyValue, BaseMessage.LogicalType type, Hashtable<String, String> data) {
        // Let called constructor prepare most of the event object
        super(bodyValue, type, data);
        // The action type must be set after the parent constructor, which would otherwise leave it
        // at its own value.
        actionEnum = SMEventActionEnum.PushReceived;
    }

}
