/*
 * Notification payload identified by a chiffre, a notification type string and a message id.
 * Factory methods fill it from a MessageStatus and id, from a Message header, from a
 * TypedMessageItem's metadata, or with a chiffre alone. The type constants are strings compared
 * against the stored type, as PushNotificationImpl does. Getters pass unset fields through
 * DefaultValues.orEmpty.
 */
package de.bravivan.messenger.model;

import de.bravivan.messenger.conversation.view.model.MessageStatus;
import de.bravivan.messenger.conversation.view.model.TypedMessageItem;

import util.DefaultValues;

import java.io.Serializable;
import java.util.Objects;

public class NotificationMessage implements Serializable {

    /**
     * Protected so PushNotificationImpl can read chiffre directly when computing its notification
     * id.
     */
    protected String chiffre;
    protected String messengerAppNotificationType;
    protected String messageId;

    public static final String READ_BY_RECEIVER = "READ_BY_RECEIVER";
    public static final String RECEIVED = "RECEIVED";
    public static final String NEW_VISITOR = "NEW_VISITOR";
    public static final String NEW_MARKETING = "NEW_MARKETING";
    public static final String REGISTRATION_REMINDER = "REGISTRATION_REMINDER";
    public static final String USER_BECAME_PREMIUM = "USER_BECAME_PREMIUM";

    public static NotificationMessage create(String chiffre,
                                             MessageStatus messageStatus,
                                             String messageId) {
        NotificationMessage notificationMessage = new NotificationMessage();
        // An exception keeps the fields assigned so far: a null status throws in toString after
        // chiffre is set, leaving type and message id null.
        try {
            notificationMessage.chiffre = chiffre;
            notificationMessage.messengerAppNotificationType = messageStatus.toString();
            notificationMessage.messageId = messageId;
        } catch (Exception ignored) {
        }
        return notificationMessage;
    }

    public static NotificationMessage createFromMessage(String chiffre, Message message) {
        // Reads status and id from the header, so the message must have one.
        return create(chiffre, message.getMessageHeader().getStatus(),
                message.getMessageHeader().getMessageId());
    }

    public static NotificationMessage createFromMessage(String chiffre, TypedMessageItem message) {
        return create(chiffre, message.getMetaData().getStatus(),
                message.getMetaData().getMessageId());
    }

    /**
     * Only the chiffre is set; type and message id stay null.
     */
    public static NotificationMessage createGenericMessage(String chiffre) {
        NotificationMessage notificationMessage = new NotificationMessage();
        notificationMessage.chiffre = chiffre;
        return notificationMessage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass comparison means a PushNotificationImpl never equals a plain
        // NotificationMessage, even with the same three fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotificationMessage that = (NotificationMessage) o;
        return Objects.equals(chiffre, that.chiffre) &&
                Objects.equals(messengerAppNotificationType, that.messengerAppNotificationType) &&
                Objects.equals(messageId, that.messageId);
    }

    public String getChiffre() {
        return DefaultValues.orEmpty(chiffre);
    }

    public String getMessageId() {
        return DefaultValues.orEmpty(messageId);
    }

    public String getMessengerAppNotificationType() {
        return DefaultValues.orEmpty(messengerAppNotificationType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(chiffre, messengerAppNotificationType, messageId);
    }

    public void setChiffre(String chiffre) {
        this.chiffre = chiffre;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessengerAppNotificationType(String messengerAppNotificationType) {
        this.messengerAppNotificationType = messengerAppNotificationType;
    }

    @Override
    public String toString() {
        // Reads the fields directly, so unset values print as null rather than through the
        // getters' defaults.
        return new StringBuffer("NotificationMessage{")
                .append("chiffre='").append(chiffre).append('\'')
                .append(", messengerAppNotificationType='").append(messengerAppNotificationType).append('\'')
                .append(", messageId='").append(messageId).append('\'')
                .append('}')
                .toString();
    }
}
