package de.bravivan.videocall.ui

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.network.settings.ServerSettings
import callbinding.CallActivityBinding
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.contract.videocall.model.PartnerChiffre
import de.bravivan.contract.videocall.model.VideocallContact
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.videocall.domain.model.CallState
import io.agora.rtm.ErrorInfo
import io.agora.rtm.LocalInvitation
import io.agora.rtm.RemoteInvitation
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmCallEventListener
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A video call, as its starter opens the call screen: an explicit intent with the callee. With the camera and
 * microphone allowed, the call signs in to the signalling service and asks for its channel with the server's tokens,
 * and invites the callee; a callee who is offline is not available, and confirming that ends the call and closes the
 * screen; a callee who is online and accepts is in the call until the caller hangs up. A refused permission, and a
 * server that fails, each end in their dialog.
 */
@RunWith(AppHostTestRunner::class)
class CallFromIntentTest : RunningApp(closeQuietly = false) {

    companion object {
        /**
         * A function, not a constant, because each test may change rtmUser before the server
         * answers.
         */
        private fun rtmToken() = """{"agoraRtmToken":{"agoraUserId":"$rtmUser","token":"rtm-token","agoraAppId":"app-1"}}"""
        private const val CHANNEL_TOKEN = """{"agoraChannelToken":{"token":"channel-token","channelName":"call-1001-2002",
            "agoraUserId":"1001","agoraPartnerId":"2002","cipherName":"aes-128-xts","sharedSecret":"secret"}}"""
        private val requests = CopyOnWriteArrayList<String>()
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl

        /**
         * Both flags are set by the test and read by the server's thread, hence volatile.
         */
        @Volatile
        private var serverFails = false

        /** This user's signalling id, as the server gives it out (the engines' clients of earlier tests stay signed in). */
        @Volatile
        private var rtmUser = "1001"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val path = exchange.requestURI.path
                // Method, path and query are kept so a test can check, say, the partnerChiffre
                // asked for.
                requests += "${exchange.requestMethod} $path${exchange.requestURI.query?.let { "?$it" }.orEmpty()}"
                // A failing server sends no body on any path; unknown paths give 404 and the two
                // token paths 200.
                val body = when (path) {
                    "/user/vcall/rtmtoken" -> rtmToken()
                    "/user/vcall/channeltoken" -> CHANNEL_TOKEN
                    else -> null
                }?.takeUnless { serverFails }?.toByteArray()
                exchange.answer(if (serverFails) 500 else if (body == null) 404 else 200, body)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    @After
    override fun closeScreensLogOutAndRestoreHandler() {
        super.closeScreensLogOutAndRestoreHandler()
        requests.clear()
        serverFails = false
        rtmUser = "1001"
    }

    @Test
    fun anOfflineCalleeIsNotAvailableAndConfirmingEndsTheCall() {
        // A fresh id, so isOnline sees this test's login and not a client still signed in as
        // "1001".
        rtmUser = "1003"
        allowCameraAndMicrophone()
        val call = openTheCall()

        val dialog = shownDialog(R.string.videocall_callee_not_available_message)
        // "c" is Carla's partnerChiffre from openTheCall.
        assertTrue("the channel was not asked for the callee: $requests", "GET /user/vcall/channeltoken?partnerChiffre=c" in requests)
        // "app-1" and "1003" are the app id and user id that rtmToken gives out.
        assertTrue("the caller is not signed in to the signalling service with the server's login", isOnline("app-1", "1003"))

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runClock(2)
        assertTrue("the call screen stays open", call.isFinishing)
    }

    @Test
    fun aRefusedPermissionShowsThePermissionDialogAndStartsNoCall() {
        // No permissions granted here, so the screen has to ask for them.
        val call = openTheCall()
        val request = shadowOf(call).lastRequestedPermission
        // The answer must carry back the code that the screen asked with.
        assertEquals(10000, request.requestCode)
        // The user refuses, as the system then answers.
        call.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })

        val dialog = shownDialog(R.string.videocall_permission_denied_message)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        runClock(2)
        assertTrue("the call screen stays open", call.isFinishing)
        // Not even the signalling token is asked for without the permission.
        assertEquals("no call without the permission", emptyList<String>(), requests.filter { "/vcall/" in it })
    }

    @Test
    fun aServerErrorShowsTheErrorDialog() {
        // Every request now gets a 500 with no body.
        serverFails = true
        allowCameraAndMicrophone()
        val call = openTheCall()

        val dialog = shownDialog(R.string.videocall_internal_error_message)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        runClock(2)
        assertTrue("the call screen stays open", call.isFinishing)
    }

    /** The callee's phone is signed in to the same app's signalling service and accepts: the call is on; back hangs up. */
    @Test
    fun anOnlineCalleeWhoAcceptsIsInTheCallUntilTheCallerHangsUp() {
        val invitedTo = CopyOnWriteArrayList<String>()
        // "2002" is the agoraPartnerId in CHANNEL_TOKEN, so this client is the one invited.
        val callee = signedIn("app-1", "2002")
        callee.rtmCallManager.setEventListener(object : RtmCallEventListener {
            override fun onRemoteInvitationReceived(remoteInvitation: RemoteInvitation) {
                invitedTo += remoteInvitation.channelId
                // The callee accepts as soon as the invitation arrives.
                callee.rtmCallManager.acceptRemoteInvitation(remoteInvitation, null)
            }

            override fun onLocalInvitationReceivedByPeer(localInvitation: LocalInvitation) = Unit
            override fun onLocalInvitationAccepted(localInvitation: LocalInvitation, response: String?) = Unit
            override fun onLocalInvitationRefused(localInvitation: LocalInvitation, response: String?) = Unit
            override fun onLocalInvitationCanceled(localInvitation: LocalInvitation) = Unit
            override fun onLocalInvitationFailure(localInvitation: LocalInvitation, errorCode: Int) = Unit
            override fun onRemoteInvitationAccepted(remoteInvitation: RemoteInvitation) = Unit
            override fun onRemoteInvitationRefused(remoteInvitation: RemoteInvitation) = Unit
            override fun onRemoteInvitationCanceled(remoteInvitation: RemoteInvitation) = Unit
            override fun onRemoteInvitationFailure(remoteInvitation: RemoteInvitation, errorCode: Int) = Unit
        })
        // The callee's client is released even when an assertion fails.
        try {
            allowCameraAndMicrophone()
            val call = openTheCall()
            // The view model comes from the binding of the content view's first child.
            val viewModel = DataBindingUtil.getBinding<CallActivityBinding>(call.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.viewModel!!

            runClockUntil({ "the call was not established; requests: $requests" }) { viewModel.callState.value?.takeIf { it == CallState.ESTABLISHED } }
            runClock(2)
            // Exactly one invitation, to the channel named in CHANNEL_TOKEN.
            assertEquals(listOf("call-1001-2002"), invitedTo.toList())
            // Once the call is established, no ringing overlay may be left.
            assertTrue("the ringing overlay stays", call.supportFragmentManager.fragments.none { it is OverlayFragment })

            call.onBackPressedDispatcher.onBackPressed()
            runClock(2)
            assertTrue("the call screen stays open", call.isFinishing)
        } finally {
            callee.release()
        }
    }

    private fun allowCameraAndMicrophone() =
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    /** A logged-in member calls Carla: the call screen opens from its explicit intent with her as the callee. */
    private fun openTheCall(): CallActivity {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        catchAppCrashes { !it.name.startsWith("Firebase") }
        val carla = VideocallContact(age = 34, partnerChiffre = PartnerChiffre("c"), displayName = "Carla", previewPictureURL = null, gender = null)
        val intent = Intent(application, CallActivity::class.java).putExtra("callee_contact", carla)
        return Robolectric.buildActivity(CallActivity::class.java, intent).setup().also { screens += it }.get()
    }

    private fun shownDialog(message: Int): AlertDialog {
        val text = RuntimeEnvironment.getApplication().getString(message)
        // Waits until the latest dialog is an AlertDialog that is showing exactly this message.
        return runClockUntil({ "no dialog \"$text\"; requests: $requests" }) {
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf {
                it.isShowing && it.findViewById<TextView>(android.R.id.message)?.text?.toString() == text
            }
        }
    }

    /** Another phone, signed in to the signalling service of the app as the user. */
    private fun signedIn(appId: String, userId: String): RtmClient =
        RtmClient.createInstance(RuntimeEnvironment.getApplication(), appId, object : RtmClientListener {
            override fun onConnectionStateChanged(state: Int, reason: Int) = Unit
            override fun onMessageReceived(message: RtmMessage?, peerId: String?) = Unit
            override fun onTokenExpired() = Unit
            override fun onPeersOnlineStatusChanged(peersStatus: MutableMap<String, Int>?) = Unit
        }).apply { login("token", userId, null) }

    /** Whether the user is signed in to the signalling service of the app, as another client of it sees. */
    private fun isOnline(appId: String, userId: String): Boolean {
        val observer = signedIn(appId, "observer")
        // Stays null when no answer arrives or the query fails, and null counts as offline.
        var online: Boolean? = null
        observer.queryPeersOnlineStatus(setOf(userId), object : ResultCallback<Map<String, Boolean>> {
            override fun onSuccess(statusMap: Map<String, Boolean>) {
                online = statusMap[userId]
            }

            override fun onFailure(errorInfo: ErrorInfo) = Unit
        })
        observer.release()
        return online == true
    }
}
