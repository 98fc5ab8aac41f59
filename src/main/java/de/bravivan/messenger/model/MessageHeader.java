/*
 * Header data of a message, kept as raw strings, a Date and a Boolean. Type and status are stored
 * as enum names and parsed back on each read, falling back to an UNKNOWN constant when the string
 * is null or matches no constant. equals and hashCode compare the stored fields, not the defaulted
 * values the getters return.
 */
package de.bravivan.messenger.model;

import de.bravivan.messenger.conversation.view.model.MessageStatus;

import util.DefaultValues;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class MessageHeader implements Serializable {

    private Boolean bodyObfuscated;
    private String messageId;
    private String direction;
    private String messageType;
    private Date sent;
    private String status;
    private String subject;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof MessageHeader)) {
            return false;
        }
        MessageHeader that = (MessageHeader) o;
        // All seven fields take part, matching hashCode below; Message equality rests on this
        // comparison.
        return Objects.equals(that.subject, subject) &&
                Objects.equals(that.status, status) &&
                Objects.equals(that.messageId, messageId) &&
                Objects.equals(that.direction, direction) &&
                Objects.equals(that.messageType, messageType) &&
                Objects.equals(that.sent, sent) &&
                Objects.equals(that.bodyObfuscated, bodyObfuscated);
    }

    public String getDirection() {
        return DefaultValues.orEmpty(direction);
    }

    public String getMessageId() {
        return DefaultValues.orEmpty(messageId);
    }

    public MessageType getMessageType() {
        try {
            // Enum.valueOf throws NullPointerException for a null name and
            // IllegalArgumentException for an unknown one; both map to UNKNOWN.
            return MessageType.valueOf(messageType);
        } catch (IllegalArgumentException | NullPointerException iae) {
            return MessageType.UNKNOWN;
        }
    }

    public Date getSent() {
        // With no stored date, a new Date is passed as the fallback, so the result is the time of
        // that call.
        return DefaultValues.orDefault(sent, new Date());
    }

    public MessageStatus getStatus() {
        try {
            return MessageStatus.valueOf(status);
        } catch (IllegalArgumentException | NullPointerException iae) {
            return MessageStatus.__UNKNOWN__;
        }
    }

    public String getSubject() {
        return DefaultValues.orEmpty(subject);
    }

    @Override
    public int hashCode() {
        return Objects.hash(subject, status, messageId, direction,
                messageType, sent, bodyObfuscated);
    }

    public boolean isBodyObfuscated() {
        return DefaultValues.orFalse(bodyObfuscated);
    }

    public boolean isIncoming() {
        MessageStatus status = getStatus();
        // Incoming is judged from status alone: RECEIVED, READ and ANSWERED count, and the
        // direction field is not consulted.
        return MessageStatus.RECEIVED.equals(status) || MessageStatus.READ.equals(status)
                || MessageStatus.ANSWERED.equals(status);
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setIsBodyObfuscated(boolean bodyObfuscated) {
        this.bodyObfuscated = bodyObfuscated;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType.name();
    }

    public void setSent(Date sent) {
        this.sent = sent;
    }

    public void setStatus(MessageStatus status) {
        // Stored via toString while getStatus parses with valueOf, so the round trip relies on
        // toString returning the constant's name.
        this.status = status.toString();
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }
}
