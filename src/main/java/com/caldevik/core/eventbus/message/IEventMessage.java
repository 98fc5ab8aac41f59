/*
 * Read-only view of an event's message, its follow-up actions and the retry policy that governs
 * them.
 */
package com.caldevik.core.eventbus.message;

import com.caldevik.core.eventbus.policy.RetryEventPolicy;

import java.util.List;

public interface IEventMessage<T extends Message> {
    List<Runnable> getRunnableList();

    T getMessage();

    RetryEventPolicy getRetryEventPolicy();
}
