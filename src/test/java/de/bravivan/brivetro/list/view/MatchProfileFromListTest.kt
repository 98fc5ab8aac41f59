package de.bravivan.brivetro.list.view

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.network.settings.ServerSettings
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.main.view.MainActivity
import de.bravivan.matchprofile.view.MatchProfileFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.has
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.nodes
import de.bravivan.messenger.splash.serve
import de.bravivan.messenger.splash.shownFragments
import de.bravivan.messenger.splash.tap
import de.bravivan.messenger.splash.texts
import de.bravivan.soldafen.partner.view.MatchingResultFragment
import java.util.concurrent.CopyOnWriteArrayList
import de.bravivan.gallery.view.partnerprofile.PartnerGalleryFragment
import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * From the matches list to a partner, as a user does it: tapping the suggestion card opens the partner's
 * profile with the server's data, and the like sent there reaches the server and opens the reaction dialog.
 * Her matching points open how the two match, as the server computed it. With a contact, the chat button opens
 * the messaging sheet.
 */
@RunWith(AppHostTestRunner::class)
class MatchProfileFromListTest : RunningApp(closeQuietly = false) {

    companion object {
        private lateinit var server: HttpServer
        private val requests = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl

        private const val RIGHTS = """{"like":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null},
            "freetext":{"allowed":true,"notAllowedReasonCode":null,"notAllowedReasonText":null,"mitigation":null}}"""
        private const val SNAPSHOT = """{"partnerSuggestionListSnaphot":["abc"],"sortingWrapper":{"options":[],"current":"MATCHING"}}"""
        private const val SUGGESTIONS = """{"briveTro":{"abc":{"chiffre":"abc","displayName":"Annabell","profileImage":{"imageUrl":null},
            "location":{"segmentOne":"Hamburg","segmentTwo":null,"distanceRange":{"name":"NEAR","imperial":3,"metric":5,"prefix":"<","maximumRange":false}},
            "hasRealTimePhotoBadge":null,"age":34,"matchingPoints":"112","occupation":null,"verified":false,"new":false,"favorite":false,
            "online":false,"preview":{},"similarities":[],"matchingSimilaritiesCount":0,"communicationRights":{},"userUnlockedByMe":false,
            "specialSimilarities":null,"valvoNo":null}},"unavailableChiffres":[]}"""
        // The profile has what only the server knows: her occupation is on no suggestion card.
        private const val PROFILE = """{"profile":{"occupation":"Teacher","gender":"FEMALE","kids":{"atHome":0,"total":0},
            "body":{"height":170,"bodyType":"SLIM"},"age":34,"education":{"highestEducation":"UNIVERSITY","title":null,"acadamicDegree":null,"university":null,"courseOfStudy":null},
            "location":{"formattedRegion":"Hamburg","distanceRange":null},"sportivity":"OFTEN","smoker":"NO","drinkingHabits":null,"politicalView":null,
            "maritialStatus":"SINGLE","languages":"","pets":"","status":"","aboutMe":[],"idcheck":null,"pictureURLs":[],"online":false,
            "displayName":"Annabell","myName":"Me","interests":[],"howWeMatch":{"matchingpoints":112,"approximated":false},"backgroundImage":"",
            "myProfilePictureUrl":null,"wishToHaveChildren":"","chiffre":"abc","lastLogin":null,"isFavorite":false,"religion":null,"ethnicity":null,
            "favoriteCuisine":null,"zodiacSign":null,"firstnameAndPhotoOptinGiven":true,"similarities":null,"isContact":false,
            "fallbackProfileGradientId":0,"aboutMeStatement":null,"quameTra":null,"userGender":null,"hasRealTimePhotoBadge":null},
            "communicationRightsResponse":$RIGHTS,"userUnlockedByMe":false,"contactState":"NOCONTACT","featuredProfileState":null,"compatibilityInsight":null}"""
        private const val MATCHING = """{"categories":[{"identifier":"PERSONALITY_STRUCTURE","name":"Closeness","description":"d",
            "personalityTraitGroups":[{"identifier":"PROXIMITY_AND_INDEPENDENCY","name":"Warmth","description":"d","renleLor":[{"identifier":"t1","name":"Tenderness",
            "description":"d","idealValue":3,"myValue":2,"partnerValue":4}],"principle":{"identifier":"ADDITION","name":"Balance","description":"d"},"scale1":"low","scale2":"high"}]}],
            "motivations":{"positive":{"name":"Drives","list":[]},"negative":{"name":"Brakes","list":[]}},"rights":$RIGHTS,"contactState":"NOCONTACT",
            "howWeMatch":{"matchingpoints":112,"personality":80,"habits":60,"interests":40},"partner":{"displayName":"Annabell","pictureUrl":"","unlocked":false},
            "myUser":{"displayName":"Me","pictureUrl":""}}"""
        private const val PHOTO = """{"id":1,"url":"http://127.0.0.1:1/abc-1.jpg","description":"At the lake","realTimePhoto":false,
            "permission":{"granted":true,"mitigation":null},"approvalStatus":"APPROVED"}"""
        /** Whether she liked the member before: a like then makes a match. */
        @Volatile private var likedBack = false
        /** Whether her profile has a photo. */
        @Volatile private var withPhoto = false
        /** Whether the two are in contact already: her profile then offers the chat. */
        @Volatile private var inContact = false
        // A first like asks the partner for contact: the app offers a reaction next.
        private const val LIKE = """{"communicationRightsResponse":$RIGHTS,"conversationState":"REQUEST","brabeTorStatus":"LIKE_SENT"}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Anything not answered here gets an empty 404 (the profile visit's 204 needs no body either).
            server = serve { exchange ->
                val path = exchange.requestURI.path
                val body = exchange.requestBody.readBytes().decodeToString()
                requests += "${exchange.requestMethod} $path $body".trim()
                val answer = when (path) {
                    "/user/brivetro/snapshot" -> SNAPSHOT
                    "/user/brivetro" -> SUGGESTIONS
                    "/user/profile/abc" -> (if (withPhoto) PROFILE.replace("\"pictureURLs\":[]", "\"pictureURLs\":[$PHOTO]") else PROFILE)
                        .let { if (inContact) it.replace("\"contactState\":\"NOCONTACT\"", "\"contactState\":\"ACCEPTED\"") else it }
                    "/user/messages/like/profile" -> if (likedBack) LIKE.replace("REQUEST", "CONFIRMED") else LIKE
                    "/user/personality/withPartner/abc" -> MATCHING
                    else -> null
                }?.toByteArray()
                exchange.answer(if (answer == null) 404 else 200, answer)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }
    }

    @After
    override fun closeScreensLogOutAndRestoreHandler() {
        super.closeScreensLogOutAndRestoreHandler()
        requests.clear()
        withPhoto = false
        likedBack = false
        inContact = false
    }

    /** A logged-in free member opens the app on the matches list and taps Annabell's card. */
    private fun openPartnerFromTheList(): Pair<FragmentActivity, MatchProfileFragment> {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        val next = openTheApp {
            // A crash on the main thread or on a worker thread would end the app on a device. Set once the
            // consent SDK is set up again: an earlier test's worker may still ask it while it is reset.
            catchAppCrashes { !it.name.startsWith("Firebase") }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        val list = runClockUntil({ "no matches list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchesListFragment>().firstOrNull()
        }
        val card = runClockUntil({ "no card of Annabell to tap; requests: $requests" }) {
            nodes(list.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && "Annabell" in it.texts() }
        }
        card.config[SemanticsActions.OnClick].action!!.invoke()
        val profile = runClockUntil({ "tapping the card opened no profile: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchProfileFragment>().firstOrNull()
        }
        return main to profile
    }

    @Test
    fun tappingTheSuggestionCardOpensThePartnersProfileWithTheServersData() {
        val (_, profile) = openPartnerFromTheList()

        runClockUntil({ "the profile shows no occupation; texts: ${nodes(profile.requireView()).flatMap { it.texts() }}, requests: $requests" }) {
            nodes(profile.requireView()).firstOrNull { "Teacher" in it.texts() }
        }
        assertTrue(requests.toString(), "GET /user/profile/abc" in requests)
        // The visit is reported to the partner; its empty answer ends without a crash.
        runClockUntil({ "no visit reported: $requests" }) { requests.firstOrNull { it.startsWith("PUT /user/profilevisit/abc") } }
        runClock(20)
    }

    @Test
    fun theLikeSentFromTheProfileReachesTheServerAndOffersAReaction() {
        val (main, profile) = openPartnerFromTheList()
        val view = profile.requireView()
        runClockUntil({ "the profile never loaded" }) { nodes(view).firstOrNull { "Teacher" in it.texts() } }

        // The like button comes up once the header is scrolled away.
        nodes(view).last { it.has(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
        val like = runClockUntil({ "no like button" }) {
            nodes(view).firstOrNull { it.has(SemanticsActions.OnClick) && "Like" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
        like.config[SemanticsActions.OnClick].action!!.invoke()

        runClockUntil({ "the server got no like: $requests" }) { requests.firstOrNull { it == """POST /user/messages/like/profile {"recipient":"abc"}""" } }
        val reaction = runClockUntil({ "no reaction offered: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<DialogFragment>().firstOrNull { it.javaClass.simpleName == "ReactionDialogFragment" }
        }
        runClockUntil({ "the reaction names nobody" }) { nodes(reaction.requireDialog().window!!.decorView).firstOrNull { it.texts().any { "Annabell" in it } } }
        runClock(20)
    }

    @Test
    fun aLikeThatMakesAMatchIsCelebratedFromTheMessagingSheet() {
        likedBack = true
        val (main, profile) = openPartnerFromTheList()
        val view = profile.requireView()
        runClockUntil({ "the profile never loaded" }) { nodes(view).firstOrNull { "Teacher" in it.texts() } }
        // The celebration runs its animation and closes itself: the screens it passes are recorded.
        val shown = CopyOnWriteArrayList<String>()
        shownFragments(main).filterIsInstance<NavHostFragment>().single().navController.addOnDestinationChangedListener { _, destination, arguments ->
            shown += "${main.resources.getResourceEntryName(destination.id)} ${arguments?.let { args -> args.keySet().map { args.get(it) } }.orEmpty()}"
        }
        nodes(view).last { it.has(SemanticsActions.ScrollBy) }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 400f)
        runClockUntil({ "no like button" }) {
            nodes(view).firstOrNull { it.has(SemanticsActions.OnClick) && "Like" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        runClockUntil({ "no celebration of Annabell: $shown; $requests" }) {
            shown.firstOrNull { it.startsWith("cyde_vel_fragment") && "partnerName=Annabell" in it }
        }
        // After the profile (where the listener starts): the sheet, which hands on to the celebration.
        assertTrue(shown.toString(), shown[1].startsWith("messaging_bottom_sheet_fragment") && "initialAction=CydeVel" in shown[1])
        runClock(20)
    }

    @Test
    fun theChatButtonOnAContactsProfileOpensTheMessagingSheet() {
        inContact = true
        val (main, profile) = openPartnerFromTheList()
        val view = profile.requireView()
        runClockUntil({ "the profile never loaded" }) { nodes(view).firstOrNull { "Teacher" in it.texts() } }
        val shown = CopyOnWriteArrayList<String>()
        shownFragments(main).filterIsInstance<NavHostFragment>().single().navController.addOnDestinationChangedListener { _, destination, _ ->
            shown += main.resources.getResourceEntryName(destination.id)
        }

        // A finger on the chat button, which takes the tap only while it is enabled.
        val chat = runClockUntil({ "no chat button: ${nodes(view).map { it.texts() }}" }) {
            nodes(view, merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && "Profile chat" in it.texts() }
        }
        tap(chat)
        runClockUntil({ "the chat button opened nothing: $shown; $requests" }) { shown.firstOrNull { it == "messaging_bottom_sheet_fragment" } }
        runClock(20)
    }

    @Test
    fun tappingTheMatchingPointsShowsHowTheTwoMatch() {
        val (main, profile) = openPartnerFromTheList()
        val view = profile.requireView()
        runClockUntil({ "the profile never loaded" }) { nodes(view).firstOrNull { "Teacher" in it.texts() } }

        val points = runClockUntil({ "no matching points to tap" }) {
            nodes(view, merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && it.texts().any { text -> text.startsWith("Matching points") } }
        }
        points.config[SemanticsActions.OnClick].action!!.invoke()
        val result = runClockUntil({ "no matching result: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchingResultFragment>().firstOrNull()
        }
        runClockUntil({ "no habits fit: ${nodes(result.requireView()).flatMap { it.texts() }}" }) {
            nodes(result.requireView()).firstOrNull { it.texts().any { text -> "60%" in text } }
        }
        assertTrue(requests.toString(), "GET /user/personality/withPartner/abc" in requests)
        runClock(20)
    }

    @Test
    fun tappingHerPhotoOpensHerGallery() {
        withPhoto = true
        val (main, profile) = openPartnerFromTheList()
        val view = profile.requireView()
        runClockUntil({ "the profile never loaded" }) { nodes(view).firstOrNull { "Teacher" in it.texts() } }

        // Her photo heads the profile (a picture without semantics): a finger taps it.
        val header = nodes(view, merged = true).first { "Annabell" in it.texts() }
        val root = (header.root as ViewRootForTest).view
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(time, time + if (action == MotionEvent.ACTION_UP) 50 else 0, action, root.width / 2f, 40f, 0)
                .also { root.dispatchTouchEvent(it) }.recycle()
        }
        val gallery = runClockUntil({ "no gallery: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<PartnerGalleryFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        runClockUntil({ "the gallery shows no photo: ${nodes(gallery.requireView()).map { it.texts() }}; $requests" }) {
            nodes(gallery.requireView()).firstOrNull { "At the lake" in it.texts() }
        }
        runClock(20)
    }
}
