package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * The event sent to the platform after user logout. This is an internal
 * event triggered by the SDK to notify the server of user changes.
 */
public class SMEventUserLogout extends SMEventUser {

    public SMEventUserLogout()
    {
        // No-argument form, needed for Externalizable; uses an empty identifier with no data or
        // callback.
        super("SLGNT_USER_LOGOUT_EVENT", "", null, null);
        actionEnum = SMEventActionEnum.UserLogout;
    }

    /**
     * Constructor : called by SDK
     *
     * @param value : User identifier
     * @param data : Section with user's data (key-value)
     * @param cbk : Callback
     */
    public SMEventUserLogout(String value, Hashtable<String,String> data, SMCallback cbk) {
        // The fixed event name identifies a logout to the platform; the type is set after the
        // parent constructor.
        super("SLGNT_USER_LOGOUT_EVENT", value, data, cbk);
        actionEnum = SMEventActionEnum.UserLogout;
    }

    /**
     * Constructor : called by SDK
     *
     * @param data : Section with user's data (key-value)
     * @param cbk : Callback
     */
    public SMEventUserLogout(Hashtable<String,String> data, SMCallback cbk) {
        // Logout without a known identifier sends an empty string rather than null.
        super("SLGNT_USER_LOGOUT_EVENT", "", data, cbk);
        actionEnum = SMEventActionEnum.UserLogout;
    }
}
