package de.bravivan.diversity.view

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.network.settings.ServerSettings
import app.quametra.SelectQuameTraViewModelImpl
import com.sun.net.httpserver.HttpServer
import de.bravivan.diversity.contract.domain.model.Gender
import de.bravivan.diversity.contract.domain.model.Origin
import de.bravivan.diversity.contract.domain.model.SelectQuameTraNavArguments
import de.bravivan.diversity.view.model.SelectQuameTraUiState
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

/**
 * The gender attribute selection's own host activity, which nothing in the program starts: an explicit intent
 * opens it, its graph starts at the selection screen with the intent's extras as arguments, and the screen
 * loads the attributes of the gender that the extras name.
 */
@RunWith(AppHostTestRunner::class)
class SelectQuameTraActivityTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val appsBaseUrl = ServerSettings.baseUrl
        /**
         * The query string of each attribute request, shared by the class's tests and filled from
         * the server's thread.
         */
        private val attributeQueries = mutableListOf<String?>()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // A request to any other path gets an empty 404.
            server = serve { exchange ->
                if (exchange.requestURI.path == "/genderAttributes/") {
                    attributeQueries += exchange.requestURI.query
                    exchange.answer(200, """{"quameTraOptions":[{"name":"cis","translation":"Cis"},{"name":"trans","translation":"Trans"}]}""".toByteArray())
                } else {
                    exchange.answer(404, null)
                }
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            // Puts back the base URL read before this class's server started.
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    @Test
    fun anExplicitIntentOpensTheSelectionWithTheExtrasAndLoadsThatGendersAttributes() {
        catchAppCrashes()
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        // Frames then run only as the test clock advances, so runClockUntil drives them.
        ShadowChoreographer.setPaused(true)
        val arguments = SelectQuameTraNavArguments(Gender.MALE, null, Origin.REGISTRATION_SCREEN)
        // "data" is the key the selection screen's arguments are read back under below.
        val intent = Intent(application, SelectQuameTraActivity::class.java).putExtra("data", arguments)
        val host = Robolectric.buildActivity(SelectQuameTraActivity::class.java, intent).setup().also { screens += it }.get()

        val selection = runClockUntil({ "no attribute selection: ${shownFragments(host)}" }) {
            shownFragments(host).filterIsInstance<SelectQuameTraFragment>().firstOrNull { it.isResumed }
        }
        assertEquals(arguments, selection.requireArguments().getSerializable("data"))
        val model = ViewModelProvider(selection)[SelectQuameTraViewModelImpl::class.java]
        val attributes = runClockUntil({ "no attributes: ${model.uiState.value}" }) {
            (model.uiState.value as? SelectQuameTraUiState.Content)?.genderAttributes
        }
        assertEquals(2, attributes.size)
        // Exactly one attribute request, and its gender is the one from the intent's extras.
        assertEquals(listOf("userGender=MALE"), attributeQueries)
    }
}
