/*
 * Holds one updated-message count, exposed only through its getter.
 */
package com.caldevik.dto.chat;

public class MarkReadContainer {
    private int messagesUpdatedCount;


    public int getMessagesUpdatedCount() {
        return messagesUpdatedCount;
    }
}
