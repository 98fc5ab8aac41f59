package de.bravivan.messenger.splash

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cache.JsonPreferenceCache
import app.cache.SharedPreferencesManager
import app.core.time.SystemTimeProvider
import app.network.settings.ServerSettings
import app.serialization.MoshiJsonConverter
import auth.oauth.OAuthResponseStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import com.google.firebase.messaging.RemoteMessage
import com.usercentrics.sdk.Usercentrics
import consent.UserCentricsInitializer
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.messenger.notifications.NotificationListenerService
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.Executor
import kotlin.concurrent.thread
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * The app as the whole-app tests run it (started from [SplashActivity] on Robolectric's paused clock): the screens they
 * opened, closed after each test; the app's crashes, which fail the test at the clock's next step; the session store.
 * [frame] is what each step gives Compose first (its snapshot's changes), [laidOut] the screen whose Compose roots each
 * step lays out (Robolectric draws no frames, where Compose lays out what changed), [closeQuietly] whether a screen that
 * fails on closing is let be (a screen that crashed may fail again on closing: the others still close, for the next start),
 * [closesApp] whether the screens are closed and the user logged out after each test (the registration tests leave them).
 */
abstract class RunningApp(private val closeQuietly: Boolean = true, private val closesApp: Boolean = true) {

    protected val appCrashes = mutableListOf<Throwable>()
    protected val screens = mutableListOf<ActivityController<*>>()
    protected val runnersHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    protected open val laidOut: Activity? get() = null

    /** The Compose roots that each step of the clock lays out: [laidOut]'s. */
    protected open fun laidOutRoots() = laidOut?.let { composeRoots(it.window.decorView) }.orEmpty()

    protected open fun frame() = Snapshot.sendApplyNotifications()

    /** A crash on a thread [counts] keeps (the main thread's and OkHttp's by default) fails the test; all are still logged. */
    protected fun catchAppCrashes(counts: (Thread) -> Boolean = { it == Looper.getMainLooper().thread || it.name.startsWith("OkHttp") }) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (counts(thread)) appCrashes += e
            runnersHandler?.uncaughtException(thread, e)
        }
    }

    /**
     * A user who accepted the consents on this device before (or, without [acceptConsents], who has not decided on them
     * yet) opens the app; [consentsSet] runs once the consent SDK is set up again. Returns the intent of the screen that
     * the launcher starts.
     */
    protected fun openTheApp(acceptConsents: Boolean = true, consentsSet: () -> Unit = {}): Intent {
        val application = RuntimeEnvironment.getApplication()
        Usercentrics.reset()
        UserCentricsInitializer(application, Usercentrics).initialize()
        if (acceptConsents) Usercentrics.instance.acceptAll()
        consentsSet()
        ShadowChoreographer.setPaused(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(application, SplashActivity::class.java)
        screens += Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        return runClockUntil({ "the launcher started no screen" }) { shadowOf(application).nextStartedActivity }
    }

    @After
    open fun closeScreensLogOutAndRestoreHandler() {
        if (closesApp) {
            screens.asReversed().forEach { if (closeQuietly) runCatching { it.pause().stop().destroy() } else it.pause().stop().destroy() }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            sessionStore(RuntimeEnvironment.getApplication()).saveOAuthResponse(null)
        }
        Usercentrics.reset()
        Thread.setDefaultUncaughtExceptionHandler(runnersHandler)
    }

    protected fun runClock(steps: Int) = repeat(steps) {
        // As Compose's test harness does: the app-wide sender of snapshot changes runs on the main
        // looper, whose queue Robolectric resets between tests, so it may stall after an earlier test.
        frame()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        laidOutRoots().forEach { it.measureAndLayoutForTest() }
        appCrashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    protected fun <T : Any> runClockUntil(failure: () -> String, block: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            runClock(1)
            block()?.let { return it } ?: Thread.sleep(20)
        }
        throw AssertionError(failure())
    }

    /** The push arrives as Android delivers it: to the manifest's messaging service, on a worker thread. */
    protected fun deliverPush(data: Map<String, String>, asked: () -> Any? = { "" }) {
        val service = Robolectric.buildService(NotificationListenerService::class.java).create().get()
        val push = RemoteMessage.Builder("sender@fcm.googleapis.com").setData(data).build()
        val delivery = thread(name = "Firebase-Messaging-Intent-Handle") { service.onMessageReceived(push) }
        runClockUntil({ "the service is still handling the push (asked: ${asked()})" }) { delivery.takeUnless { it.isAlive } }
    }
}

/** The session as the login stores it. */
fun sessionStore(context: Context) = OAuthResponseStore(
    JsonPreferenceCache(
        MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
        SharedPreferencesManager(context.getSharedPreferences("psma", Context.MODE_PRIVATE)),
    ),
    SystemTimeProvider(),
)

/** A free member who logged in before and answered the questionnaire. */
fun logIn(context: Context) = sessionStore(context).saveOAuthResponse(
    OAuthResponse(accessToken = "access", expiresIn = 3600, tokenType = "bearer", refreshToken = "refresh",
        chiffre = "me", premium = false, questionnaireFinished = true, featuredProfileSeen = true)
)

/** The Compose views under the view (none inside another). */
fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
    is ViewRootForTest -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

/** The Compose semantics under the view, laid out first (Robolectric draws no frames, where Compose lays out what changed). */
fun nodes(view: View, merged: Boolean = false): List<SemanticsNode> = when (view) {
    is ViewRootForTest -> view.apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
    is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it), merged) }
    else -> emptyList()
}

/** The activity's fragments and all their child fragments. */
fun shownFragments(activity: FragmentActivity): List<Fragment> {
    fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
    return walk(activity.supportFragmentManager.fragments)
}

/** Whether the node offers the action. */
fun SemanticsNode.has(action: SemanticsPropertyKey<*>) = config.getOrNull(action) != null

/** The node's texts and content descriptions. */
fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
    config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

/** The node's click action, as an accessibility service sends it. */
fun click(node: SemanticsNode) {
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** A finger down and up at the middle of the node, on the Compose view that shows it. */
fun tap(node: SemanticsNode) {
    val view = (node.root as ViewRootForTest).view
    val center = node.boundsInRoot.center
    val time = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(time, time + if (action == MotionEvent.ACTION_UP) 50 else 0, action, center.x, center.y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
}

/**
 * A local server in place of the app's: [ServerSettings.baseUrl] names it from now on; [handler] answers every call, on
 * the [executor]'s threads if one is given (else on the server's own thread).
 */
fun serve(executor: Executor? = null, handler: (HttpExchange) -> Unit): HttpServer {
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { exchange -> handler(exchange) }
    executor?.let { server.executor = it }
    server.start()
    ServerSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
    return server
}

/** Answers the call with the status and the body (none: an empty answer). */
fun HttpExchange.answer(status: Int, body: ByteArray?, type: String = "application/json") {
    responseHeaders.add("Content-Type", type)
    sendResponseHeaders(status, body?.size?.toLong() ?: -1)
    body?.let { bytes -> responseBody.use { it.write(bytes) } }
    close()
}

/** The value written with Java serialization and read back, as a bundle or saved state carries it. */
fun readBackSerialized(value: Any): Any? {
    val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(value) } }.toByteArray()
    return ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() }
}
