package com.melvarel.sdk;

/**
 * What an SMEvent reports to the platform.
 */
public enum SMEventActionEnum {
    /**
     * UserCustomEvent carries app-defined events; the others name fixed SDK actions.
     */
    UserCustomEvent,
    UserRegistration,
    UserUnregistration,
    UserLogin,
    UserLogout,
    SetInfo,
    PushReceived,
    PushOpened,
    ClickButton,
    ClickButtonCancel,
    InAppOptOut
}
