package de.bravivan.ralvarel.quiz.view

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.has
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import de.bravivan.ralvarel.result.view.RalvaRelResultFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * A quiz, as a member answers it in the app: its question comes from the server; the answer given, the quiz hands
 * the answers in and shows the quiz's result. Handing them in can fail (the quiz's repository answers the first
 * hand-in with an error): the quiz then offers to try again, and the second hand-in goes through to the result.
 */
@RunWith(AppHostTestRunner::class)
class QuizAnsweredShowsResultTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        private val requests = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl

        private const val QUIZ = """{"id":7,"title":"Pets","quizColor":"#3366CC","loadingText":"Counting paws",
            "questions":[{"id":1,"imageUrl":"","text":"Which pet would you take home?","minAnswers":1,"maxAnswers":1,
            "answers":[{"id":11,"text":"A puppy"},{"id":12,"text":"A parrot"}]}]}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                // Only the method and the path are recorded. Bodies are not needed here.
                requests += call
                // Only GET /quiz/7 has an answer. Every other call is answered 404 with no body.
                val body = (if (call == "GET /quiz/7") QUIZ else null)?.toByteArray()
                exchange.answer(if (body != null) 200 else 404, body)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    private lateinit var main: MainActivity
    /**
     * Null until the test builds the activity, so nothing reads an activity that doesn't exist
     * yet.
     */
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    @Test
    fun theAnsweredQuizShowsItsResult() {
        logIn(RuntimeEnvironment.getApplication())
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        // Lets the app settle on its start screen before navigating somewhere else.
        runClock(10)
        // Nothing in the app leads to a quiz yet: it is opened at its destination, with the arguments it takes.
        main.findNavController(R.id.nav_host_fragment)
            .navigate(R.id.quiz_destination, bundleOf("title" to "Pets", "colorHex" to "#3366CC", "quizId" to 7L))
        val quiz = runClockUntil({ "no quiz: ${shownFragments(main)}" }) { shownFragments(main).filterIsInstance<QuizFragment>().firstOrNull() }

        // The answer's text comes from QUIZ, so finding it shows the question was loaded from the
        // server.
        click(clickable(quiz, "A puppy") { "the quiz shows no answer: ${texts(quiz)}, requests: $requests" })
        // The first hand-in fails after its wait (five seconds): the quiz offers to try again.
        click(clickable(quiz, main.getString(R.string.loading_error_retry)) { "no second try offered: ${texts(quiz)}" })

        val result = runClockUntil({ "the quiz showed no result: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<RalvaRelResultFragment>().firstOrNull()
        }
        // "Puppy Lover" is not part of QUIZ, so the result's title doesn't come from this server.
        runClockUntil({ "the result shows no title: ${texts(result)}" }) { texts(result).firstOrNull { "Puppy Lover" in it } }
        // Confirms the quiz really asked the server rather than using data it already had.
        assertTrue(requests.toString(), "GET /quiz/7" in requests)
        runClock(10)
    }

    /**
     * Matches when the text is contained in any label of a merged node, not only when it equals
     * one.
     */
    private fun clickable(fragment: androidx.fragment.app.Fragment, text: String, failure: () -> String) = runClockUntil(failure) {
        nodes(fragment.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && it.texts().any { label -> text in label } }
    }

    private fun texts(fragment: androidx.fragment.app.Fragment) = nodes(fragment.requireView(), merged = true).flatMap { it.texts() }
}
