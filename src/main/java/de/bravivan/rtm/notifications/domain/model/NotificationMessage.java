/*
 * Serializable notification payload made of three nullable strings: chiffre, message id and a
 * notification type. create fills all three, taking the type from a MessageStatus, while
 * createGenericMessage sets only chiffre. The getters return NullSafeStrings.nullSafe of each
 * field instead of the raw value. equals, hashCode and toString work on the raw fields, so a null
 * stays null there.
 */
package de.bravivan.rtm.notifications.domain.model;

import util.NullSafeStrings;

import de.bravivan.communication.messaging.domain.model.MessageStatus;

import java.io.Serializable;
import java.util.Objects;

public class NotificationMessage implements Serializable {
    /**
     * These type constants are not read anywhere in this class; create takes its type from
     * MessageStatus.toString() instead.
     */
    public static final String REGISTRATION_REMINDER = "REGISTRATION_REMINDER";
    public static final String NEW_MUTUAL_MATCH = "NEW_MUTUAL_MATCH";
    public static final String USER_BECAME_PREMIUM = "USER_BECAME_PREMIUM";
    public static final String NEW_VISITOR = "NEW_VISITOR";
    public static final String USER_RECEIVED_MATCHUNLOCKS = "USER_RECEIVED_MATCHUNLOCKS";
    public static final String NEW_INCOMING_MATCH_REQUEST = "NEW_INCOMING_MATCH_REQUEST";
    public static final String NEW_USER_ON_INCOMING_MATCH_REQUEST_LIST = "NEW_USER_ON_INCOMING_MATCH_REQUEST_LIST";
    public static final String RECEIVED = "RECEIVED";
    public static final String READ_BY_RECEIVER = "READ_BY_RECEIVER";

    protected String messageId;
    protected String chiffre;
    protected String messengerAppNotificationType;

    public static NotificationMessage create(String chiffre, MessageStatus messageStatus, String messageId) {
        NotificationMessage notificationMessage = new NotificationMessage();

        // A null messageStatus makes toString throw after chiffre is already set; the exception is
        // swallowed, and the message is returned with type and id still null.
        try {
            notificationMessage.chiffre = chiffre;
            notificationMessage.messengerAppNotificationType = messageStatus.toString();
            notificationMessage.messageId = messageId;
            return notificationMessage;
        } catch (Exception ignored) {
        }

        return notificationMessage;
    }

    public static NotificationMessage createGenericMessage(String chiffre) {
        NotificationMessage notificationMessage = new NotificationMessage();
        // Type and id stay null, so their getters return only what nullSafe gives for null.
        notificationMessage.chiffre = chiffre;

        return notificationMessage;
    }

    public String getChiffre() {
        return NullSafeStrings.nullSafe(chiffre);
    }

    public void setChiffre(String chiffre) {
        this.chiffre = chiffre;
    }

    public String getMessageId() {
        return NullSafeStrings.nullSafe(messageId);
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public String getMessengerAppNotificationType() {
        return NullSafeStrings.nullSafe(messengerAppNotificationType);
    }

    public void setMessengerAppNotificationType(String messengerAppNotificationType) {
        this.messengerAppNotificationType = messengerAppNotificationType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a plain NotificationMessage, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass())
            return false;

        NotificationMessage other = (NotificationMessage) o;
        return Objects.equals(this.chiffre, other.chiffre) &&
                Objects.equals(this.messengerAppNotificationType, other.messengerAppNotificationType) &&
                Objects.equals(this.messageId, other.messageId);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal messages have equal hashes;
        // Objects.hash accepts null fields.
        return Objects.hash(chiffre, messengerAppNotificationType, messageId);
    }

    @Override
    public String toString() {
        // Prints the raw fields, so a missing value appears as null rather than as the getter's
        // result.
        return "NotificationMessage{"
                + "chiffre='" + chiffre + '\''
                + ", messengerAppNotificationType='" + messengerAppNotificationType + '\''
                + ", messageId='" + messageId + '\''
                + '}';
    }
}
