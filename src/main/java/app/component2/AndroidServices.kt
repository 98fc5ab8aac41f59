/*
 * Hands out Android platform services and app-wide objects, either from the MessengerApp it is
 * built with or from a Context the caller passes in. Methods that take a Context look the service
 * up on that Context with getSystemService, and the others read from the stored application or
 * return a fixed object. It keeps no other state and caches nothing, so each call asks Android or
 * the application again.
 */
package app.component2

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ContentResolver
import android.content.Context
import android.content.SharedPreferences
import android.content.res.AssetManager
import android.content.res.Resources
import android.os.Vibrator
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.InputMethodManager
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.common.GoogleApiAvailability
import de.bravivan.app.core.view.MessengerApp
import de.bravivan.app.main.view.MainActivity
import app.navigation3.DimenResourceIds
import logging.ExceptionLogger
import app.mapping.ScaleFactor

internal class AndroidServices(
    context: MessengerApp
) {
    /**
     * Kept for the object's lifetime; the no-argument providers below read from it, so they answer
     * for the application and not for any activity.
     */
    private val messengerApp: MessengerApp = context

    /**
     * Kotlin's as cast to a non-null type throws if getSystemService returns null, so a missing
     * service fails at this call. The same holds for the other getSystemService lookups below.
     */
    fun provideAccessibilityManager(applicationContext: Context): AccessibilityManager {
        return applicationContext.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    }

    fun provideGoogleApiAvailability(): GoogleApiAvailability {
        val googleApiAvailability: GoogleApiAvailability =
            GoogleApiAvailability.getInstance()
        return googleApiAvailability
    }

    fun provideInputMethodManager(context: Context): InputMethodManager {
        return context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    fun provideResourceId(): Int {
        return DimenResourceIds.resourceId
    }

    /**
     * density is pixels per dp and is read on each call. For example, on a screen with density 2.0
     * one dp is two pixels, and the ScaleFactor is built with 2.0.
     */
    fun provideScaleFactor(): ScaleFactor {
        return ScaleFactor(messengerApp.getResources().getDisplayMetrics().density)
    }

    /**
     * Returns the ExceptionLogger object itself, so each call gives the same instance.
     */
    fun provideExceptionLogger(): ExceptionLogger {
        return ExceptionLogger
    }

    /**
     * The stored MessengerApp, passed out under its Application type.
     */
    fun provideApplication(): Application = messengerApp

    fun provideApplicationContext(): Context {
        return messengerApp.getApplicationContext()
    }

    fun provideAssetManager(): AssetManager {
        return messengerApp.getAssets()
    }

    fun provideContentResolver(): ContentResolver {
        return messengerApp.getContentResolver()
    }

    /**
     * Returns the class and not an instance, typed as Class<out Activity>.
     */
    fun provideMainActivityClass(): Class<out Activity> {
        return MainActivity::class.java
    }

    /**
     * NotificationManagerCompat.from builds a new wrapper around the given Context on every call.
     */
    fun provideNotificationManagerCompat(applicationContext: Context): NotificationManagerCompat {
        val notificationManagerCompat = NotificationManagerCompat.from(applicationContext)
        return notificationManagerCompat
    }

    fun provideNotificationManager(applicationContext: Context): NotificationManager {
        return applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun provideResources(): Resources {
        return messengerApp.getResources()
    }

    /**
     * MODE_PRIVATE keeps the file to this app. Android returns the same SharedPreferences object
     * for one name within a process, so repeated calls share the same stored values.
     */
    fun provideSharedPreferences(): SharedPreferences {
        return messengerApp.getSharedPreferences("psma", Context.MODE_PRIVATE)
    }

    fun provideVibrator(applicationContext: Context): Vibrator {
        return applicationContext.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    fun provideWindowManager(applicationContext: Context): WindowManager {
        return applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    companion object
}
