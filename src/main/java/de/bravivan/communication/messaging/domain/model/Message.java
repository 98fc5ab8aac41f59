package de.bravivan.communication.messaging.domain.model;

import android.text.TextUtils;

import util.NullSafety;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Equality and hashCode depend only on the header.
 */
public class Message implements Comparable<Message>, Serializable {

    public Message() {
    }

    private void setDraft(boolean draft) {
        this.draft = draft;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (!(obj instanceof Message)) {
            return false;
        }

        // Two messages with null headers count as equal.
        return Objects.equals(((Message) obj).messageHeader, messageHeader);
    }

    public MessageContact getContact() {
        return contact;
    }

    public IcebreakerMessageItem getIcebreaker() {
        // A missing icebreaker becomes an empty one, so callers never get null.
        return NullSafety.withDefault(iceBreaker, new IcebreakerMessageItem("", Collections.emptyList()));
    }

    public MessageHeader getMessageHeader() {
        return messageHeader;
    }

    public String getPersonalMessageBody() {
        // getMessageHeader() is not null-checked here; calling this before a header is set throws.
        if (getMessageHeader().getMessageType() == MessageType.REJECTION && !TextUtils.isEmpty(personalMessageBody)) {
            // non-empty rejection bodies end with a line break
            return personalMessageBody + "\n";
        }
        return NullSafety.nullToEmpty(personalMessageBody);
    }

    public List<String> getPictureReleaseURLs() {
        List<String> pictureReleaseURLs;

        // Never returns null; only image release messages fall back to a single empty string.
        switch (getMessageHeader().getMessageType()) {
            case IMAGE_RELEASE:
                // for image release messages without URLs, return a list with one empty string
                if (!NullSafety.nonNullList(this.pictureReleaseURLs).isEmpty()) {
                    pictureReleaseURLs = NullSafety.nonNullList(this.pictureReleaseURLs);
                } else {
                    pictureReleaseURLs = Collections.singletonList("");
                }
                break;

            default:
                pictureReleaseURLs = NullSafety.nonNullList(this.pictureReleaseURLs);
                break;
        }


        return pictureReleaseURLs;
    }

    public String getStandardMessageBody() {
        return NullSafety.nullToEmpty(standardMessageBody);
    }

    public String getText() {
        String text = NullSafety.nullToEmpty(this.text);
        // An empty or null text falls back to the standard body, which itself is never null.
        return text.isEmpty() ? getStandardMessageBody() : text;
    }

    public String getTitle() {
        return NullSafety.nullToEmpty(this.title);
    }

    @Override
    public int hashCode() {
        // Must agree with equals, which compares only the header.
        return Objects.hashCode(messageHeader);
    }

    public boolean isDraft() {
        return draft;
    }

    public void setContact(MessageContact contact) {
        this.contact = contact;
    }

    public void setIcebreaker(IcebreakerMessageItem icebreakerMessageItem) {
        this.iceBreaker = icebreakerMessageItem;
    }

    public void setMessageHeader(MessageHeader header) {
        this.messageHeader = header;
    }

    /**
     * Sets an index according to the original position in a list of messages before any sorting.
     * <p>
     * Messages with the same sent date are ordered by this index.
     */
    public void setOriginalIndex(int index) {
        this.index = index;
    }

    public void setPersonalMessageBody(String personalMessageBody) {
        this.personalMessageBody = personalMessageBody;
    }

    public void setPictureReleaseURLs(String[] pictureReleaseURLs) {
        this.pictureReleaseURLs = pictureReleaseURLs;
    }

    public void setStandardMessageBody(String standardMessageBody) {
        this.standardMessageBody = standardMessageBody;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Marks this message as a sent text draft with the given subject and personal body.
     * @param subject subject of the message
     * @param personalMessageBody personal body of the message
     */
    public void updateAsDraft(String subject, String personalMessageBody) {
        // Requires a header to be set already, otherwise this throws.
        messageHeader.setStatus(MessageStatus.SENT);
        messageHeader.setSent(new Date());
        messageHeader.setMessageType(MessageType.TEXT);
        messageHeader.setSubject(subject);
        // The draft id is assigned only once, so repeated updates keep the same id.
        if (!isDraft()) {
            messageHeader.setMessageId("Draft_" + UUID.randomUUID());
            setDraft(true);
        }
        this.personalMessageBody = personalMessageBody;
    }

    private int index;

    private String[] pictureReleaseURLs;
    private String text;
    private String title;
    private String standardMessageBody;
    private String personalMessageBody;

    private boolean draft;

    private MessageContact contact;
    private MessageHeader messageHeader;
    private IcebreakerMessageItem iceBreaker;

    @Override
    public int compareTo(Message another) {
        // compare first by date (newest first), then by original index
        int comparisonResult = -getMessageHeader().getSent().compareTo(another.getMessageHeader().getSent());

        if (comparisonResult == 0) {
            // if sent dates are equal, apply the order by index
            if (index < another.index) {
                comparisonResult = -1;
            } else if (index > another.index) {
                comparisonResult = 1;
            } else {
                comparisonResult = 0;
            }
        }

        return comparisonResult;
    }
}
