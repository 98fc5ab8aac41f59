/*
 * Event-bus message that carries the MatchItem to hide. The Message is keyed by this class and
 * sent with a NoRetryEventPolicy.
 */
package com.caldevik.matchprofile.event;

import com.caldevik.core.eventbus.message.EventMessage;
import com.caldevik.core.eventbus.message.Message;
import com.caldevik.core.eventbus.policy.NoRetryEventPolicy;
import com.caldevik.home.matches.dto.MatchItem;

public class HideMatchEvent extends EventMessage<Message<MatchItem>> {

    public HideMatchEvent(final MatchItem matchItem) {
        super(new Message<>(HideMatchEvent.class, matchItem), new NoRetryEventPolicy());
    }
}
