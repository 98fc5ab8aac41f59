/*
 * Keeps the shared chat connection running as a foreground service. onCreate shows a minimal
 * ongoing notification; on Android O and later it first creates a channel for it. onStartCommand
 * starts one background thread with its own Looper, and that thread connects the ChatConnection
 * obtained from CommDagger. onDestroy posts a disconnect to that thread's Handler, which then
 * quits the Looper. The companion fields hold connection and login state for the whole process,
 * and a failed connect stops the service and, for SASL errors, asks the login service for an OAuth
 * login.
 */
package com.caldevik.module.comm.xmpp

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.annotation.RequiresApi
import android.support.v4.app.NotificationCompat

import com.crashlytics.android.Crashlytics
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.util.CustomLog
import com.caldevik.module.comm.R
import com.caldevik.module.comm.dagger.CommDagger
import com.caldevik.module.comm.xmpp.util.ChatConnectionState
import com.caldevik.module.comm.xmpp.util.LoginState

import org.jivesoftware.smack.sasl.SASLErrorException

import timber.log.Timber

class ChatConnectionForegroundService : Service() {

    /**
     * Companion fields are shared by every instance and readable without one; this class writes
     * only loginState.
     */
    companion object {
        var chatConnectionState: ChatConnectionState = ChatConnectionState.DISCONNECTED
        var loginState: LoginState = LoginState.LOGGED_OUT
    }

    private var handler: Handler? = null
    /**
     * isActive stops repeated onStartCommand calls from starting a second connection thread;
     * onDestroy clears it.
     */
    private var isActive = false
    private var thread: Thread? = null

    override fun onCreate() {
        super.onCreate()
        // Notification id 1 is used; below Android O the channel id is an empty string, which
        // NotificationCompat does not use there.
        startForeground(
                1,
                createNotification(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createChannel("chat_connection_service", "Chat")
                } else {
                    ""
                })
        )
        Timber.d("onCreate()")
    }

    private fun createNotification(channelId: String): Notification {
        return NotificationCompat.Builder(this, channelId)
                .setOngoing(true)
                .setSmallIcon(R.drawable.ic_notification_bar)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .build()
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createChannel(channelId: String, channelName: String): String {
        // IMPORTANCE_NONE gives the channel the lowest importance, and VISIBILITY_PRIVATE sets how
        // its notification shows on the lock screen.
        val chan = NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_NONE)
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(chan)
        return channelId
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("onStartCommand()")
        if (!isActive) {
            isActive = true
            loginState = LoginState.LOGGED_IN
            // A new thread is made only if none exists yet or the previous one has finished.
            if (thread == null || thread?.isAlive == false) {
                thread = Thread {
                    // Looper.prepare() must run before Handler() so the handler binds to this
                    // thread's queue; Looper.loop() then blocks until onDestroy quits it, keeping
                    // the thread alive for posted work.
                    Looper.prepare()
                    handler = Handler()
                    initConnection()
                    Looper.loop()
                }
                thread?.start()
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // onStartCommand again.
        return Service.START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("onDestroy()")
        isActive = false
        loginState = LoginState.LOGGED_OUT
        // Disconnect runs on the connection thread, after work already queued there; if the
        // handler has not been created yet, nothing is posted.
        handler?.post {
            val mChatConnection: ChatConnection = CommDagger.get().chatConnection
            // Set before disconnect(); initConnection sets it back to false when a connect fails.
            ChatConnection.isLoggingOut = true
            mChatConnection.disconnect()
            Looper.myLooper()?.quit()
        }
    }

    private fun initConnection() {
        val mChatConnection: ChatConnection = CommDagger.get().chatConnection
        // connect() runs on the Looper thread, so a failure here is caught and handled on that
        // thread.
        try {
            mChatConnection.connect()
        } catch (e: Exception) {
            Timber.d("Something went wrong while connecting ,make sure the credentials are right and try again")
            Crashlytics.log("ChatConnectionForegroundService.initConnection(), Something went wrong while connecting ,make sure the credentials are right and try again")
            Timber.e(e, e.message)
            CustomLog.logError("XMPPLoginError")
            ChatConnection.isLoggingOut = false
            // stopSelf leads to onDestroy, which posts the disconnect to this same thread; the
            // OAuth request below still runs right after.
            stopSelf()
            if (e is SASLErrorException) {
                CoreDagger.core().loginRestService().oAuthLoginForXMPP()
            }
        }
    }
}
