package de.bravivan.profilereport.view

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.network.settings.ServerSettings
import app.resourceids.MatchProfileViewModel
import app.resources.strings.StringResourceIds
import app.resources2.ViewIds
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.main.view.MainActivity
import de.bravivan.brivetro.list.view.MatchesListFragment
import de.bravivan.matchprofile.ui.core.model.MatchProfileUiEvent
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.has
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.texts
import de.bravivan.profilereport.view.dsa.ReportProfileFragment
import de.bravivan.profilereport.view.dsa.callevel.CalleVelFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Reporting a partner, as a user does it: from her profile's overflow menu to the report form, a reason
 * chosen from the server's list, the report sent to the server, and the finished report closed.
 */
@RunWith(AppHostTestRunner::class)
class ReportProfileFromMatchProfileTest : RunningApp(closeQuietly = false) {

    /**
     * Shared by the class: one server serves every test, started once before them and stopped once
     * after them.
     */
    companion object {
        private lateinit var server: HttpServer
        /**
         * The server thread appends while the test thread reads, so the list must tolerate
         * concurrent access.
         */
        private val requests = CopyOnWriteArrayList<String>()
        /**
         * Kept so that stopServer can put the process-wide setting back after the class.
         */
        private val appsBaseUrl = ServerSettings.baseUrl

        private const val SNAPSHOT = """{"partnerSuggestionListSnaphot":["abc"],"sortingWrapper":{"options":[],"current":"MATCHING"}}"""
        /**
         * The chiffre "abc" ties the snapshot, the suggestion and the /user/profile/abc path
         * together. Changing one means changing all three.
         */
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
            // Every request is recorded as method, path and body, then answered from the fixed
            // JSON above.
            server = serve { exchange ->
                val path = exchange.requestURI.path
                val body = exchange.requestBody.readBytes().decodeToString()
                // trim() drops the trailing space when there is no body, so a GET is recorded as
                // "GET /path".
                requests += "${exchange.requestMethod} $path $body".trim()
                // A path with no JSON yields null, which decides both the status and whether a
                // body is written.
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
                    // Sending the report gets an empty success. Every other unknown path gets 404.
                    path == "/user/profilereporting" -> 204
                    else -> 404
                }
                // For HttpServer, -1 means no response body follows. This must match a null
                // answer, or the exchange waits for bytes.
                exchange.sendResponseHeaders(status, answer?.size?.toLong() ?: -1)
                answer?.let { bytes -> exchange.responseBody.use { it.write(bytes) } }
                exchange.close()
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            // Restored only after the server stops, so no test in this class runs against the
            // original URL.
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    @After
    override fun closeScreensLogOutAndRestoreHandler() {
        super.closeScreensLogOutAndRestoreHandler()
        // Cleared after each test, so a failure message or assertion never sees an earlier test's
        // calls.
        requests.clear()
    }

    @Test
    fun theReportChosenFromTheProfilesMenuReachesTheServerAndTheFinishedReportCloses() {
        val (main, profile) = openPartnerFromTheList()
        val context = RuntimeEnvironment.getApplication()
        // "Teacher" appears only in PROFILE, so finding it proves the profile came from this
        // server.
        runClockUntil({ "the profile never loaded" }) { nodes(profile.requireView()).firstOrNull { "Teacher" in it.texts() } }

        // The overflow menu's report entry. Its label is one of the code's hidden resources, which this
        // build doesn't decode, so the menu shows it blank (hidden); its click is sent as the menu sends it.
        val viewModel = ViewModelProvider(profile)[MatchProfileViewModel::class.java]
        // The entry is looked up in the view model's state, because its label can't be matched by
        // text.
        runClockUntil({ "the menu offers no report entry" }) {
            viewModel.uiState.value.menuConfiguration.menuItems.firstOrNull { it.itemId == ViewIds.REPORT_PROFILE }
        }
        viewModel.onUiEvent(MatchProfileUiEvent.OnMenuItemClicked(ViewIds.REPORT_PROFILE))
        // The form is a fragment of its own and shows up among the main activity's fragments.
        val report = runClockUntil({ "the report form did not open: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<ReportProfileFragment>().firstOrNull()
        }

        // The reason: the row opens the server's list; the chosen reason is saved back to the form.
        val chooseReason = context.getString(app.resources.R.string.report_profile_select_reason_click_label)
        click(runClockUntil({ "no reason row" }) {
            nodes(report.requireView()).firstOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.label == chooseReason }
        })
        val reasons = runClockUntil({ "no reason list: ${shownFragments(main)}" }) {
            // Only a resumed list counts. A list that is still being added or removed is not
            // clickable.
            shownFragments(main).filterIsInstance<CalleVelFragment>().firstOrNull { it.isResumed }
        }
        click(runClockUntil({ "the server's reason is not offered; requests: $requests" }) {
            // Merged nodes put the row's text and its click action on one node. Unmerged, they sit
            // on different nodes.
            nodes(reasons.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && "Fake profile" in it.texts() }
        })
        // Saving is the first custom action on the list. It is invoked directly rather than
        // clicked.
        runClockUntil({ "no save" }) {
            nodes(reasons.requireView()).firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.CustomActions)?.firstOrNull() }
        }.action()
        // The form must be resumed again and already show the chosen reason, or the save did not
        // reach it.
        val form = runClockUntil({ "the form did not come back with the reason" }) {
            shownFragments(main).filterIsInstance<ReportProfileFragment>().firstOrNull { it.isResumed }
                ?.takeIf { f -> nodes(f.requireView()).any { n -> n.texts().any { "Fake profile" in it } } }
        }

        // A description and the confirmation, then send.
        val description = nodes(form.requireView()).first { it.has(SemanticsActions.SetText) }
        // Typing is done through the SetText action. runClock(2) then lets the new text reach the
        // state.
        description.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("She uses someone else's photos"))
        runClock(2)
        val confirmation = context.getString(StringResourceIds.confirmation)
        // The confirmation must be ticked first, otherwise the send button stays disabled.
        click(nodes(form.requireView(), merged = true).first { it.has(SemanticsActions.OnClick) && confirmation in it.texts() })
        val send = context.getString(app.profilereport.R.string.sendReport)
        click(runClockUntil({ "the send button stays off" }) {
            nodes(form.requireView(), merged = true).firstOrNull {
                // A node without the Disabled property is enabled, so this waits until the button
                // switches on.
                it.has(SemanticsActions.OnClick) && send in it.texts() && it.config.getOrNull(SemanticsProperties.Disabled) == null
            }
        })

        runClockUntil({ "the server got no report: $requests" }) {
            requests.firstOrNull {
                // The body must carry the chiffre, the reason, the description, and
                // PROFILE_CONTENT, which is the reason's defaultEvidence in REASONS.
                it.startsWith("POST /user/profilereporting ") && "\"chiffre\":\"abc\"" in it && "\"reason\":\"FAKE_PROFILE\"" in it &&
                    "She uses someone else's photos" in it && "PROFILE_CONTENT" in it
            }
        }
        // Once sent, the only control left is the close button, which leaves the report for the profile.
        click(runClockUntil({ "no close button after sending" }) {
            // After sending, exactly one clickable node must remain and no send label may be left
            // on the form.
            nodes(form.requireView()).singleOrNull { it.has(SemanticsActions.OnClick) }?.takeIf { send !in nodes(form.requireView(), true).flatMap { it.texts() } }
        })
        runClockUntil({ "the report did not close: ${shownFragments(main)}" }) {
            // Passes only once the report fragment has gone and the profile is resumed again.
            shownFragments(main).filterIsInstance<MatchProfileFragment>().firstOrNull { it.isResumed && shownFragments(main).none { f -> f is ReportProfileFragment } }
        }
        // Lets any remaining work run before the @After step closes the screens.
        runClock(20)
    }

    /** A logged-in free member opens the app on the matches list and taps Annabell's card. */
    private fun openPartnerFromTheList(): Pair<FragmentActivity, MatchProfileFragment> {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        val next = openTheApp {
            catchAppCrashes { !it.name.startsWith("Firebase") }
        }
        // The activity is added to screens before any wait, so it is tracked even if a later step
        // fails.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        val list = runClockUntil({ "no matches list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchesListFragment>().firstOrNull()
        }
        // The card's name comes from SUGGESTIONS. The requests in the failure message show whether
        // the list was ever fetched.
        click(runClockUntil({ "no card of Annabell to tap; requests: $requests" }) {
            nodes(list.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && "Annabell" in it.texts() }
        })
        val profile = runClockUntil({ "tapping the card opened no profile: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchProfileFragment>().firstOrNull()
        }
        return main to profile
    }

    private fun click(node: SemanticsNode) {
        // The node's click action is invoked directly, then the clock moves one step so its
        // effects are composed.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        runClock(1)
    }
}
