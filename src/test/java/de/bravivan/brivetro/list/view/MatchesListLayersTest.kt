package de.bravivan.brivetro.list.view

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.fragment.app.DialogFragment
import app.network.settings.ServerSettings
import app.onboarding.WelcomeBottomSheetFragment
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.brabetor.celebration.view.BrabeTorCelebrationFragment
import de.bravivan.brivetro.list.view.model.MatchListTrackingPath
import de.bravivan.brivetro.sortingoptions.view.SortOptionsDialogFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.upgradesubscriptiondialog.view.UpgradeSubscriptionDialogFragment
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.has
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ConcurrentHashMap
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The layers over the matches list, as a logged-in user meets them: the welcome sheet on the list's first opening,
 * the sort options from the list's menu (the list is asked for again in the chosen order; choosing the order that is
 * already chosen asks for nothing; one that the member's subscription doesn't include offers the upgrade instead); the
 * question for more about-mes when the profile has few and the member comes back to the list (its yes opens the picker);
 * the like scarcity celebration when a like sent from the list is the member's third (once its reaction is closed).
 */
@RunWith(AppHostTestRunner::class)
class MatchesListLayersTest : RunningApp() {

    /**
     * One server serves the whole class. Each test fills answers with what it needs.
     */
    companion object {
        private lateinit var server: HttpServer
        private val requests = CopyOnWriteArrayList<String>()
        /** The server's answers by path; anything else gets an empty 404. */
        private val answers = ConcurrentHashMap<String, String>()
        /**
         * The base URL from before the class, restored in stopServer.
         */
        private val appsBaseUrl = ServerSettings.baseUrl

        /**
         * The permission is granted exactly when there is no mitigation. Example: option("X", "Y",
         * "UPGRADE_SUBSCRIPTION") gives "granted":false,"mitigation":"UPGRADE_SUBSCRIPTION", while
         * no mitigation gives true and null.
         */
        private fun option(key: String, label: String, mitigation: String? = null) = """{"key":"$key","label":"$label","info":"",
            "permission":{"granted":${mitigation == null},"mitigation":${mitigation?.let { "\"$it\"" }}}}"""
        /**
         * A val and not a const because it is built by calls. "Best match" is current, and "Newest
         * members" is locked behind the upgrade.
         */
        private val SNAPSHOT = """{"partnerSuggestionListSnaphot":["abc"],"sortingWrapper":{"options":[${option("MATCHING", "Best match")},
            ${option("DISTANCE", "Nearest")},${option("BY_NEWEST_FIRST", "Newest members", "UPGRADE_SUBSCRIPTION")}],"current":"MATCHING"}}"""
        private const val SUGGESTIONS = """{"briveTro":{"abc":{"chiffre":"abc","displayName":"Annabell","profileImage":{"imageUrl":null},
            "location":{"segmentOne":"Hamburg","segmentTwo":null,"distanceRange":{"name":"NEAR","imperial":3,"metric":5,"prefix":"<","maximumRange":false}},
            "hasRealTimePhotoBadge":null,"age":34,"matchingPoints":"112","occupation":null,"verified":false,"new":false,"favorite":false,
            "online":false,"preview":{},"similarities":[],"matchingSimilaritiesCount":0,"communicationRights":{},"userUnlockedByMe":false,
            "specialSimilarities":null,"valvoNo":null}},"unavailableChiffres":[]}"""
        /**
         * One of ten about-mes, which is few enough for the question to come up.
         */
        private const val FEW_ABOUT_MES = """{"profileInformation":{"completeness":80,"photoCount":1,"maxPhotoCount":9,"aboutMeCount":1,
            "maxAboutMeCount":10,"aboutMeStatementExists":false,"statusExists":false,"statusUpdate":null,"rejectedAboutMeCount":0,"rejectedPhotoCount":0}}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = serve { exchange ->
                requests += "${exchange.requestMethod} ${exchange.requestURI}"
                // Lookup is by path only, so a sorted snapshot request gets the same answer.
                val body = answers[exchange.requestURI.path]?.toByteArray()
                exchange.answer(if (body == null) 404 else 200, body)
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
     * Null until openTheList sets main.
     */
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    @After
    fun clearServer() {
        // Clearing answers makes each test register its own, so no path keeps an earlier test's
        // answer.
        requests.clear()
        answers.clear()
    }

    @Test
    fun theWelcomeSheetShowsOnTheFirstOpeningAndTheSortMenuReordersTheList() {
        answers += mapOf("/user/brivetro/snapshot" to SNAPSHOT, "/user/brivetro" to SUGGESTIONS)
        val list = openTheList()

        // The first opening of the list: the welcome sheet, closed with its button.
        runClockUntil({ "no welcome sheet: ${shownFragments(main)}" }) { shown<WelcomeBottomSheetFragment>() }
        click(runClockUntil({ "no button on the welcome sheet" }) { buttons().firstOrNull() })
        // takeIf turns false into null, so the wait goes on until the sheet has closed.
        runClockUntil({ "the welcome sheet stays" }) { (shown<WelcomeBottomSheetFragment>() == null).takeIf { it } }

        // The menu's sort entry opens the server's orders; the one already chosen closes them and asks for nothing.
        val sortEntry = list.requireView().findViewById<Toolbar>(R.id.app_bar_toolbar_top_level).menu.findItem(R.id.action_sort)
        runClockUntil({ "the sort entry is hidden" }) { sortEntry.isVisible.takeIf { it } }
        // Counts every snapshot request, sorted or not.
        val loads = { requests.count { it.startsWith("GET /user/brivetro/snapshot") } }
        val before = loads()
        // Choosing the current order must ask for nothing, while "Nearest" asks once with
        // sortBy=DISTANCE.
        for ((label, reorders) in listOf("Best match" to false, "Nearest" to true)) {
            list.requireView().findViewById<Toolbar>(R.id.app_bar_toolbar_top_level).menu.performIdentifierAction(R.id.action_sort, 0)
            runClockUntil({ "no sort options: ${shownFragments(main)}" }) { shown<SortOptionsDialogFragment>() }
            click(runClockUntil({ "no \"$label\" among the sort options: ${buttons().map { it.texts() }}" }) { buttons().firstOrNull { label in it.texts() } })
            runClockUntil({ "the sort options stay" }) { (shown<SortOptionsDialogFragment>() == null).takeIf { it } }
            // Gives a request the time to arrive before asserting that none was made.
            runClock(10)
            // In the first pass "Nearest" has not been chosen yet, so no DISTANCE request may
            // exist.
            assertEquals(requests.toString(), reorders, requests.any { it.startsWith("GET /user/brivetro/snapshot?sortBy=DISTANCE") })
        }
        // Over both choices there is exactly one more snapshot load.
        assertEquals(requests.toString(), before + 1, loads())
    }

    @Test
    fun aSortOrderThatTheSubscriptionLacksOffersTheUpgrade() {
        answers += mapOf("/user/brivetro/snapshot" to SNAPSHOT, "/user/brivetro" to SUGGESTIONS)
        val list = openTheList()
        val sortEntry = list.requireView().findViewById<Toolbar>(R.id.app_bar_toolbar_top_level).menu.findItem(R.id.action_sort)
        runClockUntil({ "the sort entry is hidden" }) { sortEntry.isVisible.takeIf { it } }
        list.requireView().findViewById<Toolbar>(R.id.app_bar_toolbar_top_level).menu.performIdentifierAction(R.id.action_sort, 0)
        click(runClockUntil({ "no \"Newest members\" among the sort options: ${buttons().map { it.texts() }}" }) {
            buttons().firstOrNull { it.texts().any { text -> "Newest members" in text } }
        })
        runClockUntil({ "no upgrade offered: ${shownFragments(main)}" }) { shown<UpgradeSubscriptionDialogFragment>() }
        // Gives a request time to arrive before asserting that the locked order was never asked
        // for.
        runClock(10)
        assertEquals(requests.toString(), false, requests.any { "sortBy=BY_NEWEST_FIRST" in it })
    }

    @Test
    fun aProfileWithFewAboutMesIsAskedForMoreWhenTheMemberComesBack() {
        answers += mapOf("/user/brivetro/snapshot" to SNAPSHOT, "/user/brivetro" to SUGGESTIONS, "/user/profileinformation" to FEW_ABOUT_MES,
            "/user/configuration" to """[{"key":"showBehaviorDrivenNudgesSheets_20250206","value":"true"}]""")
        openTheList()
        click(runClockUntil({ "no welcome sheet: ${shownFragments(main)}" }) { shown<WelcomeBottomSheetFragment>()?.let { buttons().firstOrNull() } })
        runClockUntil({ "the welcome sheet stays" }) { (shown<WelcomeBottomSheetFragment>() == null).takeIf { it } }
        // The member leaves the app and comes back to the list.
        screens.last().pause().stop().restart().start().resume()
        runClockUntil({ "no question for more about-mes: ${buttons().map { it.texts() }}" }) {
            // The question is a Compose dialog, so each showing dialog's window is searched.
            ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { nodes(it.window!!.decorView, merged = true) }
                .firstOrNull { "Guidance dialog" in it.texts() }
        }
        click(buttons().first { "Yes" in it.texts() })
        // The picker starts as a new activity, and nextStartedActivity stays null until one
        // starts.
        val picker = runClockUntil({ "the picker is not opened" }) { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        // The last deep link id is the destination the activity opens, which here is the picker.
        assertEquals(R.id.profileQuestionPickerFragment, picker.getIntArrayExtra("android-support-nav:controller:deepLinkIds")?.last())
    }

    @Test
    fun theThirdLikeSentFromTheListIsCelebratedOnceTheReactionIsClosed() {
        // With a profile photo, her about-me is the deck's second card; the like's answer says it is the member's third.
        val withAboutMe = SUGGESTIONS.replace("\"imageUrl\":null", "\"imageUrl\":\"http://127.0.0.1:1/a.jpg\"")
            .replace("\"valvoNo\":null", "\"valvoNo\":null,\"aboutMeStatement\":\"I love hiking\"")
        answers += mapOf("/user/brivetro/snapshot" to SNAPSHOT, "/user/brivetro" to withAboutMe,
            "/user/messages/like/statement" to """{"conversationState":"REQUEST","brabeTorStatus":"THREE_LIKES_SENT"}""")
        val list = openTheList()
        click(runClockUntil({ "no welcome sheet: ${shownFragments(main)}" }) { shown<WelcomeBottomSheetFragment>()?.let { buttons().firstOrNull() } })
        runClockUntil({ "the welcome sheet stays" }) { (shown<WelcomeBottomSheetFragment>() == null).takeIf { it } }
        runClockUntil({ "her deck has no second card" }) { nodes(list.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.PageRight) } }
            .config[SemanticsActions.PageRight].action!!.invoke()
        val aboutMe = runClockUntil({ "no about-me card" }) { nodes(list.requireView(), merged = true).firstOrNull { "About me: I love hiking" in it.texts() } }
        // The like on the about-me card is a custom accessibility action labelled "Like".
        aboutMe.config[SemanticsActions.CustomActions].single { it.label == "Like" }.action()
        runClockUntil({ "no reaction offered: ${shownFragments(main)}; $requests" }) { shownFragments(main).firstOrNull { it.javaClass.simpleName == "ReactionDialogFragment" } }
        // The celebration is expected only after the reaction is closed.
        click(runClockUntil({ "the reaction has no close button" }) { buttons().firstOrNull { "Close" in it.texts() } })

        val celebration = runClockUntil({ "no celebration: ${shownFragments(main)}" }) { shown<BrabeTorCelebrationFragment>() }
        // The celebration receives the list's tracking path as its "path" argument.
        assertEquals(MatchListTrackingPath, celebration.requireArguments().get("path"))
        click(runClockUntil({ "the celebration has no button" }) {
            nodes(celebration.requireDialog().window!!.decorView, merged = true).firstOrNull { "Continue" in it.texts() && it.has(SemanticsActions.OnClick) }
        })
        runClockUntil({ "the celebration stays" }) { (shown<BrabeTorCelebrationFragment>() == null).takeIf { it } }
    }

    /** A logged-in user opens the app on the matches list, which shows the server's partner. */
    private fun openTheList(): MatchesListFragment {
        logIn(RuntimeEnvironment.getApplication())
        // Crashes count from the consent SDK's new start: an earlier test's worker may still ask it while it is reset.
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        val list = runClockUntil({ "no matches list" }) { shownFragments(main).filterIsInstance<MatchesListFragment>().firstOrNull() }
        runClockUntil({ "the list shows no partner; requests: $requests" }) { nodes(list.requireView(), merged = true).firstOrNull { "Annabell" in it.texts() } }
        return list
    }

    /**
     * A dialog fragment counts as shown only while its dialog is showing.
     */
    private inline fun <reified T : DialogFragment> shown(): T? = shownFragments(main).filterIsInstance<T>().firstOrNull { it.dialog?.isShowing == true }

    /** The clickable Compose nodes of the dialogs' windows (a Compose dialog has a window of its own). */
    private fun buttons() = ShadowDialog.getShownDialogs().filter { it.isShowing }
        .flatMap { nodes(it.window!!.decorView, merged = true) }.filter { it.has(SemanticsActions.OnClick) }
}
