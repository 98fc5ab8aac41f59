package com.caldevik.core.eventbus

import com.caldevik.core.eventbus.message.EventMessage
import com.caldevik.core.eventbus.message.EventSinkMessage
import com.caldevik.core.eventbus.message.StringMessage
import com.caldevik.core.eventbus.policy.RetryEventPolicy
import org.junit.Assert.assertEquals
import org.junit.Test

class EventMessageSinkTest {

    @Test
    fun aFailedMessageThatMayBeRetriedRunsAgainOnTheNextDrain() {
        var runs = 0
        val sink = EventMessageSink()
        sink.add(EventSinkMessage(EventMessage(StringMessage("hi"), RetryEventPolicy(3)), Runnable {
            runs++
            if (runs == 1) throw IllegalStateException("first try fails")
        }))

        sink.drain()
        sink.drain()
        sink.drain()

        assertEquals(2, runs)
    }
}
