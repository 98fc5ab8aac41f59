package com.melvarel.sdk;

import java.util.Hashtable;

/**
 * The event sent to the platform after user login. This is an internal
 * event triggered by the SDK to notify the server of user changes.
 */
public class SMEventUserLogin extends SMEventUser {

    public SMEventUserLogin()
    {
        // No-argument form, needed for Externalizable; uses an empty identifier with no data or
        // callback.
        super("SLGNT_USER_LOGIN_EVENT", "", null, null);
        actionEnum = SMEventActionEnum.UserLogin;
    }

    /**
     * Constructor : called by SDK
     *
     * @param value : User identifier
     * @param data : Section with user's data (key-value)
     * @param cbk : Callback
     */
    public SMEventUserLogin(String value, Hashtable<String,String> data, SMCallback cbk) {
        // The fixed event name identifies a login to the platform; the type is set after the
        // parent constructor.
        super("SLGNT_USER_LOGIN_EVENT", value, data, cbk);
        actionEnum = SMEventActionEnum.UserLogin;
    }

    /**
     * Constructor : called by SDK
     *
     * @param data : Section with user's data (key-value)
     * @param cbk : Callback
     */
    public SMEventUserLogin(Hashtable<String,String> data, SMCallback cbk) {
        // Login without a known identifier sends an empty string rather than null.
        super("SLGNT_USER_LOGIN_EVENT", "", data, cbk);
        actionEnum = SMEventActionEnum.UserLogin;
    }
}
