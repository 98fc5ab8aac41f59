/*
 * Contract for a message that runs its actions and reports an EventStatus.
 */
package com.caldevik.core.eventbus.message;

import com.caldevik.core.eventbus.EventStatus;

public interface IEventSinkMessage {
    EventStatus run();
}
