/*
 * Keeps one Smack XMPP connection for the app and routes chat traffic through it. connect() builds
 * a TLS-required TCP configuration from session preferences and registers the receipt and archive
 * extension providers. It then logs in and attaches listeners that pass acks, errors and incoming
 * messages to chatWindowInterface and the chat message manager. Each send method checks
 * connectivity first and calls reconnect() before handing the current connection to the manager,
 * while XMPPConnectionListener turns lifecycle events into broadcasts. The companion's login() and
 * logout() start and stop the foreground service, and logout's flags decide whether disconnect()
 * removes the providers and logs in again.
 */
package com.caldevik.module.comm.xmpp

import android.content.Context
import android.content.Intent
import android.support.v4.content.ContextCompat
import com.crashlytics.android.Crashlytics
import com.caldevik.core.CoreApp
import com.caldevik.core.dagger.ChatApiEndpoints
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.dagger.scope.ApplicationScope
import com.caldevik.core.util.CustomLog
import com.caldevik.core.util.TextUtils
import com.caldevik.module.comm.R
import com.caldevik.module.comm.chat.view.ui.ChatWindowInterface
import com.caldevik.module.comm.dagger.CommDagger
import com.caldevik.module.comm.persistence.viewmodel.ChatViewModel
import com.caldevik.module.comm.util.CommMessageBuilder
import com.caldevik.module.comm.xmpp.extension.ArchivedExtension
import com.caldevik.module.comm.xmpp.extension.OfflineExtension
import com.caldevik.module.comm.xmpp.extension.SenderServerExtension
import com.caldevik.module.comm.xmpp.extension.UnreliableExtension
import com.caldevik.module.comm.xmpp.filter.MessageFilter
import com.caldevik.module.comm.xmpp.jid.EHXmppStringprep
import com.caldevik.module.comm.xmpp.util.ChatConnectionState
import com.caldevik.module.comm.xmpp.util.LoginState
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.ReconnectionManager
import org.jivesoftware.smack.SmackException
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.chat2.ChatManager
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.StreamError
import org.jivesoftware.smack.provider.ProviderManager
import org.jivesoftware.smack.sasl.SASLErrorException
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.jivesoftware.smack.util.dns.dnsjava.DNSJavaResolver
import org.jxmpp.jid.impl.JidCreate
import org.jxmpp.stringprep.XmppStringPrepUtil
import timber.log.Timber

@ApplicationScope
class ChatConnection : ChatConnectionInterface {
    /**
     * Holds the only connection this class drives; connect() replaces it and disconnect() sets it
     * to null, which later sends into reconnect()'s null branch.
     */
    private var connection: XMPPTCPChatConnection? = null
    /**
     * Read each time an ack, error or incoming message arrives, so it can be set or swapped after
     * connect() without re-registering listeners.
     */
    var chatWindowInterface: ChatWindowInterface? = null
    private val appContext: Context
    /**
     * Written by connectionClosedOnError: true for any error close and false when the stream error
     * is a conflict.
     */
    private var isReconnectionPossible: Boolean = false

    init {
        appContext = CoreApp.getContext().applicationContext
        // These calls set Smack-wide defaults that apply only to connections built afterwards, so
        // they must run before connect() creates its XMPPTCPChatConnection.
        XMPPTCPConnection.setUseStreamManagementDefault(true)
        XMPPTCPConnection.setUseStreamManagementResumptionDefault(true)
        ReconnectionManager.setEnabledPerDefault(true)

        //Force the use of dnsjava resolver
        DNSJavaResolver.setup()
    }

    /**
     * Blocks the calling thread for the network connect and login, so it must not run on the main
     * thread.
     */
    fun connect() {
        val preferences = CoreDagger.core().sessionPreferences()
        // The JID is stored by the companion's login() from the encrypted user id; an empty value
        // also leaves the domain empty.
        var jid: String = preferences.getXMPPJid() ?: ""
        val serverDomain: String
        if (TextUtils.isEmpty(jid)) {
            jid = ""
            serverDomain = ""
        } else
            serverDomain = ChatApiEndpoints.PRODUCTION.host
        Timber.d("Connecting to server %s at port: %d", serverDomain, XMPP_PORT)

        // The stringprep implementation must be in place before JidCreate parses the domain below.
        XmppStringPrepUtil.setXmppStringprep(EHXmppStringprep.instance)

        val builder = XMPPTCPConnectionConfiguration.builder()
        val token = CoreDagger.core().sessionPreferences().peekOAuthAccessToken()
        // The connect timeout is in milliseconds, so 15000 waits up to 15 seconds for the socket.
        builder.setDebuggerEnabled(false)
                .setConnectTimeout(15000)
                .setPort(XMPP_PORT)
                .setXmppDomain(JidCreate.domainBareFrom(serverDomain))
                .setUsernameAndPassword(jid, token)
        // The resource joins the app string and the device id with a dot, e.g. a string "app" and
        // device id "42" give resource "app.42", so each device gets its own resource.
        builder.setResource(appContext.getString(R.string.xmpp_resource)
                + "." + CoreDagger.core().sessionPreferences().deviceId)
        builder.setSecurityMode(ConnectionConfiguration.SecurityMode.required)

        // ProviderManager is global, so these registrations outlive this connection; each provider
        // is keyed by element name plus namespace, which lets three share urn:xmpp:receipts.
        ProviderManager
                .addExtensionProvider(
                        "on-sender-server",
                        "urn:xmpp:receipts",
                        SenderServerExtension.Companion.Provider())

        ProviderManager
                .addExtensionProvider(
                        "offline",
                        "urn:xmpp:receipts",
                        OfflineExtension.Companion.Provider())

        ProviderManager
                .addExtensionProvider(
                        "unreliable",
                        "urn:xmpp:receipts",
                        UnreliableExtension.Companion.Provider())

        ProviderManager
                .addExtensionProvider(
                        "archived",
                        "urn:xmpp:mam:tmp",
                        ArchivedExtension.Companion.Provider())

        val config = builder.build()
        connection = XMPPTCPChatConnection(config)

        connection?.let {
            try {
                val commTimeout = CoreDagger.core().sessionPreferences().commTimeout
                Timber.d("CommTimeout $commTimeout ")
                Timber.d("Token, Is null or empty?  ${token.isNullOrEmpty()} ")
                // Smack reads the reply timeout in milliseconds; the preference value is passed
                // through unchanged.
                it.setReplyTimeout(commTimeout.toLong())
                it.addConnectionListener(XMPPConnectionListener())
                it.setUseStreamManagementResumption(true)
                // connect() returns the connection, so login() runs only after the socket and TLS
                // setup succeed, using the credentials from the configuration.
                it.connect().login()
                Timber.d("Logged on Connect...")
                // Listeners are added only after a successful login; they belong to this
                // connection object, so reconnect() reusing it keeps them, while a fresh connect()
                // attaches new ones.
                setupHardAckListener()
                setupErrorListener()
                // ChatManager keeps one instance per connection; only the message is used and goes
                // to the manager together with the window interface current at that moment.
                ChatManager.getInstanceFor(it).addIncomingListener({ from, message, chat ->
                    Timber.d("incoming message...")
                    val chatMessageManager = CommDagger.get().chatMessageManager
                    chatMessageManager.processIncomingMessage(message, chatWindowInterface)
                })

            } catch (sxe: SASLErrorException) {
                Timber.e(sxe, "Getting SASLError on connect with user -> ${connection?.configuration?.username}")
                // After a SASL failure the socket is dropped at once; reconnect() then retries on
                // an io thread with the same connection object.
                it.instantShutdown()
                reconnect()
            } catch (e: Exception) {
                // Any other failure is only logged, and the field keeps the unconnected object for
                // later reconnect() attempts to reuse.
                Timber.e(e)
            }

        }
    }

    private fun setupHardAckListener() {
        val ackListener = StanzaListener { packet ->
            Timber.d("setupHardAckListener.packet: " + packet.toXML())
            // Packets passing ACK_FILTER that are not Message instances are logged and otherwise
            // ignored.
            if (packet is Message) {
                Timber.d(packet.body)
                chatWindowInterface?.processAckMessage(packet)
            }
        }
        connection?.addAsyncStanzaListener(ackListener, MessageFilter.ACK_FILTER)
    }

    private fun setupErrorListener() {
        val ackListener = StanzaListener { packet ->
            Timber.d("setupErrorListener.packet: " + packet.toXML())
            // Every packet passing ERROR_FILTER is forwarded whatever its stanza type.
            chatWindowInterface?.processErrorMessage(packet)
        }
        connection?.addAsyncStanzaListener(ackListener, MessageFilter.ERROR_FILTER)
    }

    fun disconnect() {
        Timber.d("Disconnecting from server ${connection?.configuration?.xmppServiceDomain} at port: $XMPP_PORT")

        connection?.let {
            // Automatic reconnection is turned off before disconnecting so the manager stops
            // handling this connection before it is closed and dropped.
            ReconnectionManager.getInstanceFor(it).disableAutomaticReconnection()
            it.disconnect()

        }
        connection = null

        try {
            // Providers are removed only during a logout; a plain disconnect leaves them
            // registered for the next connect().
            if (isLoggingOut) {

                ProviderManager
                        .removeExtensionProvider(
                                "on-sender-server",
                                "urn:xmpp:receipts")

                ProviderManager
                        .removeExtensionProvider(
                                "offline",
                                "urn:xmpp:receipts")

                ProviderManager
                        .removeExtensionProvider(
                                "unreliable",
                                "urn:xmpp:receipts")

                ProviderManager
                        .removeExtensionProvider(
                                "archived",
                                "urn:xmpp:mam:tmp")
            }

        } catch (e: Exception) {
            CustomLog.logError("CommConnection.disconnect")
            Timber.e(e, e.message)
        }

        // shouldLogin comes from the last logout() call, so logout(true) leads to a fresh login()
        // once the connection is torn down here.
        if (shouldLogin)
            login()
    }

    /**
     * Every send method follows the same steps: ask the manager whether the connection is up, call
     * reconnect() if not, then delegate. reconnect() only schedules work on the io scheduler and
     * returns, so the delegate call runs with the connection's state at that moment, which may be
     * null.
     */
    override fun sendMessage(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder) {
        val chatMessageManager = CommDagger.get().chatMessageManager
        if (!chatMessageManager.isConnected(connection))
            reconnect()
        chatMessageManager.sendMessage(chatViewModel, connection, builder)
    }

    override fun sendQuestion(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder) {
        val chatMessageManager = CommDagger.get().chatMessageManager
        if (!chatMessageManager.isConnected(connection))
            reconnect()
        chatMessageManager.sendQuestion(chatViewModel, connection, builder)
    }

    override fun sendAnswer(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder) {
        val chatMessageManager = CommDagger.get().chatMessageManager
        if (!chatMessageManager.isConnected(connection))
            reconnect()
        chatMessageManager.sendAnswer(chatViewModel, connection, builder)
    }

    override fun sendCustomAnswer(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder) {
        val chatMessageManager = CommDagger.get().chatMessageManager
        if (!chatMessageManager.isConnected(connection))
            reconnect()
        chatMessageManager.sendCustomAnswer(chatViewModel, connection, builder)
    }

    override fun sendSmile(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder) {
        val chatMessageManager = CommDagger.get().chatMessageManager
        if (!chatMessageManager.isConnected(connection))
            reconnect()
        chatMessageManager.sendSmile(chatViewModel, connection, builder)
    }

    override fun sendQuestionBatch(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder) {
        val chatMessageManager = CommDagger.get().chatMessageManager
        if (!chatMessageManager.isConnected(connection))
            reconnect()
        chatMessageManager.sendQuestionBatch(chatViewModel, connection, builder)
    }

    override fun sendAckMessage(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder) {
        val chatMessageManager = CommDagger.get().chatMessageManager
        if (!chatMessageManager.isConnected(connection))
            reconnect()
        chatMessageManager.sendAckMessage(chatViewModel, connection, builder)
    }

    /**
     * Retrying also passes the original sender string through to the manager.
     */
    override fun retryMessage(chatViewModel: ChatViewModel, from: String, builder: CommMessageBuilder.Builder) {
        val chatMessageManager = CommDagger.get().chatMessageManager
        if (!chatMessageManager.isConnected(connection))
            reconnect()
        chatMessageManager.retryMessage(chatViewModel, connection, from, builder)
    }

    override fun retryQuestionBatch(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder) {
        val chatMessageManager = CommDagger.get().chatMessageManager
        if (!chatMessageManager.isConnected(connection))
            reconnect()
        chatMessageManager.retryQuestionBatch(chatViewModel, connection, builder)
    }

    /**
     * Both delete methods check the connection but do not pass it to the manager.
     */
    override fun deleteMessage(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder) {
        val chatMessageManager = CommDagger.get().chatMessageManager
        if (!chatMessageManager.isConnected(connection))
            reconnect()
        chatMessageManager.deleteMessage(chatViewModel, builder)
    }

    override fun deleteQuestionBatch(chatViewModel: ChatViewModel, builder: CommMessageBuilder.Builder) {
        val chatMessageManager = CommDagger.get().chatMessageManager
        if (!chatMessageManager.isConnected(connection))
            reconnect()
        chatMessageManager.deleteQuestionBatch(chatViewModel, builder)
    }

    /**
     * Retries connect and login on the existing connection; with no connection, it either starts a
     * login or asks for a logout followed by login.
     */
    private fun reconnect() {
        val currentConnection = connection
        if (currentConnection == null) {
            CustomLog.logError("XMPPManuallyReconnectError")
            Timber.d("cannot reconnect, connection is null")
            // A logged-out state means the service is not running, so login() starts it; otherwise
            // logout(true) stops the service and records that login should follow.
            if (ChatConnectionForegroundService.loginState === LoginState.LOGGED_OUT)
                ChatConnection.login()
            else
                logout(true)
            return
        }

        // Observable.just only moves the work onto an io thread; the subscription is not kept, so
        // it cannot be cancelled.
        Observable.just(currentConnection)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    // The field is read again on the io thread; if disconnect() has set it to null
                    // in the meantime, the elvis branch calls logout(true).
                    connection?.let {
                        // Automatic reconnection is paused during this manual attempt and turned
                        // back on below whatever the outcome, so the two do not reconnect at the
                        // same time.
                        ReconnectionManager.getInstanceFor(it).disableAutomaticReconnection()
                        it.setUseStreamManagementResumption(true)
                        try {
                            try {
                                // An already-connected socket is logged and then treated as
                                // success, so the login step still runs.
                                it.connect()
                            } catch (aec: SmackException.AlreadyConnectedException) {
                                Timber.d(aec, aec.message,
                                        "Connection was already connected on reconnection attempt")
                                CustomLog.logError("XMPPAlreadyConnected")
                            }

                            // Skipping login when authenticated covers a resumed stream-management
                            // session or a connection that never dropped.
                            if (!it.isAuthenticated)
                                it.login()
                            Timber.d("Logged on reconnect")

                        } catch (alie: SmackException.AlreadyLoggedInException) {
                            Timber.d(alie, alie.message,
                                    "Reconnection not required, was already logged in")

                        } catch (sme: SmackException) {
                            Timber.d(sme, sme.message)
                        } catch (ioe: IOException) {
                            Timber.d(ioe, ioe.message)
                        } catch (sxe: SASLErrorException) {
                            Timber.e(sxe, "Getting SASLError on reconnect with user -> ${connection?.configuration?.username}")
                            it.instantShutdown()
                            connect()
                        } catch (xe: XMPPException) {
                            Timber.d(xe, xe.message)
                        } catch (xe: InterruptedException) {
                            Timber.d(xe, xe.message)
                        } catch (npe: NullPointerException) {
                            Timber.d(npe, npe.message)
                        }

                        try {
                            ReconnectionManager.getInstanceFor(it).enableAutomaticReconnection()
                        } catch (ise: IllegalStateException) {
                            Timber.e(ise, ise.message)
                        }

                    } ?: logout(true)

                }, { logout(true) })
    }

    /**
     * Each callback sends a broadcast whose action comes from a ChatConnectionState value, so
     * receivers follow the connection without holding this class.
     */
    private inner class XMPPConnectionListener : ConnectionListener {
        override fun connected(connection: XMPPConnection?) {
            val broadcastIntent = Intent(ChatConnectionState.CONNECTED.action)
            appContext.sendBroadcast(broadcastIntent)
            Timber.d("Connected Successfully")
            CustomLog.logError("XMPPConnected")
        }

        override fun authenticated(connection: XMPPConnection?, resumed: Boolean) {
            val broadcastIntent = Intent(ChatConnectionState.AUTHENTICATED.action)
            appContext.sendBroadcast(broadcastIntent)
            Timber.d("Authenticated Successfully")
            CustomLog.logError("XMPPAuthenticated")
            // A successful authentication resets the stored XMPP retry count to 0.
            CoreDagger.core().sessionPreferences().setXMPPRetryPolicyCount(0)
        }

        override fun connectionClosed() {
            val broadcastIntent = Intent(ChatConnectionState.DISCONNECTED.action)
            appContext.sendBroadcast(broadcastIntent)
            Timber.d("ConnectionClosed()")
            CustomLog.logError("XMPPConnectionClosed")
        }

        override fun connectionClosedOnError(e: Exception?) {
            val broadcastIntent = Intent(ChatConnectionState.DISCONNECTED.action)
            appContext.sendBroadcast(broadcastIntent)
            Crashlytics.log(e?.message)
            Timber.e("ConnectionClosedOnError, error %s", e.toString())
            isReconnectionPossible = true
            CustomLog.logError("XMPPConnectionClosedOnError")

            // A conflict stream error means another session has taken this JID and resource, so it
            // marks reconnection as not possible.
            if (e is XMPPException.StreamErrorException) {
                val streamError = e.streamError
                if (StreamError.Condition.conflict == streamError.condition) {
                    isReconnectionPossible = false

                }
            }

        }

        override fun reconnectionSuccessful() {
            // All three reconnection callbacks, including the successful one, set the service
            // state to CONNECTING before broadcasting that state's action.
            ChatConnectionForegroundService.chatConnectionState = ChatConnectionState.CONNECTING
            val broadcastIntent = Intent(ChatConnectionForegroundService.chatConnectionState.action)
            appContext.sendBroadcast(broadcastIntent)
            Timber.d("ReconnectionSuccessful()")
            CustomLog.logError("XMPPReconnectionSuccessful")

        }

        override fun reconnectionFailed(e: Exception?) {
            ChatConnectionForegroundService.chatConnectionState = ChatConnectionState.CONNECTING
            val broadcastIntent = Intent(ChatConnectionForegroundService.chatConnectionState.action)
            appContext.sendBroadcast(broadcastIntent)
            Timber.d("ReconnectionFailed()")
            CustomLog.logError("XMPPReconnectionFailed")
        }

        override fun reconnectingIn(seconds: Int) {
            ChatConnectionForegroundService.chatConnectionState = ChatConnectionState.CONNECTING
            val broadcastIntent = Intent(ChatConnectionForegroundService.chatConnectionState.action)
            appContext.sendBroadcast(broadcastIntent)
            Timber.d("ReconnectingIn() ")
        }
    }

    companion object {
        /**
         * The XMPP client port is 443 rather than the usual 5222.
         */
        const val XMPP_PORT = 443
        /**
         * Read by disconnect() to decide whether to call login() after teardown; set only through
         * logout().
         */
        var shouldLogin = false
        /**
         * Set by logout() and read by disconnect() to decide whether the global extension
         * providers are removed.
         */
        var isLoggingOut = false

        /**
         * Starts the Chat Service.
         */
        fun login() {
            val sessionPreferences = CoreDagger.core().sessionPreferences()
            val encryptedUserId = sessionPreferences.encryptedUserId
            Timber.d("Logging in with $encryptedUserId")
            // A null or empty encrypted user id stops here, so neither the JID nor the service is
            // touched.
            if (encryptedUserId.isNullOrEmpty()) {
                Timber.d("Cannot login with this, because there's no user, the user just installed the application")
                return
            }
            CustomLog.logEvent("XMPPLoginStart")
            try {
                // Saving the id as the XMPP JID is what connect() reads as the username, so this
                // must happen before the service starts.
                val resp = CoreDagger.core().sessionPreferences()
                resp.setXMPPJid( encryptedUserId)
            } catch (e: Exception) {
                Timber.e(e, e.message)
            }

            // startForegroundService is used so the service can start from the background on newer
            // Android versions.
            ContextCompat.startForegroundService(
                    CoreApp.getContext().applicationContext,
                    Intent(CoreApp.getContext().applicationContext, ChatConnectionForegroundService::class.java)
            )
        }

        /**
         * Call to logout when you need to disconnect the chat and stop the service
         *
         * @param shouldLogin if we should login immediately after the chat is logged out
         */
        fun logout(shouldLogin: Boolean = false) {
            // The parameter shadows the property of the same name, so this. is needed to write the
            // companion field.
            this.shouldLogin = shouldLogin
            this.isLoggingOut = true
            CoreApp.getContext().applicationContext.stopService(Intent(
                    CoreApp.getContext().applicationContext,
                    ChatConnectionForegroundService::class.java)
            )
        }
    }
}
