package de.bravivan.messenger.app

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import de.bravivan.app.R
import de.bravivan.messenger.matches.view.WebViewFragment
import de.bravivan.messenger.splash.AppHostTestRunner
import de.bravivan.messenger.splash.RunningApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The fragment container, which nothing in the program opens yet, from its explicit intent: it shows the screen
 * named in the intent with the intent's extras, here the matches' web page screen (its page, its title, its back
 * arrow); a name that is no screen leaves the container empty and open.
 */
@RunWith(AppHostTestRunner::class)
class FragmentContainerActivityTest : RunningApp() {

    private fun open(vararg extras: Pair<String, String>): FragmentContainerActivity {
        catchAppCrashes()
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity::class.java).putExtras(bundleOf(*extras))
        return Robolectric.buildActivity(FragmentContainerActivity::class.java, intent).setup().also { screens += it }.get()
    }

    @Test
    fun showsTheNamedScreenWithTheIntentsExtras() {
        val container = open(
            "string_fragmentClassName" to WebViewFragment::class.java.name, "string_title" to "Tips",
            "buttonUrl" to "https://example.com/healthy-dating", "title" to "Healthy dating",
        )
        runClock(2)
        val page = container.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue("the container shows $page", page is WebViewFragment)
        assertEquals("Tips", container.supportActionBar?.title)
        val view = page!!.requireView()
        assertEquals("https://example.com/healthy-dating", shadowOf(view.findViewById<WebView>(R.id.wv_match)).lastLoadedUrl)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        assertEquals("Healthy dating", toolbar.title)
        (0 until toolbar.childCount).map(toolbar::getChildAt).filterIsInstance<ImageButton>().single().performClick()
        runClock(1)
        assertTrue("the back arrow leaves the page open", container.isFinishing)
    }

    @Test
    fun aRestoredContainerKeepsTheRestoredScreenWithItsState() {
        val container = open(
            "string_fragmentClassName" to WebViewFragment::class.java.name, "string_title" to "Tips",
            "buttonUrl" to "https://example.com/healthy-dating", "title" to "Healthy dating",
        )
        runClock(2)
        container.supportFragmentManager.findFragmentById(R.id.content_frame)!!.savedStateRegistry
            .registerSavedStateProvider("reading") { bundleOf("position" to "halfway") }
        // The process dies in the background and Android restores the screen from its saved state; the clock runs after
        // onCreate, as the push SDK's Play services check (none under Robolectric) otherwise fails its GMS task twice.
        val saved = Bundle()
        screens.removeLast().pause().stop().saveInstanceState(saved).destroy()
        val restoring = Robolectric.buildActivity(FragmentContainerActivity::class.java, container.intent).create(saved).also { screens += it }
        runClock(1)
        val restored = restoring.start().restoreInstanceState(saved).postCreate(saved).resume().visible().get()
        runClock(2)
        val page = restored.supportFragmentManager.findFragmentById(R.id.content_frame)
        assertTrue("the container shows $page", page is WebViewFragment)
        assertEquals("the page's saved state", "halfway", page!!.savedStateRegistry.consumeRestoredStateForKey("reading")?.getString("position"))
    }

    @Test
    fun aNameThatIsNoScreenLeavesTheContainerEmpty() {
        val container = open("string_fragmentClassName" to "java.lang.String", "string_title" to "Tips")
        runClock(1)
        assertNull(container.supportFragmentManager.findFragmentById(R.id.content_frame))
        assertFalse(container.isFinishing)
    }
}
