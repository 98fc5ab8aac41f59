/*
 * Gathers communication, match, user, action and history data into one TraceableEvent subclass
 * that callers read through getters. The action and history lists are returned directly, not
 * copied, so changes made through them alter this object. statusCode is the only field with a
 * setter.
 */
package com.caldevik.dto.chat.action;

import com.caldevik.core.event.TraceableEvent;

import java.util.ArrayList;

public class AuthorizedCommActionContainer extends TraceableEvent {

    /**
     * Public tag string naming this type.
     */
    public static final String AUTHORIZED_EVENT_BUS_TAG = "AuthorizedCommActionContainer";

    private AuthorizedCommunicationContainer communication;

    private AuthorizedMatchContainer match;

    private ArrayList<AuthorizedActionContainer> actions;

    private ArrayList<AuthorizedHistoryContainer> history;

    private AuthorizedUserContainer user;

    private int statusCode;

    public AuthorizedCommunicationContainer getCommunication() {
        return communication;
    }

    public AuthorizedMatchContainer getMatch() {
        return match;
    }

    public ArrayList<AuthorizedActionContainer> getActions() {
        return actions;
    }

    public ArrayList<AuthorizedHistoryContainer> getHistory() {
        return history;
    }

    public AuthorizedUserContainer getUser() {
        return user;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int code) {
        statusCode = code;
    }
}
