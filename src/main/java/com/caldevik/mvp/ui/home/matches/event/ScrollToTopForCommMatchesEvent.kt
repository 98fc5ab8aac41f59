/*
 * Bus message with no payload, built from its own class and name, so subscribers can tell it from
 * ScrollToTopForMatchesEvent.
 */
package com.caldevik.mvp.ui.home.matches.event

import com.caldevik.core.eventbus.message.EventMessage
import com.caldevik.core.eventbus.message.Message
import com.caldevik.core.eventbus.policy.NoRetryEventPolicy

class ScrollToTopForCommMatchesEvent : EventMessage<Message<String>>(Message(ScrollToTopForCommMatchesEvent::class.java, ScrollToTopForCommMatchesEvent::class.java.name), NoRetryEventPolicy())
