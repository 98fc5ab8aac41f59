package com.caldevik.module.comm.xmpp.exception

import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.packet.Message

/**
 * An exception that is thrown when a hard ack request goes without a response.
 */
class HardAckNoResponseException (message: String, val stanzaMessage: Message): SmackException(message){
}
