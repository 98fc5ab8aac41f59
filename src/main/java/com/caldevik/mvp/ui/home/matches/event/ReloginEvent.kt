/*
 * Bus message with no payload. Its Message holds its own class and class name, and it is sent with
 * a NoRetryEventPolicy.
 */
package com.caldevik.mvp.ui.home.matches.event

import com.caldevik.core.eventbus.message.EventMessage
import com.caldevik.core.eventbus.message.Message
import com.caldevik.core.eventbus.policy.NoRetryEventPolicy

class ReloginEvent : EventMessage<Message<String>>(Message(ReloginEvent::class.java, ReloginEvent::class.java.name), NoRetryEventPolicy())
