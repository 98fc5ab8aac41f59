package com.caldevik.core.eventbus.message;

import com.caldevik.core.event.TraceableEvent;
import com.caldevik.core.eventbus.policy.NoRetryEventPolicy;
import com.caldevik.core.eventbus.policy.RetryEventPolicy;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/***
 * An event that carries a {@link Message} together with a list of actions to run
 * after the event is broadcast, and a {@link RetryEventPolicy} for those actions.
 */
public class EventMessage<T extends Message> extends TraceableEvent implements IEventMessage<T> {
    /**
     * A list of all the actions we wish to run.
     */
    private final LinkedList<Runnable> runnableList = new LinkedList<>();
    private final T message;
    private final RetryEventPolicy retryEventPolicy;

    /**
     * @param message          receiver of the message.
     * @param retryEventPolicy policy to use; a {@link NoRetryEventPolicy} when null.
     * @param runs             N number of runnables to run after the message has been received.
     */
    public EventMessage(T message, RetryEventPolicy retryEventPolicy, List<Runnable>... runs) {
        this.message = message;
        // A null policy is replaced, so getRetryEventPolicy never returns null.
        this.retryEventPolicy = retryEventPolicy == null ? new NoRetryEventPolicy() : retryEventPolicy;

        // Each list is merged in argument order; a null list inside the array throws.
        if (runs != null && runs.length > 0) {
            for (List<Runnable> list : runs) {
                runnableList.addAll(list);
            }
        }
    }

    public EventMessage(T message, RetryEventPolicy retryEventPolicy) {
        this(message, retryEventPolicy, new ArrayList<Runnable>());
    }

    @Override
    public List<Runnable> getRunnableList() {
        // Returns a copy, so changes made by callers never reach the stored actions.
        return new LinkedList<>(runnableList);
    }

    @Override
    public T getMessage() {
        return message;
    }

    @Override
    public RetryEventPolicy getRetryEventPolicy() {
        return retryEventPolicy;
    }
}
