package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * The event sent to the platform after user unregister. This is an internal
 * event triggered by the SDK to notify the server of user changes.
 */
public class SMEventUserUnregister extends SMEventUser {

    public SMEventUserUnregister()
    {
        // No-argument form, needed for Externalizable; uses an empty identifier with no data or
        // callback.
        super("SLGNT_USER_UNREGISTRATION_EVENT", "", null, null);
        actionEnum = SMEventActionEnum.UserUnregistration;
    }

    /**
     * Constructor : called by SDK
     *
     * @param value : User identifier
     * @param data : Section with user's data (key-value)
     * @param cbk : Callback
     */
    public SMEventUserUnregister(String value, Hashtable<String,String> data, SMCallback cbk) {
        // The fixed event name identifies an unregistration to the platform; the type is set after
        // the parent constructor.
        super("SLGNT_USER_UNREGISTRATION_EVENT", value, data, cbk);
        actionEnum = SMEventActionEnum.UserUnregistration;
    }

    /**
     * Constructor : called by SDK
     *
     * @param data : Section with user's data (key-value)
     * @param cbk : Callback
     */
    public SMEventUserUnregister(Hashtable<String,String> data, SMCallback cbk) {
        // Unregistration without a known identifier sends an empty string rather than null.
        super("SLGNT_USER_UNREGISTRATION_EVENT", "", data, cbk);
        actionEnum = SMEventActionEnum.UserUnregistration;
    }
}
