/*
 * Wraps a single UserNotificationOptions reference, set once by the constructor and kept as given,
 * including null.
 */
package de.bravivan.messenger.notifications.data.model;

public class UserNotificationOptionsWrapper {

    private UserNotificationOptions userNotificationOptions;

    public UserNotificationOptionsWrapper(UserNotificationOptions userNotificationOptions) {
        this.userNotificationOptions = userNotificationOptions;
    }
}
