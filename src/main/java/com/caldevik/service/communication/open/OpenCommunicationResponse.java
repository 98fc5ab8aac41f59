package com.caldevik.service.communication.open;

import com.caldevik.model.Message;
import com.caldevik.service.communication.CommunicationResponse;
import java.io.Serializable;
import java.util.List;

/**
 * One page of the messages of an open communication, with the page count and the longest message
 * the member may send.
 */
public class OpenCommunicationResponse extends CommunicationResponse implements Serializable {

    /**
     * Only the messages of currentPage, not the whole communication.
     */
    private List<Message> messages;
    private int allowedMessageLength;
    /**
     * Like the other ints, zero until set, so a zero totalPages can also mean the parser never
     * filled it.
     */
    private int currentPage;
    private int totalPages;

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public int getAllowedMessageLength() {
        return allowedMessageLength;
    }

    public void setAllowedMessageLength(int allowedMessageLength) {
        this.allowedMessageLength = allowedMessageLength;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
