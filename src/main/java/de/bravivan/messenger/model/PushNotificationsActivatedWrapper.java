/*
 * Wraps a single flag telling whether push notifications are activated, set once through the
 * constructor.
 */
package de.bravivan.messenger.model;

public class PushNotificationsActivatedWrapper {

    @SuppressWarnings("unused")
    private boolean pushNotificationsActivated;

    public PushNotificationsActivatedWrapper(boolean pushNotificationsActivated) {
        this.pushNotificationsActivated = pushNotificationsActivated;
    }
}
