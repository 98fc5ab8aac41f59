package de.bravivan.dorsano.edit.core.view

import android.app.Activity
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.network.settings.ServerSettings
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.elementvalues.contract.domain.model.ProfileElementId
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import de.bravivan.messenger.splash.answer
import de.bravivan.messenger.splash.click
import de.bravivan.messenger.splash.composeRoots
import de.bravivan.messenger.splash.logIn
import de.bravivan.messenger.splash.serve
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ConcurrentHashMap
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Editing the own profile, as a logged-in user does it: on the own profile tab the user taps the "about me" text (or
 * a fact such as smoking), enters a new text (or picks another answer) and saves; the app sends it to the server and
 * the profile shows the new value. The other editors that the profile opens (education, profile questions, my song,
 * completeness, lifestyle suggestion) are driven the same way.
 */
@RunWith(AppHostTestRunner::class)
class EditProfileFromOwnProfileTest : RunningApp() {

    companion object {
        /**
         * Started once for the whole class and stopped in stopServer.
         */
        private lateinit var server: HttpServer
        /**
         * Element saves are recorded as their bare JSON body. Profile question and song saves get
         * the method and path in front, and searches get "search" plus the query. The handler may
         * run on another thread than the test, hence a concurrent list.
         */
        private val saved = CopyOnWriteArrayList<String>()
        /** The server's stored values: the about me text and the smoking answer's key. */
        private val stored = ConcurrentHashMap<String, String>()
        /**
         * Restored in stopServer so that later test classes use the base URL that was in place
         * before this class.
         */
        private val appsBaseUrl = ServerSettings.baseUrl

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // The element values name the statement a writable free text and smoking a single choice; the profile holds
            // the last values saved; anything else gets an empty 404.
            server = serve { exchange ->
                val call = "${exchange.requestMethod} ${exchange.requestURI.path}"
                // The stored value is taken in this order: free text (never for LANGUAGE), then
                // single choice, then an unquoted number, then the multi choice list with its
                // quotes removed. For example, ["DE","EN"] is stored as DE,EN, and
                // {"identifier":"KIDS_TOTAL","valueNumber":2} as 2.
                if (call == "POST /user/myeditableprofile/elements") {
                    val request = exchange.requestBody.readBytes().decodeToString().also { saved += it }
                    // A save without an identifier throws inside the handler.
                    val identifier = field(request, "identifier")!!
                    stored[identifier] = field(request, "valueFreetext")?.takeIf { identifier != "LANGUAGE" } ?: field(request, "valueSingleChoice")
                        ?: Regex("\"valueNumber\":(\\d+)").find(request)?.groupValues?.get(1)
                        ?: Regex("\"valueMultiChoice\":\\[([^\\]]*)]").find(request)!!.groupValues[1].replace("\"", "")
                }
                if (call == "POST /user/myeditableprofile/aboutmequestions" || call == "PUT /user/myeditableprofile/songs") {
                    saved += "$call ${exchange.requestBody.readBytes().decodeToString()}"
                }
                // Profile GETs are built from stored on every call, so a save shows on the next
                // load. Any other call gets a 404 with no body.
                val body = when (call) {
                    "GET /elementvalues" -> ELEMENT_VALUES
                    "GET /user/myeditableprofile" -> profile()
                    "POST /user/myeditableprofile/elements", "POST /user/myeditableprofile/aboutmequestions", "PUT /user/myeditableprofile/songs" -> "{}"
                    "GET /user/myeditableprofile/aboutmequestions/unanswered" -> """{"questions":[{"id":7,"answer":null,"topic":"My perfect Sunday",
                        "approvalStatus":null},{"id":8,"answer":null,"topic":"What makes me laugh","approvalStatus":null}]}"""
                    "GET /user/configuration" -> """[{"key":"isMySongEnabled_20250513","value":"true"}]"""
                    "GET /user/myeditableprofile/songs" -> """{"track":null}"""
                    "GET /user/song/search" -> """{"tracks":[{"id":"t1","title":"Dancing Queen","artist":"ABBA","imageUrl":null}]}"""
                        .also { saved += "search ${exchange.requestURI.query}" }
                    else -> null
                }?.toByteArray()
                exchange.answer(if (body != null) 200 else 404, body)
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            // Stops at once, with no delay for open exchanges.
            server.stop(0)
            ServerSettings.baseUrl = appsBaseUrl
        }

        /**
         * Matches only the first "key":"string" pair. A null or numeric value gives null, which is
         * why the handler falls back to regexes for numbers and lists.
         */
        private fun field(json: String, key: String) = Regex("\"$key\":\"([^\"]*)\"").find(json)?.groupValues?.get(1)

        /**
         * Maps stored keys to display text in profile(). EDUCATION also covers the TITLE keys NONE
         * and DR.
         */
        private val SMOKING = mapOf("NO" to "Non-smoker", "YES" to "Smoker")
        private val LANGUAGES = mapOf("DE" to "German", "EN" to "English")
        private val EDUCATION = mapOf("BACHELOR" to "Bachelor", "MASTER" to "Master", "NONE" to "No title", "DR" to "Doctor")

        /**
         * ABOUT_ME_STATEMENT is writable free text of at most 500 characters. The interests
         * similarity allows 0 to 5 values.
         */
        private const val ELEMENT_VALUES = """{"elementValues":[{"identifier":"ABOUT_ME_STATEMENT","topic":"About me","values":[],
            "type":"FREETEXT","writable":true,"maxChars":500},{"identifier":"LANGUAGE","topic":"Languages","values":[{"key":"DE",
            "translation":"German"},{"key":"EN","translation":"English"}],"type":"MULTI_CHOICE","writable":true},{"identifier":"KIDS_TOTAL",
            "topic":"Kids","values":[],"type":"NUMBER","writable":true},{"identifier":"KIDS_AT_HOME","topic":"Kids at home","values":[],
            "type":"NUMBER","writable":true},{"identifier":"EDUCATION","topic":"Education","values":[{"key":"BACHELOR","translation":"Bachelor"},
            {"key":"MASTER","translation":"Master"}],"type":"SINGLE_CHOICE","writable":true},{"identifier":"TITLE","topic":"Title","values":[{"key":"NONE",
            "translation":"No title"},{"key":"DR","translation":"Doctor"}],"type":"SINGLE_CHOICE","writable":true},{"identifier":"SMOKER","topic":"Smoking","values":[{"key":"NO",
            "translation":"Non-smoker"},{"key":"YES","translation":"Smoker"}],"type":"SINGLE_CHOICE","writable":true}],"similarities":[{"identifier":1,"elementKey":"INTERESTS","topic":"Interests",
            "minNumberOfValues":0,"maxNumberOfValues":5,"values":[{"identifier":11,"elementKey":"MUSIC","translation":"Music"},{"identifier":12,
            "elementKey":"COOKING","translation":"Cooking"}]}]}"""

        /**
         * Every stored key must be present. LANGUAGE is split on commas, so DE,EN shows as
         * "German, English". The kids numbers go in unquoted and must be digits. An empty
         * statement makes aboutMeStatementExists false.
         */
        private fun profile() = """{"profile":{"chiffre":"me","idChecked":false,"profileApproved":true,"location":{"zip":null,
            "region":null,"city":"Hamburg","formattedRegion":null,"distanceRangeName":null},"aboutMes":[],"profileElements":[{"identifier":"MY_NAME",
            "type":"FREETEXT","text":"Maria","valueSingleChoice":null,"valueMultiChoice":null,"valueNumber":null,"valueFreetext":"Maria",
            "approvalStatus":"APPROVED"},{"identifier":"ABOUT_ME_STATEMENT","type":"FREETEXT","text":"${stored["ABOUT_ME_STATEMENT"]}",
            "valueSingleChoice":null,"valueMultiChoice":null,"valueNumber":null,"valueFreetext":"${stored["ABOUT_ME_STATEMENT"]}",
            "approvalStatus":"APPROVED"},{"identifier":"SMOKER","type":"SINGLE_CHOICE","text":"${SMOKING[stored["SMOKER"]]}",
            "valueSingleChoice":"${stored["SMOKER"]}","valueMultiChoice":null,"valueNumber":null,"valueFreetext":null,"approvalStatus":"APPROVED"},
            {"identifier":"LANGUAGE","type":"MULTI_CHOICE","text":"${stored["LANGUAGE"]!!.split(",").joinToString(", ") { LANGUAGES.getValue(it) }}",
            "valueSingleChoice":null,"valueMultiChoice":[${stored["LANGUAGE"]!!.split(",").joinToString(",") { "\"$it\"" }}],"valueNumber":null,
            "valueFreetext":null,"approvalStatus":"APPROVED"},{"identifier":"KIDS_TOTAL","type":"NUMBER","text":"${stored["KIDS_TOTAL"]} kids",
            "valueSingleChoice":null,"valueMultiChoice":null,"valueNumber":${stored["KIDS_TOTAL"]},"valueFreetext":null,"approvalStatus":"APPROVED"},
            {"identifier":"KIDS_AT_HOME","type":"NUMBER","text":"${stored["KIDS_AT_HOME"]} at home","valueSingleChoice":null,"valueMultiChoice":null,
            "valueNumber":${stored["KIDS_AT_HOME"]},"valueFreetext":null,"approvalStatus":"APPROVED"},{"identifier":"EDUCATION","type":"SINGLE_CHOICE",
            "text":"${EDUCATION[stored["EDUCATION"]]}","valueSingleChoice":"${stored["EDUCATION"]}","valueMultiChoice":null,"valueNumber":null,
            "valueFreetext":null,"approvalStatus":"APPROVED"},{"identifier":"TITLE","type":"SINGLE_CHOICE","text":"${EDUCATION[stored["TITLE"]]}",
            "valueSingleChoice":"${stored["TITLE"]}","valueMultiChoice":null,"valueNumber":null,"valueFreetext":null,"approvalStatus":"APPROVED"}],
            "photos":[],"similarities":[],"valvoNo":[]},"info":{"photoCount":0,"aboutMeCount":0,"maxAboutMeCount":5,
            "aboutMeStatementExists":${stored["ABOUT_ME_STATEMENT"] != ""},"statusExists":false,"statusUpdate":null,"rejectedAboutMeCount":0,"rejectedPhotoCount":0}}"""
    }

    private lateinit var main: MainActivity
    /**
     * Null until openOwnProfile has built the main activity.
     */
    override val laidOut: Activity? get() = if (::main.isInitialized) main else null

    @Before
    fun resetServer() {
        saved.clear()
        // += overwrites all seven keys before every test. No entry is ever removed.
        stored += mapOf("ABOUT_ME_STATEMENT" to "I like hiking", "SMOKER" to "NO", "LANGUAGE" to "DE", "KIDS_TOTAL" to "0", "KIDS_AT_HOME" to "0",
            "EDUCATION" to "BACHELOR", "TITLE" to "NONE")
    }

    @Test
    fun theSavedAboutMeTextGoesToTheServerAndShowsOnTheProfile() {
        openOwnProfile()
        // While the text is not on screen, the list is scrolled and null is returned, so the wait
        // goes on.
        click(runClockUntil({ "no about me text on the own profile: ${texts()}" }) { node("I like hiking") ?: null.also { scrollTo("aboutMeStatement") } })
        // The first node that accepts text is the editor's field.
        val field = runClockUntil({ "the editor did not open: ${texts()}" }) { nodes().firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("I like sailing"))
        runClock(2)
        click(runClockUntil({ "no save button in the editor: ${texts()}" }) { node(main.getString(R.string.save)) })

        // The new text may still be in the editor. Requiring the profile title proves the editor
        // has closed.
        runClockUntil({ "the profile does not show the new text: ${texts()}, saved: $saved" }) {
            node("I like sailing")?.takeIf { ownProfileShown() } ?: null.also { scrollTo("aboutMeStatement") }
        }
        // Exactly one save, carrying only the new statement.
        assertEquals(listOf("ABOUT_ME_STATEMENT" to "I like sailing"), saved.map { field(it, "identifier") to field(it, "valueFreetext") })
    }

    @Test
    fun theChosenSmokingAnswerGoesToTheServerAndShowsOnTheProfile() {
        openOwnProfile()
        // Non-smoker is the display text of the stored NO.
        click(runClockUntil({ "no smoking answer on the own profile: ${texts()}" }) { node("Non-smoker") ?: null.also { scrollTo(ProfileElementId.SMOKER) } })
        click(runClockUntil({ "the choice did not open: ${texts()}" }) { node("Smoker") })
        runClock(2)
        // Leaving the choice saves it.
        click(runClockUntil({ "no way back from the choice: ${texts()}" }) { node("Navigate up") })

        runClockUntil({ "the profile does not show the new answer: ${texts()}, saved: $saved" }) {
            // node() compares whole texts, so Non-smoker does not count as Smoker.
            node("Smoker")?.takeIf { ownProfileShown() } ?: null.also { scrollTo(ProfileElementId.SMOKER) }
        }
        assertEquals(listOf("SMOKER" to "YES"), saved.map { field(it, "identifier") to field(it, "valueSingleChoice") })
    }

    @Test
    fun theLanguagesChosenBesideTheOldOneGoToTheServerAndShowOnTheProfile() {
        openOwnProfile()
        click(runClockUntil({ "no languages on the own profile: ${texts()}" }) { node("German") ?: null.also { scrollTo(ProfileElementId.LANGUAGE) } })
        click(runClockUntil({ "the choices did not open: ${texts()}" }) { node("English") })
        runClock(2)
        // The multi choice editor offers either a save button or a way back; whichever is found is
        // tapped.
        click(runClockUntil({ "no way to save the choices: ${texts()}" }) { node(main.getString(R.string.save)) ?: node("Navigate up") })

        runClockUntil({ "the profile does not show both languages: ${texts()}, saved: $saved" }) {
            node("German, English")?.takeIf { ownProfileShown() } ?: null.also { scrollTo(ProfileElementId.LANGUAGE) }
        }
        assertEquals(listOf("LANGUAGE"), saved.map { field(it, "identifier") })
        // Both keys are sent, in either order.
        assertTrue(saved.toString(), saved.single().contains(Regex("\"valueMultiChoice\":\\[\"(DE\",\"EN|EN\",\"DE)\"]")))
    }

    @Test
    fun theNumberOfKidsEnteredGoesToTheServer() {
        openOwnProfile()
        click(runClockUntil({ "no kids on the own profile: ${texts()}" }) {
            // The profile's kids item reads like "0 kids". Any clickable node whose text contains
            // kids in any case will do.
            nodes().firstOrNull { SemanticsActions.OnClick in it.config && it.texts().any { t -> "kids" in t.lowercase() } } ?: null.also { scrollTo(ProfileElementId.KIDS_TOTAL) }
        })
        // The editor asks whether the member has kids; answered yes, it asks how many.
        click(runClockUntil({ "the kids editor did not open: ${texts()}" }) {
            nodes().firstOrNull { SemanticsActions.OnClick in it.config && it.texts().any { t -> "do you have kids" in t } }
        })
        runClockUntil({ "no number of kids to enter: ${texts()}" }) {
            // Searches the unmerged tree, including nodes with empty bounds, unlike nodes().
            composeRoots(main.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }.firstOrNull { SemanticsActions.SetText in it.config }
        }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2"))
        runClock(2)
        click(runClockUntil({ "no way back from the kids editor: ${texts()}" }) { node("Navigate up") })

        runClockUntil({ "the number never reached the server: $saved" }) { saved.firstOrNull() }
        // Only the total is sent; KIDS_AT_HOME is not part of the save.
        assertEquals(listOf("""{"identifier":"KIDS_TOTAL","valueNumber":2}"""), saved)
    }

    @Test
    fun aTitleChosenAfterADegreeTakenBackGoesToTheServerAlone() {
        openOwnProfile()
        // Degree and title show as one fact: Bachelor from EDUCATION and No title from TITLE.
        click(runClockUntil({ "no education on the own profile: ${texts()}" }) { node("Bachelor, No title") ?: null.also { scrollTo(ProfileElementId.EDUCATION) } })
        // The user taps another degree by mistake and taps the old one again: only the title has changed.
        click(runClockUntil({ "the education editor did not open: ${texts()}" }) { node("Master") })
        runClock(2)
        click(runClockUntil({ "no way back to the old degree: ${texts()}" }) { node("Bachelor") })
        click(runClockUntil({ "no title to choose: ${texts()}" }) { node("Doctor") })
        runClock(2)
        click(runClockUntil({ "no way back from the education editor: ${texts()}" }) { node("Navigate up") })

        runClockUntil({ "the profile does not show the new title: ${texts()}, saved: $saved" }) {
            node("Bachelor, Doctor")?.takeIf { ownProfileShown() } ?: null.also { scrollTo(ProfileElementId.EDUCATION) }
        }
        // The degree ends where it started, so only TITLE is saved.
        assertEquals(listOf("TITLE" to "DR"), saved.map { field(it, "identifier") to field(it, "valueSingleChoice") })
    }

    @Test
    fun theAnswerToAChosenProfileQuestionGoesToTheServer() {
        openOwnProfile()
        click(runClockUntil({ "no way to add a profile question: ${texts()}" }) {
            node(main.getString(R.string.profile_question_title)) ?: null.also { scrollTo("profileQuestionAdd") }
        })
        // This question has id 8, which is why questionId is 8 in the saved body.
        click(runClockUntil({ "the questions did not open: ${texts()}" }) { node("What makes me laugh") })
        val field = runClockUntil({ "the question's editor did not open: ${texts()}" }) { nodes().firstOrNull { SemanticsActions.SetText in it.config } }
        // An answer longer than 500 characters is not taken.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ha".repeat(251)))
        runClock(2)
        // 251 times "ha" is 502 characters, so the field stays empty.
        assertEquals("", typed())
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Puns"))
        runClock(2)
        click(runClockUntil({ "no save button in the editor: ${texts()}" }) { node(main.getString(R.string.save)) })

        runClockUntil({ "the answer never reached the server: ${texts()}" }) { saved.firstOrNull() }
        assertEquals(listOf("""POST /user/myeditableprofile/aboutmequestions {"answer":"Puns","questionId":8}"""), saved)
    }

    @Test
    fun aSongFoundByItsNameBecomesMySong() {
        openOwnProfile()
        click(runClockUntil({ "no my song section: ${texts()}" }) { node(main.getString(R.string.cta_mysong_pick)) ?: null.also { scrollTo("mySongSection") } })
        click(runClockUntil({ "the song search did not open: ${texts()}" }) {
            // The song search opener is the clickable node with no text and no content
            // description.
            nodes().firstOrNull { SemanticsActions.OnClick in it.config && it.texts().isEmpty() && SemanticsProperties.Text !in it.config }
        })
        val search = runClockUntil({ "no search field: ${texts()}" }) { nodes().firstOrNull { SemanticsActions.SetText in it.config } }
        search.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("ab"))
        // The saved list must show only the search for abba, so typing ab must not send one.
        runClock(10)
        search.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("abba"))
        click(runClockUntil({ "no song found: ${texts()}, $saved" }) { node("Dancing Queen") ?: nodes().firstOrNull { "Dancing Queen" in it.texts() } })

        // Waits for the song save itself, which comes after the search.
        runClockUntil({ "the song never reached the server: $saved" }) { saved.lastOrNull()?.takeIf { it.startsWith("PUT") } }
        assertEquals(listOf("search q=abba", """PUT /user/myeditableprofile/songs {"spotifyTrackId":"t1"}"""), saved)
    }

    @Test
    fun theCompletenessScreensMissingStatementOpensItsEditor() {
        // Set after resetServer and before the profile loads, so the completeness sees the
        // statement as missing.
        stored["ABOUT_ME_STATEMENT"] = ""
        openOwnProfile()
        click(runClockUntil({ "no completeness on the own profile: ${texts()}" }) {
            nodes().firstOrNull { SemanticsActions.OnClick in it.config && main.getString(R.string.completeness_headline) in it.texts() }
        })
        click(runClockUntil({ "the completeness screen shows no missing statement: ${texts()}" }) {
            nodes().firstOrNull { SemanticsActions.OnClick in it.config && "About me statement" in it.texts() }
        })
        val field = runClockUntil({ "the statement's editor did not open: ${texts()}" }) { nodes().firstOrNull { SemanticsActions.SetText in it.config } }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("I like sailing"))
        runClock(2)
        click(runClockUntil({ "no save button in the editor: ${texts()}" }) { node(main.getString(R.string.save)) })

        runClockUntil({ "the statement never reached the server: ${texts()}" }) { saved.firstOrNull() }
        assertEquals(listOf("ABOUT_ME_STATEMENT" to "I like sailing"), saved.map { field(it, "identifier") to field(it, "valueFreetext") })
    }

    @Test
    fun aLifestyleThatTheSearchDoesNotFindCanBeSuggested() {
        openOwnProfile()
        click(runClockUntil({ "no interests on the own profile: ${texts()}" }) { node("INTERESTS") ?: null.also { scrollTo("lifestyleSpacer") } })
        click(runClockUntil({ "the lifestyle picker did not open: ${texts()}" }) {
            // Clicked only once Music is on screen.
            nodes().lastOrNull { SemanticsActions.OnClick in it.config && it.texts().isEmpty() }?.takeIf { "Music" in texts() }
        })
        val search = runClockUntil({ "no search field: ${texts()}" }) { nodes().firstOrNull { SemanticsActions.SetText in it.config } }
        // A term longer than 50 characters is not taken.
        search.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("k".repeat(51)))
        runClock(2)
        assertEquals("", typed())
        search.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Knitting"))
        click(runClockUntil({ "no suggestion offered: ${texts()}" }) { node(main.getString(R.string.lifestyle_suggestion_text)) })
        // The suggestion form must start with the searched term already filled in.
        runClockUntil({ "the suggestion does not hold the term: ${typed()}" }) { typed().takeIf { it == "Knitting" } }
        click(runClockUntil({ "no way to send the suggestion: ${texts()}" }) { node(main.getString(R.string.suggestion_submit)) })

        runClockUntil({ "the suggestion was not acknowledged: ${texts()}" }) { node(main.getString(R.string.suggestion_acknowledgment_button)) }
    }

    /** The text in the screen's input field. */
    private fun typed() = nodes().firstNotNullOfOrNull { it.config.getOrNull(SemanticsProperties.EditableText) }?.text

    /**
     * Content descriptions and texts of one node.
     */
    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    /** A logged-in user opens the app and taps the own profile tab. */
    private fun openOwnProfile() {
        val application = RuntimeEnvironment.getApplication()
        logIn(application)
        val next = openTheApp()
        main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        // Lets the main activity settle before the own profile tab, navigation_compass, is tapped.
        runClock(10)
        main.findViewById<BottomNavigationView>(R.id.bottom_nav_view).findViewById<View>(R.id.navigation_compass).performClick()
    }

    /**
     * Merged semantics, skipping nodes with empty bounds, such as items not laid out on screen.
     */
    private fun nodes(): List<SemanticsNode> = composeRoots(main.window.decorView)
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
        .filter { !it.boundsInRoot.isEmpty }

    /** The own profile's title ("My profile") shows: the editor has closed. */
    private fun ownProfileShown() = main.getString(R.string.ids9_string_res_6) in texts()

    /**
     * Only visible texts, without content descriptions.
     */
    private fun texts() = nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** A clickable node showing or labelled with the text. */
    private fun node(text: String): SemanticsNode? = nodes().firstOrNull { node ->
        val texts = node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
        // Whole text match on a clickable node only.
        text in texts && SemanticsActions.OnClick in node.config
    }

    /** The user scrolls the own profile to the item of the key. */
    private fun scrollTo(key: Any) = nodes().forEach { node ->
        val index = node.config.getOrNull(SemanticsProperties.IndexForKey)?.invoke(key) ?: return@forEach
        // A negative index means that list does not hold the key. Every list that does hold it is
        // scrolled.
        if (index >= 0) node.config[SemanticsActions.ScrollToIndex].action!!.invoke(index)
    }
}
