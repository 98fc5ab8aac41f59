package de.bravivan.messenger.splash

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View.MeasureSpec
import de.bravivan.app.core.view.MessengerApp
import de.bravivan.messenger.app.login.entry.view.LoginAndRegistrationActivity
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

/**
 * The start job, as a user opens the app: the application builds its graph, the launcher runs its
 * bootstrap and, with nobody logged in, navigates to login and registration, which opens. What the
 * login screen shows is saved as target/start-screen.png.
 */
@RunWith(AppHostTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SplashActivityStartTest {

    @Test
    fun theLauncherSendsAUserWhoNeverLoggedInToLoginAndRegistration() {
        val application = RuntimeEnvironment.getApplication()
        // Anything but the app's own Application would mean its graph was never built.
        assertTrue(application is MessengerApp)
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(application, SplashActivity::class.java)
        // The splash screen holds its first frame until the launcher navigates: frames wait too.
        ShadowChoreographer.setPaused(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup()

        // The bootstrap runs its tasks off the main thread with a time limit on the main looper:
        // let the clock run while waiting for the navigation it posts back.
        var next: Intent? = null
        // Wall clock, as the bootstrap runs on other threads; each round moves app time by 100 ms.
        val deadline = System.currentTimeMillis() + 30_000
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The sleep runs only while nothing has started yet, giving the bootstrap's threads
            // real time.
            next = shadowOf(application).nextStartedActivity ?: run { Thread.sleep(20); null }
        }
        assertNotNull("the launcher started no screen", next)
        assertEquals(LoginAndRegistrationActivity::class.java.name, next!!.component?.className)

        // Login and registration opens from that intent; what it shows is saved. Frames still
        // come only as the clock moves, so the screen's running animations can't loop forever.
        val login = Robolectric.buildActivity(LoginAndRegistrationActivity::class.java, next).setup()
        // Ten steps of 100 ms: one second of app time for the screen to settle.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertFalse("login and registration closed itself", login.get().isFinishing)
        val screen = login.get().window.decorView
        val display = application.resources.displayMetrics
        // Measured exactly at display size, so the drawing fills the bitmap.
        screen.measure(MeasureSpec.makeMeasureSpec(display.widthPixels, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(display.heightPixels, MeasureSpec.EXACTLY))
        screen.layout(0, 0, display.widthPixels, display.heightPixels)
        val bitmap = Bitmap.createBitmap(display.widthPixels, display.heightPixels, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // A relative path, resolved against the working directory; writing fails if no target
        // directory exists there.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
