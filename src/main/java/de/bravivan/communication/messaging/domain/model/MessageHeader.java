/*
 * Holds a message's header, with type and status kept as strings. Getters replace missing or
 * unreadable values with defaults, while equals and hashCode use the raw fields, so two headers
 * can differ even when every getter agrees. Message bases its own equality and hash on this
 * header.
 */
package de.bravivan.communication.messaging.domain.model;

import util.NullSafety;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class MessageHeader implements Serializable {
    public MessageHeader() {
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }

        if (object == null) {
            return false;
        }

        // All seven raw fields must match, so a null subject and a subject of "" count as
        // different.
        if (object instanceof MessageHeader) {
            MessageHeader messageHeader = (MessageHeader) object;
            return Objects.equals(messageHeader.subject, subject) &&
                   Objects.equals(messageHeader.status, status) &&
                   Objects.equals(messageHeader.messageId, messageId) &&
                   Objects.equals(messageHeader.direction, direction) &&
                   Objects.equals(messageHeader.messageType, messageType) &&
                   Objects.equals(messageHeader.sent, sent) &&
                   Objects.equals(messageHeader.bodyObfuscated, bodyObfuscated);
        }

        return false;
    }


    public String getDirection() {
        return NullSafety.nullToEmpty(direction);
    }

    public String getMessageId() {
        return NullSafety.nullToEmpty(messageId);
    }

    public MessageType getMessageType() {
        try {
            // A null or unrecognised type falls back to UNKNOWN; valueOf throws
            // NullPointerException on null, which is caught as well.
            return MessageType.valueOf(messageType);
        } catch (IllegalArgumentException | NullPointerException e) {
            return MessageType.UNKNOWN;
        }
    }

    public Date getSent() {
        // A missing date yields a fresh Date on each call, so two reads can differ; equals still
        // sees null.
        return NullSafety.withDefault(sent, new Date());
    }

    public MessageStatus getStatus() {
        try {
            // Same fallback as getMessageType(): a null or unrecognised status returns
            // __UNKNOWN__.
            return MessageStatus.valueOf(status);
        } catch (IllegalArgumentException | NullPointerException e) {
            return MessageStatus.__UNKNOWN__;
        }
    }

    public String getSubject() {
        return NullSafety.nullToEmpty(subject);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal headers get equal hashes.
        return Objects.hash(subject, status, messageId, direction, messageType, sent, bodyObfuscated);
    }

    public boolean isBodyObfuscated() {
        return NullSafety.isTrue(bodyObfuscated);
    }

    /**
     * Only RECEIVED, READ and ANSWERED count; a null or unrecognised status becomes __UNKNOWN__ in
     * getStatus and so is not incoming.
     */
    public boolean isIncoming() {
        MessageStatus status = getStatus();
        return MessageStatus.RECEIVED.equals(status)
                || MessageStatus.READ.equals(status)
                || MessageStatus.ANSWERED.equals(status);
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public void setIsBodyObfuscated(boolean isObfuscated) {
        this.bodyObfuscated = isObfuscated;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageType(MessageType messageType) {
        // Stores the constant name, which getMessageType reads back with valueOf; a null argument
        // throws NullPointerException here.
        this.messageType = messageType.name();
    }

    public void setSent(Date sent) {
        this.sent = sent;
    }

    public void setStatus(MessageStatus status) {
        // Stored via toString(), but getStatus parses with valueOf by constant name, so the value
        // reads back only if toString returns that name.
        this.status = status.toString();
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    private Boolean bodyObfuscated;

    private String subject;
    private String status;
    private String messageId;
    private String direction;

    private Date sent;
    private String messageType;
}
