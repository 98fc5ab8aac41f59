/*
 * Pairs a history entry's type string with its view permission and time frames.
 */
package com.caldevik.dto.chat.action;

public class AuthorizedHistoryContainer {

    private String type;

    private AuthorizedViewContainer view;

    public String getType() {
        return type;
    }

    public AuthorizedViewContainer getView() {
        return view;
    }

}
