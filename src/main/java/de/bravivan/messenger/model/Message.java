/*
 * Holds one conversation message: a MessageHeader with id, type, status and sent date, plus body
 * texts, picture URLs, contact and icebreaker. compareTo and several getters read the header, so
 * it must be set first. Getters turn unset fields into empty values, and some adjust by message
 * type. Ordering uses the sent date and then the index from setOriginalIndex, while equality uses
 * the header alone. updateAsDraft rewrites the header in place.
 */
package de.bravivan.messenger.model;

import android.text.TextUtils;

import de.bravivan.messenger.conversation.view.model.IcebreakerMessageItem;
import de.bravivan.messenger.conversation.view.model.MessageStatus;

import util.DefaultValues;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class Message implements Comparable<Message>, Serializable {

    private MessageHeader messageHeader;
    private String personalMessageBody;
    private String[] pictureReleaseURLs;
    private String standardMessageBody;
    private String text;
    private String title;
    private Contact contact;
    private IcebreakerMessageItem iceBreaker;
    private boolean draft;
    /**
     * Position set through setOriginalIndex; compareTo uses it only to order messages whose sent
     * dates are equal.
     */
    private int index;

    @Override
    public int compareTo(Message another) {

        // Negating the date comparison puts newer messages first: one sent at 10:00 against one
        // sent at 9:00 gets Date.compareTo 1, negated to -1, so it sorts ahead.
        int result = -getMessageHeader().getSent().compareTo(another.getMessageHeader().getSent());

        // Equal dates fall back to ascending index, so indexes 2 and 5 give -1; equal indexes
        // leave 0.
        if (result == 0) {
            if (this.index < another.index) {
                result = -1;
            } else if (this.index > another.index) {
                result = 1;
            }
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (!(o instanceof Message)) {
            return false;
        }
        Message that = (Message) o;
        // Equality depends only on the header, and hashCode uses the header alone as well.
        return Objects.equals(that.messageHeader, messageHeader);
    }

    public Contact getContact() {
        return contact;
    }

    public IcebreakerMessageItem getIcebreaker() {
        // An unset icebreaker is replaced by a fresh item with empty text and no entries, built
        // anew on each call.
        return DefaultValues.orDefault(iceBreaker, new IcebreakerMessageItem("", Collections.emptyList()));
    }

    public MessageHeader getMessageHeader() {
        return messageHeader;
    }

    public String getPersonalMessageBody() {
        String body = personalMessageBody;
        // Only REJECTION messages with a non-empty body get a trailing line break, so "Thanks"
        // becomes "Thanks" plus a newline.
        if (getMessageHeader().getMessageType() == MessageType.REJECTION && !TextUtils.isEmpty(body)) {
            body += "\n";
        }
        return DefaultValues.orEmpty(body);
    }

    public List<String> getPictureReleaseURLs() {
        switch (getMessageHeader().getMessageType()) {
            case IMAGE_RELEASE:
                // For IMAGE_RELEASE, an absent or empty URL array yields a one-element list
                // holding an empty string, so callers get at least one entry; other types may get
                // an empty list.
                return !DefaultValues.listOrEmpty(pictureReleaseURLs).isEmpty()
                        ? DefaultValues.listOrEmpty(pictureReleaseURLs) : Collections.singletonList("");
            default:
                return DefaultValues.listOrEmpty(pictureReleaseURLs);
        }
    }

    public String getStandardMessageBody() {
        return DefaultValues.orEmpty(standardMessageBody);
    }

    public String getText() {
        String text = DefaultValues.orEmpty(this.text);
        return text.isEmpty() ? getStandardMessageBody() : text;
    }

    public String getTitle() {
        return DefaultValues.orEmpty(title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(messageHeader);
    }

    public boolean isDraft() {
        return draft;
    }

    private void setDraft(boolean draft) {
        this.draft = draft;
    }

    public void setContact(Contact contact) {
        this.contact = contact;
    }

    public void setIcebreaker(IcebreakerMessageItem iceBreaker) {
        this.iceBreaker = iceBreaker;
    }

    public void setMessageHeader(MessageHeader messageHeader) {
        this.messageHeader = messageHeader;
    }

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
     * Status, sent time, type and subject are overwritten on every call; all feed
     * MessageHeader.equals and hashCode, so this message's hashCode changes afterwards.
     */
    public void updateAsDraft(String subject, String personalMessageBody) {
        messageHeader.setStatus(MessageStatus.SENT);
        messageHeader.setSent(new Date());
        messageHeader.setMessageType(MessageType.TEXT);
        messageHeader.setSubject(subject);
        // The Draft_ id with a random UUID is assigned only on the first call; later edits keep it
        // because the draft flag is then set.
        if (!isDraft()) {
            messageHeader.setMessageId("Draft_" + UUID.randomUUID());
            setDraft(true);
        }
        this.personalMessageBody = personalMessageBody;
    }
}
