/*
 * Stores three on/off notification preferences that the constructor sets together and the setters
 * change one at a time. equals and hashCode both use exactly these three booleans, so two
 * instances with the same flags compare equal and hash alike. Because the flags are mutable,
 * calling a setter on an instance already held in a hash-based collection changes its hash code.
 */
package de.bravivan.messenger.notifications.data.model;

import java.io.Serializable;
import java.util.Objects;

public class UserNotificationOptions implements Serializable {

    private boolean marketing;

    private boolean messageReceived;

    private boolean newVisitor;

    public UserNotificationOptions(boolean marketing, boolean messageReceived, boolean newVisitor) {
        this.marketing = marketing;
        this.messageReceived = messageReceived;
        this.newVisitor = newVisitor;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        // Comparing getClass() instead of using instanceof means a subclass instance never equals
        // a UserNotificationOptions instance, even when all three flags match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        UserNotificationOptions that = (UserNotificationOptions) o;
        return marketing == that.marketing
                && messageReceived == that.messageReceived
                && newVisitor == that.newVisitor;
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal objects always produce equal
        // hash codes. Objects.hash boxes the booleans into an array on each call.
        return Objects.hash(marketing, messageReceived, newVisitor);
    }

    public boolean isMarketingEnabled() {
        return marketing;
    }

    public boolean isMessageReceivedEnabled() {
        return messageReceived;
    }

    public boolean isNewVistorEnabled() {
        return newVisitor;
    }

    public void setMarketingEnabled(boolean marketingEnabled) {
        this.marketing = marketingEnabled;
    }

    public void setMessageReceivedEnabled(boolean messageReceivedEnabled) {
        this.messageReceived = messageReceivedEnabled;
    }

    public void setNewVisitorEnabled(boolean newVisitor) {
        this.newVisitor = newVisitor;
    }
}
