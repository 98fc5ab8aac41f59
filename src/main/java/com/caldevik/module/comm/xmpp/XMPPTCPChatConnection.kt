package com.caldevik.module.comm.xmpp

import com.caldevik.module.comm.xmpp.exception.HardAckNoResponseException
import com.caldevik.module.comm.xmpp.extension.SenderServerExtension

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import org.jivesoftware.smack.ExceptionCallback
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smack.util.Objects
import org.jivesoftware.smack.util.SmackExecutorThreadFactory

/**
 * Warning - This library is meant for xmpp comm to provide support
 * for Multiple AcK After sending the Message
 * Please refrain from making any changes to this library that would effect
 * other messages processing
 */
class XMPPTCPChatConnection (config: XMPPTCPConnectionConfiguration) : XMPPTCPConnection(config){

    /**
     * One scheduler thread runs every reply timeout, so timeouts fire in schedule order and never
     * in parallel.
     */
    private val removeCallbacksService = Executors.newSingleThreadScheduledExecutor(SmackExecutorThreadFactory(this, "Remove Callbacks"))

    @Throws(SmackException.NotConnectedException::class, InterruptedException::class)
    override fun sendStanzaWithResponseCallback(stanza: Stanza, replyFilter: StanzaFilter, callback: StanzaListener,
                                                      exceptionCallback: ExceptionCallback?) {
        Objects.requireNonNull(stanza, "stanza must not be null")
        Objects.requireNonNull(replyFilter, "replyFilter must not be null")
        Objects.requireNonNull(callback, "callback must not be null")

        val packetListener = object : StanzaListener {

            @Throws(SmackException.NotConnectedException::class, InterruptedException::class,
                    SmackException.NotLoggedInException::class)
            // Messages carrying the sender server extension leave the listener registered, so one
            // request can receive several acks before the timeout.
            override fun processStanza(packet: Stanza) {
                // Do not remove the listener if stanza is Message and it has senderServerExtension
                // It means this message was delivered from our Rooster/CCS server...
                // but it has slight possibility that some other server has added this extension
                if (packet is Message && SenderServerExtension.from(packet) != null) {
                    return
                }

                // Removal acts as a claim: only the caller that actually removes the listener
                // delivers the result, so the callback and the timeout never both fire.
                val removed = removeAsyncStanzaListener(this)
                if (!removed) {
                    return
                }

                try {
                    // Error stanzas go to exceptionCallback instead of the success callback; with
                    // no exceptionCallback they are dropped.
                    XMPPException.XMPPErrorException.ifHasErrorThenThrow(packet)
                    callback.processStanza(packet)
                } catch (e: XMPPException.XMPPErrorException) {
                    if (exceptionCallback != null) {
                        exceptionCallback.processException(e)
                    }
                }

            }

        }

        removeCallbacksService.schedule(object : Runnable {

            override fun run() {
                // If only extension-bearing acks arrived, the listener is still registered here
                // and the timeout reports no response, even though acks were received.
                val removed = removeAsyncStanzaListener(packetListener)
                // If the packetListener got removed, then it was never run and
                // we never received a response, inform exception callback ...
                if (removed && exceptionCallback != null) {
                    val exception: Exception
                    // Message timeouts raise HardAckNoResponseException carrying the stanza so the
                    // caller can identify which message went unacknowledged.
                    if (stanza is Message) {
                        exception = HardAckNoResponseException(
                                "No reply timeout for " + stanza.stanzaId + " within the " + replyTimeout + " timeout", stanza)
                    } else {
                        exception = SmackException.NoResponseException.newWith(this@XMPPTCPChatConnection,
                                replyFilter)
                    }
                    exceptionCallback.processException(exception)
                }
            }
        }, replyTimeout, TimeUnit.MILLISECONDS)

        // The listener is registered before sending so a fast reply cannot arrive unobserved.
        addAsyncStanzaListener(packetListener, replyFilter)
        sendStanza(stanza)
    }

}
