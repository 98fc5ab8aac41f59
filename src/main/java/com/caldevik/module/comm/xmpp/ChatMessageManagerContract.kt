/*
 * Declares the message manager that does the work behind ChatConnectionInterface. Its send, retry
 * and ack methods match that interface, but each also takes the XMPPTCPChatConnection to use,
 * which may be null. The manager also handles inbound traffic: acks, error stanzas and incoming
 * messages, with an optional chat window to update. isConnected lets implementations check the
 * connection they were passed.
 */
package com.caldevik.module.comm.xmpp

import com.caldevik.module.comm.chat.view.ui.ChatWindowInterface
import com.caldevik.module.comm.exception.NullJidException
import com.caldevik.module.comm.exception.UnknownJidException
import com.caldevik.module.comm.persistence.viewmodel.ChatViewModel
import com.caldevik.module.comm.util.CommMessageBuilder

import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jxmpp.stringprep.XmppStringprepException

interface ChatMessageManagerContract {

    /**
     * isTimeout defaults to true, so callers that leave it out get the timeout variant; Kotlin
     * lets only this interface declaration set the default, not overriding implementations.
     */
    fun processAckMessage(stanza: Message, chatViewModel: ChatViewModel, isTimeout: Boolean = true)
    /**
     * Takes a generic Stanza rather than a Message, so error stanzas of any kind can be passed;
     * chatWindowInterface may be null when no chat window is open.
     */
    fun processErrorMessage(stanza: Stanza, chatViewModel: ChatViewModel, chatWindowInterface: ChatWindowInterface?)
    /**
     * chatWindowInterface is nullable, so incoming messages can be processed with no chat window
     * open.
     */
    fun processIncomingMessage(message: Message, chatWindowInterface: ChatWindowInterface?)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun sendQuestionBatch(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun retryQuestionBatch(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder)
    /**
     * The delete methods take no connection and declare no checked exceptions.
     */
    fun deleteQuestionBatch(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun sendAnswer(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, InterruptedException::class,
            SmackException.NotConnectedException::class, XmppStringprepException::class)
    /**
     * Like ChatConnectionInterface.sendAckMessage, it also declares InterruptedException and
     * NotConnectedException.
     */
    fun sendAckMessage(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder)
    fun deleteMessage(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun retryMessage(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, from: String, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun sendSmile(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun sendCustomAnswer(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun sendMessage(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun sendQuestion(chatViewModel: ChatViewModel, connection: XMPPTCPChatConnection?, builder: CommMessageBuilder.Builder)
    /**
     * Takes a nullable connection, so implementations decide what a null connection reports.
     */
    fun isConnected(connection: XMPPTCPChatConnection?): Boolean
}
