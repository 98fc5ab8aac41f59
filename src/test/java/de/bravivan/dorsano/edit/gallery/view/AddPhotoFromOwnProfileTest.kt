package de.bravivan.dorsano.edit.gallery.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.composeRoots
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.photoeditor.view.EditPhotoFragment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.random.Random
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Adding a photo, as a logged-in user does it: on the own profile the user taps the profile picture, in the gallery
 * "upload image" and the gallery or the camera as source, picks or takes a photo, and saves it in the photo editor; the
 * app uploads it and the gallery shows it.
 */
@RunWith(AppHostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddPhotoFromOwnProfileTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        /**
         * The server thread appends and the test thread reads, so the list must allow both at
         * once.
         */
        private val calls = CopyOnWriteArrayList<String>()
        /**
         * Written on the server thread and read by the test. While it is empty the gallery is
         * served with no photos.
         */
        @Volatile private var uploaded = ByteArray(0)
        /**
         * The base URL from before this class, restored by stopServer.
         */
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The own profile with only a name; the gallery is empty until a photo is uploaded; anything else gets a 404.
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                // The upload is read before its call is recorded: the test reads it once it sees the call.
                if (call == "POST /user/photos") uploaded = exchange.requestBody.readBytes()
                // Each call is recorded with its query and Authorization header, which the upload
                // check matches on.
                calls += "$call?${exchange.requestURI.query} ${exchange.requestHeaders.getFirst("Authorization")}"
                val body = when (call) {
                    "GET /user/myeditableprofile" -> PROFILE
                    "GET /user/photos" -> if (uploaded.isEmpty()) """{"photos":[]}""" else
                        """{"photos":[{"id":7,"url":"http://127.0.0.1:${server.address.port}/p/7.jpg","description":"","approvalStatus":"AWAITING_APPROVAL"}]}"""
                    "POST /user/photos" -> "{}"
                    else -> null
                }?.toByteArray()
                // A call with no body listed here gets a 404 with no body.
                exchange.answer(if (body != null) 200 else 404, body)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // 0 stops the server at once, without waiting for exchanges in progress.
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }

        /**
         * Only a name element and no photos, so the profile shows no photo yet.
         */
        private const val PROFILE = """{"profile":{"chiffre":"me","idChecked":false,"profileApproved":true,"location":{"zip":null,
            "region":null,"city":"Hamburg","formattedRegion":null,"distanceRangeName":null},"aboutMes":[],"profileElements":[{"identifier":"MY_NAME",
            "type":"FREETEXT","text":"Maria","valueSingleChoice":null,"valueMultiChoice":null,"valueNumber":null,"valueFreetext":"Maria",
            "approvalStatus":"APPROVED"}],"photos":[],"similarities":[],"valvoNo":[]},"info":{"photoCount":0,"aboutMeCount":0,
            "maxAboutMeCount":5,"aboutMeStatementExists":false,"statusExists":false,"statusUpdate":null,"rejectedAboutMeCount":0,"rejectedPhotoCount":0}}"""
    }

    private lateinit var main: MainActivity
    /**
     * Before main is set, no roots are searched.
     */
    override fun laidOutRoots() = if (::main.isInitialized) shownComposeRoots() else emptyList()

    @Before
    fun emptyGallery() {
        // The server state lives in the companion, so it is reset before each test.
        calls.clear()
        uploaded = ByteArray(0)
    }

    /** A 400x600 JPEG with noise, so that it passes the upload's 10 KB minimum. */
    private fun photo(): ByteArray {
        val bitmap = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888)
        // A random red value per pixel keeps the JPEG from compressing below the upload minimum.
        for (y in 0 until 600) for (x in 0 until 400) bitmap.setPixel(x, y, Color.rgb(Random.nextInt(256), 90, 160))
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
    }

    @Test
    fun aPickedPhotoIsUploadedFromTheEditorAndShownInTheGallery() = addPhoto(R.string.image_source_option_gallery, "GALLERY") { picker ->
        // The photo picker answers with the content Uri of the picked photo.
        val uri = Uri.parse("content://media/picker/0/com.android.providers.media.photopicker/media/1000")
        val photo = photo()
        // The content resolver answers reads of this Uri with the generated photo.
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(photo) }
        shadowOf(main).receiveResult(picker, Activity.RESULT_OK, Intent().setData(uri))
    }

    @Test
    fun aPhotoTakenWithTheCameraIsUploadedFromTheEditorAndShownInTheGallery() = addPhoto(R.string.image_source_option_camera, "CAMERA") { camera ->
        // The camera writes the photo to the app's file provider Uri that it was given and answers OK. (The test hands
        // its content to the content resolver: Robolectric's file descriptors need java.io opened on this JVM.)
        val uri = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // The camera must be given the app's own file provider Uri.
        assertEquals("de.bravivan.app.fileprovider", uri.authority)
        val photo = photo()
        shadowOf(main.contentResolver).registerInputStreamSupplier(uri) { ByteArrayInputStream(photo) }
        // The camera result carries no data. The app reads the photo from the Uri it passed.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null)
    }

    private fun addPhoto(sourceOption: Int, uploadSource: String, answer: (Intent) -> Unit) {
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        // As MainTabsStartTest: a user who logged in before opens the app.
        logIn(application)
        val next = openTheApp()
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        runClock(10)

        // The compass tab leads to the own profile.
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_compass).performClick()
        click(runClockUntil({ "no profile picture on the own profile" }) { node(main.getString(R.string.photo)) })
        click(runClockUntil({ "the gallery did not open, calls: $calls" }) { node(main.getString(R.string.upload_image)) })
        click(runClockUntil({ "no image source sheet" }) { node(main.getString(sourceOption)) })

        // The next activity started for a result is the picker or the camera. Its intent is handed
        // to answer.
        answer(runClockUntil({ "no picker or camera started" }) { shadowOf(main).nextStartedActivityForResult }.intent)
        runClockUntil({ "the photo editor did not open" }) {
            // The editor is looked for among the child fragments of the top-level fragments.
            main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it is EditPhotoFragment }
        }
        click(runClockUntil({ "no save button in the photo editor" }) { node(main.getString(R.string.save)) })

        // The upload must carry its source as a query parameter and an Authorization value ending
        // in "access".
        runClockUntil({ "no upload, calls: $calls" }) { calls.firstOrNull { it.startsWith("POST /user/photos?photoUploadSource=$uploadSource") && it.endsWith("access") } }
        // The JPEG start marker FF D8 is searched for anywhere in the body, not only at its start.
        assertTrue("the upload holds no JPEG", uploaded.indices.any { uploaded[it] == 0xFF.toByte() && uploaded.getOrNull(it + 1) == 0xD8.toByte() })
        // Back in the gallery, which loads the photos again and shows the new one.
        runClockUntil({ "the gallery does not show the uploaded photo, calls: $calls" }) {
            // The gallery's label for picture 1 of 1. The node need not be clickable.
            node(main.getString(R.string.picture_content_description, 1, 1), clickable = false)
        }
    }

    /** A node labelled with the text, clickable unless told otherwise, in the main screen or a shown dialog (the bottom sheet). */
    private fun node(label: String, clickable: Boolean = true): SemanticsNode? = shownComposeRoots()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .firstOrNull { node ->
            val texts = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            // Nodes with empty bounds are not laid out on screen, so they are skipped.
            label in texts && (!clickable || SemanticsActions.OnClick in node.config) && !node.boundsInRoot.isEmpty
        }

    /**
     * Dialogs that are no longer showing are left out, so a dismissed sheet cannot match.
     */
    private fun shownComposeRoots(): List<ViewRootForTest> =
        (listOf(main.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView })
            .flatMap { composeRoots(it) }
}
