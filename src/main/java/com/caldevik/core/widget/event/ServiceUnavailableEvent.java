/*
 * Event message that wraps a BaseCaldeVikContainer in a Message tagged with this class and pairs
 * it with a new RetryForeverEventPolicy on each construction.
 */
package com.caldevik.core.widget.event;

import com.caldevik.core.dto.BaseCaldeVikContainer;
import com.caldevik.core.eventbus.message.EventMessage;
import com.caldevik.core.eventbus.message.Message;
import com.caldevik.core.eventbus.policy.RetryForeverEventPolicy;

public class ServiceUnavailableEvent extends EventMessage<Message<BaseCaldeVikContainer>> {
    public ServiceUnavailableEvent(BaseCaldeVikContainer baseCaldeVikContainer ) {
        super(new Message<>( ServiceUnavailableEvent.class, baseCaldeVikContainer ), new RetryForeverEventPolicy());
    }
}
