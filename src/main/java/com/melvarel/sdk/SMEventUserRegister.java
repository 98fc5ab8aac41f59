package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * The event sent to the platform after user register. This is an internal
 * event triggered by the SDK to notify the server of user changes.
 */
public class SMEventUserRegister extends SMEventUser {

    public SMEventUserRegister()
    {
        // No-argument form, needed for Externalizable; uses an empty identifier with no data or
        // callback.
        super("SLGNT_USER_REGISTRATION_EVENT", "", null, null);
        actionEnum = SMEventActionEnum.UserRegistration;
    }

    /**
     * Constructor : called by SDK
     *
     * @param value : User identifier
     * @param data : Section with user's data (key-value)
     * @param cbk : Callback
     */
    public SMEventUserRegister(String value, Hashtable<String,String> data, SMCallback cbk) {
        // The fixed event name identifies a registration to the platform; the type is set after
        // the parent constructor.
        super("SLGNT_USER_REGISTRATION_EVENT", value, data, cbk);
        actionEnum = SMEventActionEnum.UserRegistration;
    }

    /**
     * Constructor : called by SDK
     *
     * @param data : Section with user's data (key-value)
     * @param cbk : Callback
     */
    public SMEventUserRegister(Hashtable<String,String> data, SMCallback cbk) {
        // Registration without a known identifier sends an empty string rather than null.
        super("SLGNT_USER_REGISTRATION_EVENT", "", data, cbk);
        actionEnum = SMEventActionEnum.UserRegistration;
    }
}
