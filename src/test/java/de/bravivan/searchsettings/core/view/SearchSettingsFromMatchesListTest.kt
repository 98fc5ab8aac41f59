package de.bravivan.searchsettings.core.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import app.network.settings.ServerSettings
import com.google.android.material.slider.RangeSlider
import com.sun.net.httpserver.HttpServer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.brivetro.list.view.MatchesListFragment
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
import de.bravivan.searchsettings.country.view.DorvaFenFragment
import de.bravivan.searchsettings.location.view.LocationSettingsFragment
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * Changing the search settings from the matches list, as a user does it: the list's menu opens the search
 * settings with the server's ages, the age range moved there is sent to the server on leaving, and the list
 * comes back and asks the server for suggestions again.
 */
@RunWith(AppHostTestRunner::class)
class SearchSettingsFromMatchesListTest : RunningApp(closeQuietly = false) {

    companion object {
        private lateinit var server: HttpServer
        /**
         * The server thread appends while the test thread reads, hence the copy-on-write list.
         */
        private val requests = CopyOnWriteArrayList<String>()
        /**
         * This is kept so stopServer can put the app's base URL back for the next class.
         */
        private val appsBaseUrl = ServerSettings.baseUrl

        /**
         * The snapshot lists the one chiffre "abc", which SUGGESTIONS fills in.
         */
        private const val SNAPSHOT = """{"partnerSuggestionListSnaphot":["abc"],"sortingWrapper":{"options":[],"current":"MATCHING"}}"""
        private const val SUGGESTIONS = """{"briveTro":{"abc":{"chiffre":"abc","displayName":"Annabell","profileImage":{"imageUrl":null},
            "location":{"segmentOne":"Hamburg","segmentTwo":null,"distanceRange":{"name":"NEAR","imperial":3,"metric":5,"prefix":"<","maximumRange":false}},
            "hasRealTimePhotoBadge":null,"age":34,"matchingPoints":"112","occupation":null,"verified":false,"new":false,"favorite":false,
            "online":false,"preview":{},"similarities":[],"matchingSimilaritiesCount":0,"communicationRights":{},"userUnlockedByMe":false,
            "specialSimilarities":null,"valvoNo":null}},"unavailableChiffres":[]}"""
        /**
         * The ages 30 to 45 are the values the slider must show. The distance range name is one
         * that BASE_SETTINGS defines.
         */
        private const val SETTINGS = """{"searchSettings":{"age":{"min":30,"max":45},"bodyHeight":{"min":null,"max":190},"religions":[],
            "valdeTo":{"countryId":"DE","zipCode":"20095","distanceRangeName":"DISTANCE_RANGE_LEVEL_A","permission":{"granted":true,"mitigation":null}},
            "showValdeToSetting":true}}"""

        // The distances the app knows, and those (with the countries and their states) the member may search in.
        private const val BASE_SETTINGS = """{"settings":{"consentSettings":null,"distanceRanges":[{"name":"DISTANCE_RANGE_LEVEL_A",
            "imperial":6,"metric":10,"prefix":"<"},{"name":"DISTANCE_RANGE_LEVEL_B","imperial":31,"metric":50,"prefix":"<"}]}}"""
        private const val SEARCH_OPTIONS = """{"searchOptions":{"valdeToOptions":{"availableCountries":["DE","AT"],
            "availableDistanceRanges":["DISTANCE_RANGE_LEVEL_A","DISTANCE_RANGE_LEVEL_B"]},"regionSearchOptions":{"countries":[
            {"countryCode":"DE","translatedCountryName":"Germany","states":[{"stateCode":"HH","translatedStateName":"Hamburg"},
            {"stateCode":"BE","translatedStateName":"Berlin"}]}]}}}"""

        @JvmStatic
        @BeforeClass
        fun startServer() {
            // Anything not answered here gets an empty 404; a PUT of the settings is answered with the settings.
            server = serve { exchange ->
                val path = exchange.requestURI.path
                // The method, path and body are recorded. The trim drops the trailing space left
                // by an empty body.
                requests += "${exchange.requestMethod} $path ${exchange.requestBody.readBytes().decodeToString()}".trim()
                val answer = when (path) {
                    "/user/brivetro/snapshot" -> SNAPSHOT
                    "/user/brivetro" -> SUGGESTIONS
                    "/user/mySearchSettings" -> SETTINGS
                    "/user/owner/baseSettings" -> BASE_SETTINGS
                    "/user/owner/searchOptions" -> SEARCH_OPTIONS
                    "/validation/zip/DE/20095" -> """{"validationResult":{"notification":null,"valid":true}}"""
                    else -> null
                }?.toByteArray()
                // An unknown path gets a 404 with no body.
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
        // Requests are cleared so the next test counts only its own.
        requests.clear()
    }

    @Test
    fun theAgeRangeChangedFromTheMatchesListIsSavedAndTheListReloads() {
        val (main, list) = openTheMatchesList()
        // This is the number of snapshot loads so far, so that a later load can be told apart from
        // the first one.
        val listLoads = requests.count { it.startsWith("GET /user/brivetro/snapshot") }

        // The list's menu has the search settings; they open with the server's ages.
        val settings = openSearchSettings(main, list)
        val ages = runClockUntil({ "no age range 30 to 45; requests: $requests" }) {
            nodes(settings.requireView())
            // The slider is found by its values, which also proves the server's ages reached it.
            settings.requireView().views().filterIsInstance<RangeSlider>().firstOrNull { it.values == listOf(30f, 45f) }
        }

        // The lower age is moved to 35 as an accessibility service moves a thumb, then the user goes up.
        val provider = ages.accessibilityNodeProvider!!
        // Virtual view 0 is the lower thumb. The PUT expected below carries min 35 and the
        // unchanged max 45.
        assertTrue(provider.performAction(0, android.R.id.accessibilityActionSetProgress,
            Bundle().apply { putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 35f) }))
        runClock(2)
        click(runClockUntil({ "no way up" }) {
            nodes(settings.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && "Navigate up" in it.texts() }
        })

        runClockUntil({ "the new ages never reached the server: $requests" }) {
            // The settings must be sent with the new minimum and the old maximum.
            requests.firstOrNull { it.startsWith("PUT /user/mySearchSettings") && """"age":{"min":35,"max":45}""" in it }
        }
        runClockUntil({ "the list did not come back: ${shownFragments(main)}" }) {
            shownFragments(main).firstOrNull { it is MatchesListFragment && it.isResumed }
        }
        runClockUntil({ "the list was not loaded again: $requests" }) {
            // Only a snapshot request made after the return counts as a reload.
            requests.count { it.startsWith("GET /user/brivetro/snapshot") }.takeIf { it > listLoads }
        }
        runClock(20)
    }

    @Test
    fun theDistanceAndTheCountryRowsOpenTheLocationSettingsAndTheCountryChoice() {
        val (main, list) = openTheMatchesList()
        val settings = openSearchSettings(main, list)
        // A row is a merged, clickable node whose texts contain the title.
        fun row(title: String) = nodes(settings.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && title in it.texts() }
        click(runClockUntil({ "no distance row" }) { row("DISTANCE") })
        runClockUntil({ "no location settings: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<LocationSettingsFragment>().firstOrNull { it.isResumed }
        }
        main.onBackPressedDispatcher.onBackPressed()
        runClockUntil({ "the search settings did not come back: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<SearchSettingsFragment>().firstOrNull { it.isResumed }
        }
        // The country row is below the first screen: the user scrolls down once (a second scroll before the next frame
        // would cancel it).
        runClockUntil({ "the search settings show no rows again" }) { row("DISTANCE") }
        // This lets a frame pass, so the single scroll below is not cancelled.
        runClock(5)
        // Every scrollable node is scrolled by 2000 pixels down.
        nodes(settings.requireView(), merged = true).forEach { node -> node.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 2000f) }
        click(runClockUntil({ "no country and region row: ${nodes(settings.requireView(), merged = true).map { it.texts() }}" }) {
            row("COUNTRY REGION")
        })
        runClockUntil({ "no country choice: ${shownFragments(main)}" }) { shownFragments(main).filterIsInstance<DorvaFenFragment>().firstOrNull { it.isResumed } }
        runClock(10)
    }

    /** A free member who logged in before opens the app, whose matches list shows the server's suggestion. */
    private fun openTheMatchesList(): Pair<MainActivity, MatchesListFragment> {
        logIn(RuntimeEnvironment.getApplication())
        // Only crashes whose name does not start with "Firebase" are caught.
        val next = openTheApp { catchAppCrashes { !it.name.startsWith("Firebase") } }
        // The activity goes into screens, which the teardown closes.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += it }.get()
        val list = runClockUntil({ "no matches list: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<MatchesListFragment>().firstOrNull()
        }
        runClockUntil({ "the list shows no suggestion; requests: $requests" }) {
            nodes(list.requireView(), merged = true).firstOrNull { "Annabell" in it.texts() }
        }
        return main to list
    }

    /** The list's menu opens the search settings. */
    private fun openSearchSettings(main: MainActivity, list: MatchesListFragment): SearchSettingsFragment {
        // The menu item is triggered by its id, as a tap on it would be.
        list.requireView().views().filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.action_search_settings, 0)
        return runClockUntil({ "no search settings: ${shownFragments(main)}" }) {
            // The fragment counts only once its view exists, because the caller uses requireView.
            shownFragments(main).filterIsInstance<SearchSettingsFragment>().firstOrNull()?.takeIf { it.view != null }
        }
    }

    /**
     * This is every view under this one, depth first, the view itself first.
     */
    private fun View.views(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()
}
