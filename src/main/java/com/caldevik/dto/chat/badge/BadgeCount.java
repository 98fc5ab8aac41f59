/*
 * Event carrying a badge type and count; getNewCount returns the count field.
 */
package com.caldevik.dto.chat.badge;

import com.caldevik.core.event.TraceableEvent;

public class BadgeCount extends TraceableEvent {

    private int count;

    private String type;

    public int getNewCount() {
        return count;
    }

    public String getType() {
        return type;
    }

}
