/*
 * Event carrying one count, which stays 0 unless populated.
 */
package com.caldevik.dto.chat.badge;

import com.caldevik.core.event.TraceableEvent;

public class BadgeCountContainer extends TraceableEvent {

    private int newCount = 0;

    public int getNewCount() {
        return newCount;
    }

}
