/*
 * Holds communication state; isInitiatingComm reports true only when lastCommTimestamp is 0, its
 * default if never populated.
 */
package com.caldevik.dto.chat.action;

public class AuthorizedCommunicationContainer {

    private long lastCommTimestamp;

    private boolean commInLegacyFlow;

    public boolean isCommInLegacyFlow() {
        return commInLegacyFlow;
    }

    public boolean isInitiatingComm() {
        return lastCommTimestamp == 0;
    }

}
