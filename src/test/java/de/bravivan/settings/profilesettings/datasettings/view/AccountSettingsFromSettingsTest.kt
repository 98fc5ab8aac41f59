package de.bravivan.settings.profilesettings.datasettings.view

import android.app.Activity
import android.app.ActivityManager
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.view.View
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
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.composeRoots
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAppTask

/**
 * The jobs of the account settings, as a logged-in user reaches them: own profile > settings > "Account settings".
 * Deleting the account opens the server's deletion page; the service password is copied; the search gender is
 * changed on the server (with diversity on, on the search genders' own screen).
 */
@RunWith(AppHostTestRunner::class)
class AccountSettingsFromSettingsTest : RunningApp() {

    companion object {
        private lateinit var server: HttpServer
        /**
         * The server's handler threads append while the test thread reads and prints the list, so
         * a copy-on-write list is used.
         */
        private val calls = CopyOnWriteArrayList<String>()
        /**
         * Read when the class loads, so stopServer can put the base URL back after all tests.
         */
        private val appsBaseUrl = ServerSettings.baseUrl
        private const val DELETION_URL = "https://example.org/account/delete?token=abc"
        /** Whether the user's configuration switches diversity on in the data and settings. */
        @Volatile private var diversity = false

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The own profile with only a name, the account's settings (self-deletion allowed), the search genders
            // and answers to their changes; anything else gets an empty 404.
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                // The body is read for every call, so each entry ends with what was sent. The PUT
                // assertions compare it to the exact JSON.
                val sent = exchange.requestBody.readBytes().decodeToString()
                // Each entry is "METHOD path Authorization body", e.g. "PUT
                // /settings/dataandsettings/searchgender Bearer access {"searchGender":1}". trim
                // drops the trailing space when nothing was sent.
                calls += "$call ${exchange.requestHeaders.getFirst("Authorization")} $sent".trim()
                // The configuration answer exists only while diversity is on. Otherwise it falls
                // to null and a 404.
                val body = when (call) {
                    "GET /user/myeditableprofile" -> PROFILE
                    "GET /settings/dataandsettings" -> """{"searchGender":0,"selectableSearchGender":[0,1,3],
                        "userData":{"servicePassword":"pw-123"},"selfDeletionStatus":"ALLOWED","profileDeletionUrl":"$DELETION_URL"}"""
                    "GET /user/configuration" -> """[{"key":"enableDiversityInDataAndSettings_20230214","value":"true"}]"""
                        .takeIf { diversity }
                    "GET /settings/searchgender" -> """{"genders":[{"gender":"MALE","translation":"Men","selected":true},
                        {"gender":"FEMALE","translation":"Women","selected":false}]}"""
                    "GET /settings/profile" -> """{"userGender":"FEMALE","searchGenders":["MALE"],"selfDeletionStatus":"ALLOWED",
                        "profileDeletionUrl":"$DELETION_URL"}"""
                    else -> null
                }?.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                // Both search-gender PUTs succeed without a body, one with 200 and one with 204.
                // Any other call without a body gets 404.
                val status = if (body != null || call == "PUT /settings/dataandsettings/searchgender") 200
                    else if (call == "PUT /settings/searchgender") 204 else 404
                // A length of -1 tells the HTTP server that no response body follows.
                exchange.sendResponseHeaders(status, body?.size?.toLong() ?: -1)
                body?.let { bytes -> exchange.responseBody.use { it.write(bytes) } }
                exchange.close()
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Stops at once, without waiting for open exchanges.
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }

        /**
         * A profile whose only element is the name "Maria", with no photos.
         */
        private const val PROFILE = """{"profile":{"chiffre":"me","idChecked":false,"profileApproved":true,"location":{"zip":null,
            "region":null,"city":"Hamburg","formattedRegion":null,"distanceRangeName":null},"aboutMes":[],"profileElements":[{"identifier":"MY_NAME",
            "type":"FREETEXT","text":"Maria","valueSingleChoice":null,"valueMultiChoice":null,"valueNumber":null,"valueFreetext":"Maria",
            "approvalStatus":"APPROVED"}],"photos":[],"similarities":[],"valvoNo":[]},"info":{"photoCount":0,"aboutMeCount":0,
            "maxAboutMeCount":5,"aboutMeStatementExists":false,"statusExists":false,"statusUpdate":null,"rejectedAboutMeCount":0,"rejectedPhotoCount":0}}"""
    }

    private lateinit var main: MainActivity
    /**
     * Null until openAccountSettings has built the main screen.
     */
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    /** Starts the app as a user who logged in before and opens settings > "Account settings". */
    private fun openAccountSettings(diversityOn: Boolean = false) {
        // The companion's state outlives each test, so the log and the diversity switch are set
        // anew here.
        calls.clear()
        diversity = diversityOn
        val application = RuntimeEnvironment.getApplication()
        catchAppCrashes()
        logIn(application)
        val next = openTheApp()
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        // The activity manager reports one app task with MainActivity on top, for code that asks
        // which screen is in front.
        val task = ShadowAppTask.newInstance()
        shadowOf(task).setTaskInfo(ActivityManager.RecentTaskInfo().apply { topActivity = ComponentName(application, MainActivity::class.java) })
        shadowOf(application.getSystemService(ActivityManager::class.java)).setAppTasks(listOf(task))
        runClock(10)

        // The compass tab holds the own profile, where the settings button is.
        main.findViewById<View>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_compass).performClick()
        click(runClockUntil({ "no settings button on the own profile" }) { node(R.string.settings_label) })
        click(runClockUntil({ "no \"Account settings\" in the settings" }) { node(R.string.account_settings) })
    }

    @Test
    fun deleteMyAccountOpensTheServersDeletionPage() {
        openAccountSettings()
        click(runClockUntil({ "no \"Delete my account\" in the account settings, calls: $calls" }) { node(R.string.delete_my_account) })

        val browser = runClockUntil({ "no page opened, calls: $calls" }) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(Uri.parse(DELETION_URL), browser.data)
        // The settings were fetched with the bearer token of the logged-in user.
        assertTrue("calls: $calls", calls.any { it.startsWith("GET /settings/dataandsettings Bearer access") })
    }

    @Test
    fun tappingThePasswordCopiesTheServicePassword() {
        openAccountSettings()
        click(runClockUntil({ "no password in the account settings, calls: $calls" }) { node(R.string.password_title) })

        // Runs the clock a little so the copy lands before the clipboard is read.
        runClock(2)
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        assertEquals("pw-123", clipboard.primaryClip?.getItemAt(0)?.text?.toString())
    }

    @Test
    fun choosingAnotherSearchGenderSavesItOnTheServer() {
        openAccountSettings()
        // Waits for the settings to load, since scrollDown only reaches nodes already shown.
        runClockUntil({ "the account settings did not load, calls: $calls" }) { node(R.string.delete_my_account) }
        scrollDown()
        // The server's choice (male) is shown; the user opens the picker, taps "female" and goes back.
        click(runClockUntil({ "no \"My essex\" showing male: ${shown()}" }) {
            // Waits until the row shows male, the server's choice, not just its title.
            node(R.string.my_essex_title)?.takeIf { main.getString(R.string.essex_male) in texts(it) }
        })
        click(runClockUntil({ "no female in the picker" }) { node(R.string.essex_female) })
        runClock(2)
        // Leaving the picker hands the choice back to the settings.
        main.onBackPressedDispatcher.onBackPressed()

        runClockUntil({ "\"My essex\" does not show female: ${shown()}, calls: $calls" }) {
            node(R.string.my_essex_title)?.takeIf { main.getString(R.string.essex_female) in texts(it) }
        }
        // Choosing female sends searchGender 1 to the server.
        assertTrue("calls: $calls", calls.any { it == "PUT /settings/dataandsettings/searchgender Bearer access {\"searchGender\":1}" })
    }

    @Test
    fun withDiversityOnTheSearchGendersAreChosenAndSavedOnTheServer() {
        // With diversity on, the server's configuration sends "My essex" to the search genders'
        // own screen.
        openAccountSettings(diversityOn = true)
        runClockUntil({ "the account settings did not load, calls: $calls" }) { node(R.string.delete_my_account) }
        scrollDown()
        // The search genders' own screen opens with the server's genders; the user adds "Women" and submits.
        click(runClockUntil({ "no \"My essex\": ${shown()}" }) { node(R.string.my_essex_title) })
        // "Women" is the server's translation, so it is matched as plain text rather than a string
        // resource.
        click(runClockUntil({ "no \"Women\" to choose: ${shown()}, calls: $calls" }) { node("Women") })
        click(runClockUntil({ "no submit: ${shown()}" }) { node(R.string.submit) })

        runClockUntil({ "\"My essex\" does not show both: ${shown()}, calls: $calls" }) {
            // Men was preselected by the server. With Women added, the row lists both, joined by a
            // comma.
            node(R.string.my_essex_title)?.takeIf { "Men, Women" in texts(it) }
        }
        // The genders are sent in this order, male first.
        assertTrue("calls: $calls", "PUT /settings/searchgender Bearer access {\"selectedGenders\":[\"MALE\",\"FEMALE\"]}" in calls)
    }

    /** A clickable node labelled with the string. */
    private fun node(label: Int): SemanticsNode? = node(main.getString(label))

    /**
     * Only a clickable node with non-empty bounds counts, so a label that is present but laid out
     * nowhere is not tapped. Merging lets a row's child texts label the row itself.
     */
    private fun node(label: String): SemanticsNode? = composeRoots(main.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .firstOrNull { node -> label in texts(node) && SemanticsActions.OnClick in node.config && !node.boundsInRoot.isEmpty }

    /** The texts on the screen, for failure messages. */
    private fun shown() = composeRoots(main.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.map(::texts).filter { it.isNotEmpty() }

    /**
     * Content descriptions come before the texts, both as plain strings.
     */
    private fun texts(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** The user scrolls the screen down: "My essex" is the account settings' last item. */
    private fun scrollDown() = composeRoots(main.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .forEach { node -> node.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 1000f) }
}
