/*
 * Fixed set of reasons for a communication-bar click. Each is paired with a lowercase,
 * space-separated label that getValue returns.
 */
package com.caldevik.matchprofile.event;

public enum CommBarClickReason {

    SEND_SMILE("send smile"),
    GUIDED_COMM("guided comm"),
    EH_MAIL("eh mail"),
    HIDE_MATCH("hide match"),
    NOTIFICATION_COMM_BAR("notification comm bar"),
    SEND_NEW_COMM("new comm"),
    FREE_EXPERIENCE("free experience"),
    UNKNOWN("unknown");

    private final String value;

    CommBarClickReason(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
