/*
 * Event-bus message whose content is a match id boxed to Long. It is keyed by this class and sent
 * with a NoRetryEventPolicy.
 */
package com.caldevik.matchprofile.event;

import com.caldevik.core.eventbus.message.EventMessage;
import com.caldevik.core.eventbus.message.Message;
import com.caldevik.core.eventbus.policy.NoRetryEventPolicy;

public class ShowMovedOnDialogEvent extends EventMessage<Message<Long>> {

    public ShowMovedOnDialogEvent(final long matchId) {
        super(new Message<>(ShowMovedOnDialogEvent.class, matchId), new NoRetryEventPolicy());
    }
}
