package com.melvarel.sdk;

/**
 * A link of an in-app content. It runs like a notification button: its action with its value.
 */
public class SMLink extends SMNotificationButton {

    /**
     * Keep at 1 while the fields stay compatible, so stored links can still be read.
     */
    private static final long serialVersionUID = 1L;

    public SMLink() {
    }
}
