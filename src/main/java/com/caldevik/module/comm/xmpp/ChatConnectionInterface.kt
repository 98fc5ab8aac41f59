/*
 * Declares the chat operations the module calls on a connection, for sending, acknowledging,
 * retrying and deleting messages and question batches. Each operation takes the ChatViewModel and
 * a CommMessageBuilder.Builder that the caller has prepared. The @Throws lists declare checked
 * exceptions, such as JID and stringprep failures, that Java callers must handle.
 */
package com.caldevik.module.comm.xmpp

import com.caldevik.module.comm.exception.NullJidException
import com.caldevik.module.comm.exception.UnknownJidException
import com.caldevik.module.comm.persistence.viewmodel.ChatViewModel
import com.caldevik.module.comm.util.CommMessageBuilder

import org.jivesoftware.smack.SmackException
import org.jxmpp.stringprep.XmppStringprepException

interface ChatConnectionInterface {
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun sendMessage(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder)
    /**
     * Unlike the send and retry methods, this delete method declares no checked exceptions.
     */
    fun deleteQuestionBatch(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun retryQuestionBatch(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun sendAnswer(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder)
    /**
     * sendAckMessage is the only method here that also declares InterruptedException and
     * NotConnectedException, so callers must handle a dropped connection.
     */
    @Throws(NullJidException::class, UnknownJidException::class, InterruptedException::class,
            SmackException.NotConnectedException::class, XmppStringprepException::class)
    fun sendAckMessage(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun sendCustomAnswer(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun sendQuestionBatch(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun sendQuestion(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder)
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun sendSmile(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder)
    /**
     * Declares no checked exceptions, like deleteQuestionBatch.
     */
    fun deleteMessage(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder)
    /**
     * The only method that takes an extra from string besides the view model and builder.
     */
    @Throws(NullJidException::class, UnknownJidException::class, XmppStringprepException::class)
    fun retryMessage(chatViewModel: ChatViewModel, from: String, builder: CommMessageBuilder.Builder)

}
