/*
 * Supplies two stateless Smack stanza filters for listeners: one picks out one-to-one messages
 * carrying acknowledgement-related extensions, the other picks out error stanzas of the three core
 * kinds, and both log each call through Timber.
 */
package com.caldevik.module.comm.xmpp.filter

import com.caldevik.module.comm.xmpp.extension.OfflineExtension
import com.caldevik.module.comm.xmpp.extension.SenderServerExtension
import com.caldevik.module.comm.xmpp.extension.UnreliableExtension
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smackx.receipts.DeliveryReceipt
import timber.log.Timber

object MessageFilter {

    /**
     * Filters all the possible Stanza messages ([Stanza]) that end up in our listeners
     * so we can take ack of them accordingly
     */
    val ACK_FILTER = object : StanzaFilter {
        // Accepts only a Message that has at least one of the four listed extensions and whose
        // type is normal or chat; for example, a chat message with a delivery receipt passes,
        // while a groupchat with one, or a chat with none, is rejected.
        override fun accept(stanza: Stanza): Boolean {
            Timber.d("setupHardAckListener().ackFilter")
            var result = false
            if (stanza is Message) {
                try {
                    val msg = stanza as Message
                    result = SenderServerExtension.from(msg) != null
                            || OfflineExtension.from(msg) != null
                            || DeliveryReceipt.from(msg) != null
                            || UnreliableExtension.from(msg) != null
                    // Without this return, the type check below would overwrite the result and
                    // accept plain chat messages lacking any extension.
                    if (!result) {
                        return false
                    }
                } catch (e: ClassCastException) {
                    Timber.d(e, e.message)
                }

                //Normal XMPP 1x1 messages in their original form:
                result = stanza.type == Message.Type.normal
                        || stanza.type == Message.Type.chat
            }
            return result
        }
    }

    /**
     * Filter to catch error stanzas (messages, IQs and presences)
     */
    val ERROR_FILTER = object : StanzaFilter {
        // Stanzas other than Message, IQ or Presence keep the false default.
        override fun accept(packet: Stanza): Boolean {
            Timber.d("setupErrorListener().errorFilter")
            var result = false
            if (packet is Message) {
                result = packet.type == Message.Type.error
            } else if (packet is IQ) {
                result = packet.type == IQ.Type.error
            } else if (packet is Presence) {
                result = packet.type == Presence.Type.error
            }
            return result
        }
    }

}
