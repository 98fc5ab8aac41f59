package de.bravivan.profilereport.view

import android.content.Context
import android.content.Intent
import android.os.Looper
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
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.cache.JsonPreferenceCache
import app.cache.SharedPreferencesManager
import app.core.time.SystemTimeProvider
import app.network.settings.ServerSettings
import app.resourceids.MatchProfileViewModel
import app.resources.strings.StringResourceIds
import app.resources2.ViewIds
import app.serialization.MoshiJsonConverter
import auth.oauth.OAuthResponseStore
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import com.usercentrics.sdk.Usercentrics
import consent.UserCentricsInitializer
import de.bravivan.app.main.view.MainActivity
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.brivetro.list.view.MatchesListFragment
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.SplashActivity
import de.bravivan.profilereport.view.dsa.ReportProfileFragment
import de.bravivan.profilereport.view.dsa.callevel.CalleVelFragment
import java.net.InetSocketAddress
import java.time.Duration
import java.util.Collections
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Reporting a partner, as a user does it: from her profile's overflow menu to the report form, a reason
 * chosen from the server's list, the report sent to the server, and the finished report closed.
 */
@RunWith(AppHostTestRunner::class)
class ReportProfileFromMatchProfileTest {

    companion object {
        private lateinit var server: HttpServer
        private val requests = Collections.synchronizedList(mutableListOf<String>())
        private val appsBaseUrl = ServerSettings.baseUrl

        private const val SNAPSHOT = """{"partnerSuggestionListSnaphot":["abc"],"sortingWrapper":{"options":[],"current":"MATCHING"}}"""
        private const val SUGGESTIONS = """{"briveTro":{"abc":{"chiffre":"abc","displayName":"Annabell","profileImage":{"imageUrl":null},
            "location":{"segmentOne":"Hamburg","segmentTwo":null,"distanceRange":{"name":"NEAR","imperial":3,"metric":5,"prefix":"<","maximumRange":false}},
            "hasRealTimePhotoBadge":null,"age":34,"matchingPoints":"112","occupation":null,"verified":false,"new":false,"favorite":false,
            "online":false,"preview":{},"similarities":[],"matchingSimilaritiesCount":0,"communicationRights":{},"userUnlockedByMe":false,
            "specialSimilarities":null,"valvoNo":null}},"unavailableChiffres":[]}"""
        private const val RIGHTS = """{"like":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null}}"""
        private const val PROFILE = """{"profile":{"occupation":"Teacher","gender":"FEMALE","kids":{"atHome":0,"total":0},
            "body":{"height":170,"bodyType":"SLIM"},"age":34,"education":{"highestEducation":"UNIVERSITY","title":null,"acadamicDegree":null,"university":null,"courseOfStudy":null},
            "location":{"formattedRegion":"Hamburg","distanceRange":null},"sportivity":"OFTEN","smoker":"NO","drinkingHabits":null,"politicalView":null,
            "maritialStatus":"SINGLE","languages":"","pets":"","status":"","aboutMe":[],"idcheck":null,"pictureURLs":[],"online":false,
            "displayName":"Annabell","myName":"Me","interests":[],"howWeMatch":{"matchingpoints":112,"approximated":false},"backgroundImage":"",
            "myProfilePictureUrl":null,"wishToHaveChildren":"","chiffre":"abc","lastLogin":null,"isFavorite":false,"religion":null,"ethnicity":null,
            "favoriteCuisine":null,"zodiacSign":null,"firstnameAndPhotoOptinGiven":true,"similarities":null,"isContact":false,
            "fallbackProfileGradientId":0,"aboutMeStatement":null,"quameTra":null,"userGender":null,"hasRealTimePhotoBadge":null},
            "communicationRightsResponse":$RIGHTS,"userUnlockedByMe":false,"contactState":"NOCONTACT","featuredProfileState":null,"compatibilityInsight":null}"""
        // The reasons a report can give come from the server, grouped in categories.
        private const val REASONS = """{"violationCategories":[{"name":"DECEPTION","translation":"Deception","reasons":[
            {"defaultEvidence":"PROFILE_CONTENT","name":"FAKE_PROFILE","translation":"Fake profile","anonymous":false}]}]}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val path = exchange.requestURI.path
                val body = exchange.requestBody.readBytes().decodeToString()
                requests += "${exchange.requestMethod} $path $body".trim()
                val answer = when (path) {
                    "/user/brivetro/snapshot" -> SNAPSHOT
                    "/user/brivetro" -> SUGGESTIONS
                    "/user/profile/abc" -> PROFILE
                    "/profilereporting/reasons" -> REASONS
                    else -> null
                }?.toByteArray()
                exchange.responseHeaders.add("Content-Type", "application/json")
                val status = when {
                    answer != null -> 200
                    path == "/user/profilereporting" -> 204
                    else -> 404
                }
                exchange.sendResponseHeaders(status, answer?.size?.toLong() ?: -1)
                answer?.let { bytes -> exchange.responseBody.use { it.write(bytes) } }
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
    }

    private val appCrashes = mutableListOf<Throwable>()
    private val screens = mutableListOf<ActivityController<*>>()
    private val runnersHandler = Thread.getDefaultUncaughtExceptionHandler()

    private fun sessionStore(context: Context) = OAuthResponseStore(
        JsonPreferenceCache(
            MoshiJsonConverter(Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()),
            SharedPreferencesManager(context.getSharedPreferences("psma", Context.MODE_PRIVATE)),
        ),
        SystemTimeProvider(),
    )

    @After
    fun closeScreensLogOutAndRestoreHandler() {
        screens.asReversed().forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        sessionStore(RuntimeEnvironment.getApplication()).saveOAuthResponse(null)
        Usercentrics.reset()
        Thread.setDefaultUncaughtExceptionHandler(runnersHandler)
        requests.clear()
    }

    @Test
    fun theReportChosenFromTheProfilesMenuReachesTheServerAndTheFinishedReportCloses() {
        val (main, profile) = openPartnerFromTheList()
        val context = RuntimeEnvironment.getApplication()
        runClockUntil({ "the profile never loaded" }) { nodes(profile.requireView()).firstOrNull { "Teacher" in it.texts() } }

        // The overflow menu's report entry. Its label is one of the code's hidden resources, which this
        // build doesn't decode, so the menu shows it blank (hidden); its click is sent as the menu sends it.
        val viewModel = ViewModelProvider(profile)[MatchProfileViewModel::class.java]
        runClockUntil({ "the menu offers no report entry" }) {
            viewModel.uiState.value.menuConfiguration.menuItems.firstOrNull { it.itemId == ViewIds.REPORT_PROFILE }
        }
        viewModel.onUiEvent(MatchProfileUiEvent.OnMenuItemClicked(ViewIds.REPORT_PROFILE))
        val report = runClockUntil({ "the report form did not open: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<ReportProfileFragment>().firstOrNull()
        }

        // The reason: the row opens the server's list; the chosen reason is saved back to the form.
        val chooseReason = context.getString(app.resources.R.string.report_profile_select_reason_click_label)
        click(runClockUntil({ "no reason row" }) {
            nodes(report.requireView()).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.label == chooseReason }
        })
        val reasons = runClockUntil({ "no reason list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<CalleVelFragment>().firstOrNull { it.isResumed }
        }
        click(runClockUntil({ "the server's reason is not offered; requests: $requests" }) {
            nodes(reasons.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && "Fake profile" in it.texts() }
        })
        runClockUntil({ "no save" }) {
            nodes(reasons.requireView()).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.CustomActions)?.firstOrNull() }
        }.action()
        val form = runClockUntil({ "the form did not come back with the reason" }) {
            shownFragments(main).filterIsInstance<ReportProfileFragment>().firstOrNull { it.isResumed }
                ?.takeIf { f -> nodes(f.requireView()).any { n -> n.texts().any { "Fake profile" in it } } }
        }

        // A description and the confirmation, then send.
        val description = nodes(form.requireView()).first { it.has(SemanticsActions.SetText) }
        description.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("She uses someone else's photos"))
        runClock(2)
        val confirmation = context.getString(StringResourceIds.confirmation)
        click(nodes(form.requireView(), merged = true).first { it.has(SemanticsActions.OnClick) && confirmation in it.texts() })
        val send = context.getString(app.profilereport.R.string.sendReport)
        click(runClockUntil({ "the send button stays off" }) {
            nodes(form.requireView(), merged = true).firstOrNull {
                it.has(SemanticsActions.OnClick) && send in it.texts() && it.config.getOrNull(SemanticsProperties.Disabled) == null
            }
        })

        runClockUntil({ "the server got no report: $requests" }) {
            requests.firstOrNull {
                it.startsWith("POST /user/profilereporting ") && "\"chiffre\":\"abc\"" in it && "\"reason\":\"FAKE_PROFILE\"" in it &&
                    "She uses someone else's photos" in it && "PROFILE_CONTENT" in it
            }
        }
        // Once sent, the only control left is the close button, which leaves the report for the profile.
        click(runClockUntil({ "no close button after sending" }) {
            nodes(form.requireView()).singleOrNull { it.has(SemanticsActions.OnClick) }?.takeIf { send !in nodes(form.requireView(), true).flatMap { it.texts() } }
        })
        runClockUntil({ "the report did not close: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchProfileFragment>().firstOrNull { it.isResumed && shownFragments(main).none { f -> f is ReportProfileFragment } }
        }
        runClock(20)
    }

    /** A logged-in free member opens the app on the matches list and taps Annabell's card. */
    private fun openPartnerFromTheList(): Pair<FragmentActivity, MatchProfileFragment> {
        val application = RuntimeEnvironment.getApplication()
        sessionStore(application).saveOAuthResponse(
            OAuthResponse(accessToken = "access", expiresIn = 3600, tokenType = "bearer", refreshToken = "refresh",
                chiffre = "me", premium = false, questionnaireFinished = true, featuredProfileSeen = true)
        )
        Usercentrics.reset()
        UserCentricsInitializer(application, Usercentrics).initialize()
        Usercentrics.instance.acceptAll()
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            if (!thread.name.startsWith("Firebase")) appCrashes += e
            runnersHandler?.uncaughtException(thread, e)
        }
        ShadowChoreographer.setPaused(true)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(application, SplashActivity::class.java)
        screens += Robolectric.buildActivity(SplashActivity::class.java, launch).setup()
        val next = runClockUntil({ "the launcher started no screen" }) { shadowOf(application).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        val list = runClockUntil({ "no matches list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchesListFragment>().firstOrNull()
        }
        click(runClockUntil({ "no card of Annabell to tap; requests: $requests" }) {
            nodes(list.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && "Annabell" in it.texts() }
        })
        val profile = runClockUntil({ "tapping the card opened no profile: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchProfileFragment>().firstOrNull()
        }
        return main to profile
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        runClock(1)
    }

    private fun SemanticsNode.has(action: SemanticsPropertyKey<*>) = config.getOrNull(action) != null

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes(view: View, merged: Boolean = false): List<SemanticsNode> = when (view) {
        // Robolectric draws no frames, where Compose lays out what changed: lay it out here.
        is ViewRootForTest -> view.apply { measureAndLayoutForTest() }.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
        is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it), merged) }
        else -> emptyList()
    }

    private fun shownFragments(activity: FragmentActivity): List<Fragment> {
        fun walk(fragments: List<Fragment>): List<Fragment> = fragments.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments)
    }

    private fun runClock(steps: Int) = repeat(steps) {
        Snapshot.sendApplyNotifications()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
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
}
