/*
 * Bus message with no payload and a NoRetryEventPolicy. Its Message holds this class and its fully
 * qualified name.
 */
package com.caldevik.mvp.ui.home.matches.event

import com.caldevik.core.eventbus.message.EventMessage
import com.caldevik.core.eventbus.message.Message
import com.caldevik.core.eventbus.policy.NoRetryEventPolicy

class ScrollToTopForMatchesEvent : EventMessage<Message<String>>(Message(ScrollToTopForMatchesEvent::class.java, ScrollToTopForMatchesEvent::class.java.name), NoRetryEventPolicy())
