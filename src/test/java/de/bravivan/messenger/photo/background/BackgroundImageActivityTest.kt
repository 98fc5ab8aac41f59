package de.bravivan.messenger.photo.background

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.texts
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

/**
 * The background image screen, which nothing in the program opens yet, from its explicit intent: under its translated
 * title it shows the server's background images by category with the user's current one selected, and a picked image is stored and becomes the
 * selected one; when the images can't be loaded, it says so.
 */
@RunWith(AppHostTestRunner::class)
class BackgroundImageActivityTest : RunningApp() {

    companion object {
        private val images = """{"imagesByCategory":[{"translatedCategoryName":"Nature","backgroundImages":[
            {"imageName":"forest","url":"https://example.com/forest.jpg"},{"imageName":"beach","url":"https://example.com/beach.jpg"}]}],
            "selectedBackgroundImage":{"imageName":"forest","url":"https://example.com/forest.jpg"}}"""
        private val stored = CopyOnWriteArrayList<String>()
        /**
         * Set on the test thread and read on the server's thread.
         */
        @Volatile private var loadFails = false
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                when ("${exchange.requestMethod} ${exchange.requestURI.path}") {
                    "GET /user/backgroundimage" -> exchange.answer(if (loadFails) 500 else 200, if (loadFails) null else images.toByteArray())
                    "PUT /user/backgroundimage" -> {
                        // Each PUT's body is kept to assert exactly what the screen stored.
                        stored += exchange.requestBody.readBytes().decodeToString()
                        exchange.answer(200, null)
                    }
                    else -> exchange.answer(404, null)
                }
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    private var screen: Activity? = null
    override val laidOut get() = screen

    private fun open(): Activity {
        catchAppCrashes()
        logIn(RuntimeEnvironment.getApplication())
        // With the choreographer paused, frames come only as the test runs its clock.
        ShadowChoreographer.setPaused(true)
        val intent = Intent(RuntimeEnvironment.getApplication(), BackgroundImageActivity::class.java)
        return Robolectric.buildActivity(BackgroundImageActivity::class.java, intent).setup().also { screens += it }.get()
            .also { screen = it }
    }

    private fun image(name: String) = nodes(screen!!.window.decorView).firstOrNull { name in it.texts() }

    /**
     * Null when no node shows the name or its node carries no Selected property.
     */
    private fun isSelected(name: String) = image(name)?.config?.getOrNull(SemanticsProperties.Selected)

    @Test
    fun aPickedImageIsStoredAndSelected() {
        loadFails = false
        open()
        runClockUntil({ "the screen shows no images: ${nodes(screen!!.window.decorView).map { it.texts() }}" }) {
            // Waits for both an image and its category's name, as they may appear in separate
            // frames.
            image("beach")?.takeIf { nodes(screen!!.window.decorView).any { "Nature" in it.texts() } }
        }
        assertEquals("Background image", (screen as AppCompatActivity).supportActionBar?.title)
        assertEquals(true, isSelected("forest"))
        assertEquals(false, isSelected("beach"))
        click(image("beach")!!)
        // takeIf turns false into null, so the wait goes on until the beach is selected.
        runClockUntil({ "picking the beach selected it not: $stored" }) { isSelected("beach")?.takeIf { it } }
        // Exactly one store, naming only the picked image.
        assertEquals(listOf("""{"imageName":"beach"}"""), stored.toList())
        assertEquals(false, isSelected("forest"))
    }

    @Test
    fun imagesThatCantBeLoadedShowAnError() {
        loadFails = true
        open()
        runClockUntil({ "the screen shows no error: ${nodes(screen!!.window.decorView).map { it.texts() }}" }) {
            nodes(screen!!.window.decorView).firstOrNull { "Error" in it.texts() }
        }
    }
}
