package de.bravivan.dorsano.edit.gallery.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.cache.JsonPreferenceCache
import app.cache.SharedPreferencesManager
import app.core.time.SystemTimeProvider
import app.network.settings.ServerSettings
import app.serialization.MoshiJsonConverter
import auth.oauth.OAuthResponseStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import com.usercentrics.sdk.Usercentrics
import consent.UserCentricsInitializer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.photoeditor.view.EditPhotoFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import kotlin.random.Random
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * Adding a photo, as a logged-in user does it: on the own profile the user taps the profile picture, in the gallery
 * "upload image" and the gallery or the camera as source, picks or takes a photo, and saves it in the photo editor; the
 * app uploads it and the gallery shows it.
 */
@RunWith(AppHostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddPhotoFromOwnProfileTest {

    companion object {
        private lateinit var server: HttpServer
        private val calls = Collections.synchronizedList(mutableListOf<String>())
        @Volatile private var uploaded = ByteArray(0)
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The own profile with only a name; the gallery is empty until a photo is uploaded; anything else gets a 404.
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                // The upload is read before its call is recorded: the test reads it once it sees the call.
                if (call == "POST /user/photos") uploaded = exchange.requestBody.readBytes()
                calls += "$call?${exchange.requestURI.query} ${exchange.requestHeaders.getFirst("Authorization")}"
                val body = when (call) {
                    "GET /user/myeditableprofile" -> PROFILE
                    "GET /user/photos" -> if (uploaded.isEmpty()) """{"photos":[]}""" else
                        """{"photos":[{"id":7,"url":"http://127.0.0.1:${server.address.port}/p/7.jpg","description":"","approvalStatus":"AWAITING_APPROVAL"}]}"""
                    "POST /user/photos" -> "{}"
                    else -> null
                }?.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
                body?.let { bytes -> exchange.responseBody.use { it.write(bytes) } }
                exchange.close()
            }
            server.start()
            ServerSettings.baseUrl = "http://127.0.0.1:${server.address.port}/"
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }

        private const val PROFILE = """{"profile":{"chiffre":"me","idChecked":false,"profileApproved":true,"location":{"zip":null,
            "region":null,"city":"Hamburg","formattedRegion":null,"distanceRangeName":null},"aboutMes":[],"profileElements":[{"identifier":"MY_NAME",
            "type":"FREETEXT","text":"Maria","valueSingleChoice":null,"valueMultiChoice":null,"valueNumber":null,"valueFreetext":"Maria",
            "approvalStatus":"APPROVED"}],"photos":[],"similarities":[],"valvoNo":[]},"info":{"photoCount":0,"aboutMeCount":0,
            "maxAboutMeCount":5,"aboutMeStatementExists":false,"statusExists":false,"statusUpdate":null,"rejectedAboutMeCount":0,"rejectedPhotoCount":0}}"""
    }

    private val appCrashes = mutableListOf<Throwable>()
    private val screens = mutableListOf<ActivityController<*>>()
    private val runnersHandler = Thread.getDefaultUncaughtExceptionHandler()
    private lateinit var main: MainActivity

    private fun sessionStore(context: Context) = OAuthResponseStore(
        JsonPreferenceCache(
            MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
            SharedPreferencesManager(context.getSharedPreferences("psma", Context.MODE_PRIVATE)),
        ),
        SystemTimeProvider(),
    )

    @After
    fun closeScreensLogOutAndRestoreHandler() {
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        sessionStore(RuntimeEnvironment.getApplication()).saveOAuthResponse(null)
        Usercentrics.reset()
        Thread.setDefaultUncaughtExceptionHandler(runnersHandler)
    }

    @Before
    fun emptyGallery() {
        calls.clear()
        uploaded = ByteArray(0)
    }

    /** A 400x600 JPEG with noise, so that it passes the upload's 10 KB minimum. */
    private fun photo(): ByteArray {
        val bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888)
        for (y in 0 until 600) for (x in 0 until 400) bitmap.setPixel(x, y, Color.rgb(Random.nextInt(256), 90, 160))
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    @Test
    fun aPickedPhotoIsUploadedFromTheEditorAndShownInTheGallery() = addPhoto(R.string.image_source_option_gallery, "GALLERY") { picker ->
        // The photo picker answers with the content Uri of the picked photo.
        val uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000")
        val photo = photo()
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(photo) }
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun aPhotoTakenWithTheCameraIsUploadedFromTheEditorAndShownInTheGallery() = addPhoto(R.string.image_source_option_camera, "CAMERA") { camera ->
        // The camera writes the photo to the app's file provider Uri that it was given and answers OK. (The test hands
        // its content to the content resolver: Robolectric's file descriptors need java.io opened on this JVM.)
        val uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        assertEquals("de.bravivan.app.fileprovider", uri.authority)
        val photo = photo()
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(photo) }
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null)
    }

    private fun addPhoto(sourceOption: Int, uploadSource: String, answer: (Intent) -> Unit) {
        val application = RuntimeEnvironment.getApplication()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (thread == Looper.getMainLooper().thread || thread.name.startsWith("OkHttp")) appCrashes += e
            runnersHandler?.uncaughtException(thread, e)
        }
        // As MainTabsStartTest: a user who logged in before opens the app.
        sessionStore(application).saveOAuthResponse(
            OAuthResponse(accessToken = "access", expiresIn = 3600, tokenType = "bearer", refreshToken = "refresh",
                chiffre = "me", premium = false, questionnaireFinished = true, featuredProfileSeen = true)
        )
        Usercentrics.reset()
        UserCentricsInitializer(application, Usercentrics).initialize()
        Usercentrics.instance.acceptAll()
        ShadowChoreographer.setPaused(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(application, SplashActivity::class.java)
        screens += Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val next = runClockUntil({ "the launcher started no screen" }) { shadowOf(application).nextStartedActivity }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClock(10)

        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_compass).performClick()
        click(runClockUntil({ "no profile picture on the own profile" }) { node(main.getString(R.string.photo)) })
        click(runClockUntil({ "the gallery did not open, calls: $calls" }) { node(main.getString(R.string.upload_image)) })
        click(runClockUntil({ "no image source sheet" }) { node(main.getString(sourceOption)) })

        answer(runClockUntil({ "no picker or camera started" }) { shadowOf(main).nextStartedActivityForResult }.intent)
        runClockUntil({ "the photo editor did not open" }) {
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is EditPhotoFragment }
        }
        click(runClockUntil({ "no save button in the photo editor" }) { node(main.getString(R.string.save)) })

        runClockUntil({ "no upload, calls: $calls" }) { calls.firstOrNull { it.startsWith("POST /user/photos?photoUploadSource=$uploadSource") && it.endsWith("access") } }
        assertTrue("the upload holds no JPEG", uploaded.indices.any { uploaded[it] == 0xFF.toByte() && uploaded.getOrNull(it + 1) == 0xD8.toByte() })
        // Back in the gallery, which loads the photos again and shows the new one.
        runClockUntil({ "the gallery does not show the uploaded photo, calls: $calls" }) {
            node(main.getString(R.string.picture_content_description, 1, 1), clickable = false)
        }
    }

    private fun runClock(steps: Int) = repeat(steps) {
        // As Compose's test harness does: the app-wide sender of snapshot changes runs on the main
        // looper, whose queue Robolectric resets between tests, so it may stall after an earlier test.
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (::main.isInitialized) composeRoots().forEach { it.measureAndLayoutForTest() }
        appCrashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    private fun <T : Any> runClockUntil(failure: () -> String, block: () -> T?): T {
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline) {
            runClock(1)
            block()?.let { return it } ?: Thread.sleep(20)
        }
        throw AssertionError(failure())
    }

    /** A node labelled with the text, clickable unless told otherwise, in the main screen or a shown dialog (the bottom sheet). */
    private fun node(label: String, clickable: Boolean = true): SemanticsNode? = composeRoots()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .firstOrNull { node ->
            val texts = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            label in texts && (!clickable || SemanticsActions.OnClick in node.config) && !node.boundsInRoot.isEmpty
        }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun composeRoots(): List<ViewRootForTest> =
        (listOf(main.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { composeRoots(it) }

    private fun composeRoots(view: View): List<ViewRootForTest> = when (view) {
        is ViewRootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }
}
