package de.bravivan.searchsettings.core.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.cache.JsonPreferenceCache
import app.cache.SharedPreferencesManager
import app.core.time.SystemTimeProvider
import app.network.settings.ServerSettings
import app.serialization.MoshiJsonConverter
import auth.oauth.OAuthResponseStore
import com.google.android.material.slider.RangeSlider
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.sun.net.httpserver.HttpServer
import com.usercentrics.sdk.Usercentrics
import consent.UserCentricsInitializer
import de.bravivan.app.R
import de.bravivan.app.main.view.MainActivity
import de.bravivan.auth.data.model.OAuthResponse
import de.bravivan.brivetro.list.view.MatchesListFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.SplashActivity
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import de.bravivan.searchsettings.country.view.DorvaFenFragment
import de.bravivan.searchsettings.location.view.LocationSettingsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Changing the search settings from the matches list, as a user does it: the list's menu opens the search
 * settings with the server's ages, the age range moved there is sent to the server on leaving, and the list
 * comes back and asks the server for suggestions again.
 */
@RunWith(AppHostTestRunner::class)
class SearchSettingsFromMatchesListTest {

    companion object {
        private lateinit var server: HttpServer
        private val requests = CopyOnWriteArrayList<String>()
        private val appsBaseUrl = ServerSettings.baseUrl

        private const val SNAPSHOT = """{"partnerSuggestionListSnaphot":["abc"],"sortingWrapper":{"options":[],"current":"MATCHING"}}"""
        private const val SUGGESTIONS = """{"briveTro":{"abc":{"chiffre":"abc","displayName":"Annabell","profileImage":{"imageUrl":null},
            "location":{"segmentOne":"Hamburg","segmentTwo":null,"distanceRange":{"name":"NEAR","imperial":3,"metric":5,"prefix":"<","maximumRange":false}},
            "hasRealTimePhotoBadge":null,"age":34,"matchingPoints":"112","occupation":null,"verified":false,"new":false,"favorite":false,
            "online":false,"preview":{},"similarities":[],"matchingSimilaritiesCount":0,"communicationRights":{},"userUnlockedByMe":false,
            "specialSimilarities":null,"valvoNo":null}},"unavailableChiffres":[]}"""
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
            server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            server.createContext("/") { exchange ->
                val path = exchange.requestURI.path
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
                exchange.responseHeaders.add("Content-Type", "application/json")
                exchange.sendResponseHeaders(if (answer == null) 404 else 200, answer?.size?.toLong() ?: -1)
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
    fun theAgeRangeChangedFromTheMatchesListIsSavedAndTheListReloads() {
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
        runClockUntil({ "the list shows no suggestion; requests: $requests" }) {
            nodes(list.requireView(), merged = true).firstOrNull { "Annabell" in it.texts() }
        }
        val listLoads = requests.count { it.startsWith("GET /user/brivetro/snapshot") }

        // The list's menu has the search settings; they open with the server's ages.
        list.requireView().views().filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.action_search_settings, 0)
        val settings = runClockUntil({ "no search settings: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<SearchSettingsFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        val ages = runClockUntil({ "no age range 30 to 45; requests: $requests" }) {
            nodes(settings.requireView())
            settings.requireView().views().filterIsInstance<RangeSlider>().firstOrNull { it.values == listOf(30f, 45f) }
        }

        // The lower age is moved to 35 as an accessibility service moves a thumb, then the user goes up.
        val provider = ages.accessibilityNodeProvider!!
        assertTrue(provider.performAction(0, android.R.id.accessibilityActionSetProgress,
            Bundle().apply { putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 35f) }))
        runClock(2)
        val up = runClockUntil({ "no way up" }) {
            nodes(settings.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && "Navigate up" in it.texts() }
        }
        up.config[SemanticsActions.OnClick].action!!.invoke()

        runClockUntil({ "the new ages never reached the server: $requests" }) {
            requests.firstOrNull { it.startsWith("PUT /user/mySearchSettings") && """"age":{"min":35,"max":45}""" in it }
        }
        runClockUntil({ "the list did not come back: ${shownFragments(main)}" }) {
            shownFragments(main).firstOrNull { it is MatchesListFragment && it.isResumed }
        }
        runClockUntil({ "the list was not loaded again: $requests" }) {
            requests.count { it.startsWith("GET /user/brivetro/snapshot") }.takeIf { it > listLoads }
        }
        runClock(20)
    }

    @Test
    fun theDistanceAndTheCountryRowsOpenTheLocationSettingsAndTheCountryChoice() {
        val (main, settings) = openSearchSettings()
        fun row(title: String) = nodes(settings.requireView(), merged = true).firstOrNull { it.has(SemanticsActions.OnClick) && title in it.texts() }
        runClockUntil({ "no distance row" }) { row("DISTANCE") }.config[SemanticsActions.OnClick].action!!.invoke()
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
        runClock(5)
        nodes(settings.requireView(), merged = true).forEach { node -> node.config.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, 2000f) }
        runClockUntil({ "no country and region row: ${nodes(settings.requireView(), merged = true).map { it.texts() }}" }) {
            row("COUNTRY REGION")
        }.config[SemanticsActions.OnClick].action!!.invoke()
        runClockUntil({ "no country choice: ${shownFragments(main)}" }) { shownFragments(main).filterIsInstance<DorvaFenFragment>().firstOrNull { it.isResumed } }
        runClock(10)
    }

    private fun openSearchSettings(): Pair<MainActivity, SearchSettingsFragment> {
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
        runClockUntil({ "the list shows no suggestion; requests: $requests" }) {
            nodes(list.requireView(), merged = true).firstOrNull { "Annabell" in it.texts() }
        }
        list.requireView().views().filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.action_search_settings, 0)
        val settings = runClockUntil({ "no search settings: ${shownFragments(main)}" }) {
            shownFragments(main).filterIsInstance<SearchSettingsFragment>().firstOrNull()?.takeIf { it.view != null }
        }
        return main to settings
    }

    private fun SemanticsNode.has(action: androidx.compose.ui.semantics.SemanticsPropertyKey<*>) = config.getOrNull(action) != null

    private fun SemanticsNode.texts() = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun View.views(): List<View> =
        listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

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
        // As Compose's test harness does: the app-wide sender of snapshot changes runs on the main looper.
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
