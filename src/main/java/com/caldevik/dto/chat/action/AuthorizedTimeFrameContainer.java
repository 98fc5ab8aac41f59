/*
 * Holds a start and end timestamp pair; the start getter keeps the startTimetamp spelling.
 */
package com.caldevik.dto.chat.action;

public class AuthorizedTimeFrameContainer {

    private long startTimetamp;

    private long endTimestamp;

    public long getStartTimetamp() {
        return startTimetamp;
    }

    public long getEndTimestamp() {
        return endTimestamp;
    }

}
