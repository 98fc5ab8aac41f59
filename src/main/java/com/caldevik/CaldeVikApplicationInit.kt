/*
 * Runs one-time application start-up and stores display facts in session preferences. init first
 * sets up crash reporting, device fingerprinting, logging, the image pipeline and device info. It
 * then reads app.properties to configure analytics and messaging ids, and after that sets the
 * server URL, push services and FCM receivers. Several steps catch their own errors so that later
 * steps still run. initializePortraitDisplayMetrics needs an Activity; it stores the portrait
 * width and height in dp plus a density factor, and does nothing once a positive factor is saved.
 */
package com.caldevik

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.util.DisplayMetrics
import android.view.WindowManager

import com.crashlytics.android.Crashlytics
import com.caldevik.core.DeviceService
import com.caldevik.core.Settings
import com.caldevik.core.URLCatalog
import com.caldevik.core.dagger.CoreDagger
import com.caldevik.core.tracking.ApptentiveTracker
import com.caldevik.core.util.Closeables
import com.caldevik.core.util.ColorSpanString
import com.caldevik.deeplink.UrbanAirshipService
import com.caldevik.notification.AppFcmReceiverData
import com.caldevik.notification.AppFcmReceiverUIBackground
import com.caldevik.notification.RefreshTokenReceiver
import com.caldevik.retrofit2.OkHttpClientService
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.flurry.android.FlurryAgent
import com.iovation.mobile.android.DevicePrint

import io.fabric.sdk.android.Fabric
import io.fabric.sdk.android.services.concurrency.UnmetDependencyException

import java.util.Properties

import net.ypresto.timbertreeutils.CrashlyticsLogExceptionTree

import rx_fcm.internal.RxFcm

import timber.log.Timber

object CaldeVikApplicationInit {

    fun init(application: Application) {
        val context = application.applicationContext

        // Fabric throws UnmetDependencyException when its dependencies are not met; catching it
        // lets start-up carry on without Crashlytics.
        try {
            Fabric.with(context, Crashlytics())
        } catch (e: UnmetDependencyException) {
            Timber.d("Crashlytics not initialized, probably a unit test")
        }

        try {
            DevicePrint.start(context)
        } catch (e: Exception) {
            Timber.d("Iovation initialization failed")
        }

        Timber.plant(CrashlyticsLogExceptionTree())

        // Fresco loads images through the shared OkHttp client, downsamples large images and
        // decodes them as ARGB_4444, which takes two bytes per pixel against four for ARGB_8888.
        // Class-loading errors are caught so they do not stop the rest of init.
        try {
            Fresco.initialize(context,
                    OkHttpImagePipelineConfigFactory
                            .newBuilder(context, OkHttpClientService.INSTANCE.okHttpClient)
                            .setDownsampleEnabled(true)
                            .setBitmapsConfig(Bitmap.Config.ARGB_4444)
                            .build())
        } catch (error: ExceptionInInitializerError) {
            Timber.d("For Unit Test")
        } catch (e: NoClassDefFoundError) {
            Timber.d("For Unit Test")
        }

        DeviceService(context).storeInformation()
        ColorSpanString.INSTANCE.init(context)

        // Load keys and ids from the bundled app.properties
        val properties = Properties()
        // The stream is null when app.properties is not on the classpath. properties.load then
        // throws, the catch below logs it, the whole analytics block is skipped, and properties
        // stays empty for the later steps.
        val inputStream = application.javaClass
                .classLoader
                .getResourceAsStream("app.properties")
        try {
            properties.load(inputStream)

            // An absent key gives an empty string rather than null.
            Settings.FLURRY_KEY = properties.getProperty("flurryKey", "")

            FlurryAgent.Builder()
                    .withLogEnabled(false)
                    .withCaptureUncaughtExceptions(true)
                    .build(context, Settings.FLURRY_KEY)

            // Unlike flurryKey, these reads have no default and pass null when a key is missing.
            Settings.setGcmSenderId(properties.getProperty("gcmSenderId"))
            Settings.setGcmApiKey(properties.getProperty("gcmApiKey"))
            Settings.setApplicationId(context.packageName)

            ApptentiveTracker.init(application)
            FacebookSdk.sdkInitialize(application)
            AppEventsLogger.activateApp(application)
        } catch (e: Exception) {
            Timber.e(e, e.message, "initializeEnvironment()", "failed")
        } finally {
            // Runs after success and after failure, so the resource stream is closed either way.
            Closeables.closeQuietly(inputStream)
        }

        // Runs whatever the outcome of the properties block, so the server URL is set even when
        // analytics setup failed.
        URLCatalog.INSTANCE.setServerUrl(Settings.BASE_URL())

        // Gets the same Properties object, which may be empty or only partly filled if loading
        // failed above.
        UrbanAirshipService.init(properties, application)

        val sessionPreferences = CoreDagger.core().sessionPreferences()

        // Only the first run finds the flag unset and sets it; later starts leave it as it is.
        if (!sessionPreferences.isDownloadTracked) {
            sessionPreferences.isDownloadTracked = true
        }


        // The notification receivers are initialised before the token-refresh receiver is
        // registered.
        RxFcm.Notifications
                .init(application, AppFcmReceiverData(), AppFcmReceiverUIBackground())

        RxFcm.Notifications.onRefreshToken(RefreshTokenReceiver())
    }

    fun logoffAndCloseActivities(context: Context) {
        logoffAndCloseActivities(context, null)
    }

    /**
     * Clears the stored credentials held in session preferences.
     */
    private fun logoffAndCloseActivities(context: Context?, errorMessage: String?) {
        CoreDagger.core().sessionPreferences().resetCredentials()
    }

    fun initializePortraitDisplayMetrics(activity: Activity) {
        // Any exception is swallowed, so a failure leaves whatever values were already stored.
        try {
            val sessionPreferences = CoreDagger.core().sessionPreferences()

            // Nothing to do when a positive density factor is already stored
            if (sessionPreferences.contains(".displayDensityFactor")) {
                val sessionPreferences2 = CoreDagger.core().sessionPreferences()

                // A stored factor of 0 or less counts as unset, so the metrics are measured again.
                if (!(sessionPreferences2.displayDensityFactor <= 0)) {
                    return
                }
            }

            val application = CaldeVikApplication.get()

            // Get the display manager active for the application
            val wm = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            // Create a DisplayMetrics object
            val metrics = DisplayMetrics()
            // Retrieve metrics for the default display
            display.getMetrics(metrics)

            // Overwrite them with the metrics of the activity's display
            val windowManager = activity.windowManager
            windowManager.defaultDisplay.getMetrics(metrics)

            // Pixels divided by density give dp; for example, 1080 px at density 2.625 gives about
            // 411.43 dp.
            val width = metrics.widthPixels.toDouble() / metrics.density.toDouble()
            val height = metrics.heightPixels.toDouble() / metrics.density.toDouble()

            // In case the user is rotated the screen to the landscape view and the
            // higher dimensions become the widths, switch the width and height
            // to how they would be represented in portrait mode.
            if (height > width) {
                // The smaller dimension is always stored as the width. A landscape reading of 731
                // by 411 dp becomes width 411 and height 731, while a portrait reading stays as it
                // is. toInt drops the fraction, so 411.43 is stored as 411.
                val sessionPreferences3 = CoreDagger.core().sessionPreferences()
                sessionPreferences3.portraitDisplayWidth = width.toInt()
                val sessionPreferences4 = CoreDagger.core().sessionPreferences()
                sessionPreferences4.portraitDisplayHeight = height.toInt()
            } else {
                val sessionPreferences5 = CoreDagger.core().sessionPreferences()
                sessionPreferences5.portraitDisplayWidth = height.toInt()
                val sessionPreferences6 = CoreDagger.core().sessionPreferences()
                sessionPreferences6.portraitDisplayHeight = width.toInt()
            }

            if (metrics.density > 0) {
                val sessionPreferences7 = CoreDagger.core().sessionPreferences()
                // A positive density reported by the system is stored directly.
                sessionPreferences7.displayDensityFactor = metrics.density
            } else if (metrics.densityDpi > 0) {
                // Derive the factor from the density dpi
                val sessionPreferences8 = CoreDagger.core().sessionPreferences()
                // densityDpi is divided by 160 as an Int before the conversion, so the factor is a
                // whole number; 480 gives 3.0.
                sessionPreferences8.displayDensityFactor = (metrics.densityDpi / 160).toFloat()
            } else {
                // Fall back to the display_density resource value
                val sessionPreferences9 = CoreDagger.core().sessionPreferences()
                // The same integer division by 160 is applied to the resource value.
                sessionPreferences9.displayDensityFactor = (activity.resources.getInteger(R.integer.display_density) / 160).toFloat()
            }
        } catch (ex: Exception) {
            // Ignored
        }

    }

}
