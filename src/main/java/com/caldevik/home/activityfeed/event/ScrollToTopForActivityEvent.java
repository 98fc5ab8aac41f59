/*
 * Bus message with no payload beyond its own class name, sent under NoRetryEventPolicy so a failed
 * delivery is not retried.
 */
package com.caldevik.home.activityfeed.event;

import com.caldevik.core.eventbus.message.EventMessage;
import com.caldevik.core.eventbus.message.Message;
import com.caldevik.core.eventbus.policy.NoRetryEventPolicy;

public class ScrollToTopForActivityEvent extends EventMessage<Message<String>> {

    public ScrollToTopForActivityEvent() {
        super(new Message<>(ScrollToTopForActivityEvent.class, ScrollToTopForActivityEvent.class.getName()), new NoRetryEventPolicy());
    }
}
