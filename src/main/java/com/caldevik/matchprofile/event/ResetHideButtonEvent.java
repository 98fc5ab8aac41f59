/*
 * Carries no caller data. The Message holds this class as its key and the class name as its
 * content, so every instance is alike, and it is sent with a NoRetryEventPolicy.
 */
package com.caldevik.matchprofile.event;

import com.caldevik.core.eventbus.message.EventMessage;
import com.caldevik.core.eventbus.message.Message;
import com.caldevik.core.eventbus.policy.NoRetryEventPolicy;

public class ResetHideButtonEvent extends EventMessage<Message<String>> {
    /**
     * Only use this constructor
     */
    public ResetHideButtonEvent() {
        super(new Message<>(ResetHideButtonEvent.class, ResetHideButtonEvent.class.getName()), new NoRetryEventPolicy());
    }
}
