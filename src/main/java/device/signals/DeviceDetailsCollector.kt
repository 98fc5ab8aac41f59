/*
 * Gathers device details by running a fixed list of providers and then a list of hooks, all
 * writing into one shared DetailsStore. Failures from any of them are caught and joined into one
 * string stored under EXCPT, and the run time in seconds is stored under BBRT. start lets each
 * hook start and then resets; reset empties the store before hooks reset. The returned map is the
 * store's own map, so a later reset empties it too.
 */
package device.signals

import android.content.Context
import android.location.Geocoder
import android.location.LocationManager
import android.os.Handler
import app.extras.ExtraDetailsProvider
import app.tasks3.DetailsTaskRunner
import app.tasks3.GeocoderDetailsTask
import app.tasks3.KeyedTaskExecutor
import app.tasks3.LastLocationDetailsTask
import app.tasks3.LocationListenerHelper
import com.iovation.mobile.android.details.RP
import java.util.Locale

class DeviceDetailsCollector(appContext: Context, mainHandler: Handler, backgroundTaskRunner: KeyedTaskExecutor) {

    private val detailsStore = DetailsStore()

    private val providers: List<DetailsProvider>
    private val hooks: List<ReportProfileViewModelFactory>

    init {
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val locationHelper = LocationListenerHelper(mainHandler, locationManager)

        // Providers run in this order, so a later provider writing the same key overwrites an
        // earlier one.
        providers = listOf(
            ConnectivityDetailsProvider(),
            SystemDetailsProvider(),
            NoOpDetailsProvider(),
            SettingsDetailsProvider(),
            PackageDetailsProvider(),
            AccountDetailsProvider(),
            BuildDetailsProvider(),
            LocaleDetailsProvider(),
            NetworkDetailsProvider(),
            MemoryDetailsProvider(),
            JavaDetailsProvider(),
            RP(),
            ScreenDetailsProvider(),
            SensorDetailsProvider(),
            ExtraDetailsProvider(),
            TelephonyDetailsProvider(),
            FileDetailsProvider()
        )

        // Hooks run after every provider, so their values win on a shared key.
        hooks = listOf(
            DetailsTaskRunner(backgroundTaskRunner),
            GeocoderDetailsTask(backgroundTaskRunner, locationHelper, Geocoder(appContext, Locale.US)),
            LastLocationDetailsTask(locationHelper),
        )
    }

    fun collectDetails(context: Context): Map<String, String> {
        val start = System.currentTimeMillis()

        val firstLevelErrors = collectProviderDetails(context, providers)
        val secondLevelErrors = collectProviderDetails(context, hooks)
        // Hook errors come first in the joined string, ahead of provider errors.
        val allErrors = secondLevelErrors + firstLevelErrors
        if (allErrors.isNotBlank()) {
            detailsStore.put("EXCPT", allErrors)
        }

        // Milliseconds divided by 1000.0, so 1500 ms is stored as 1.5.
        val elapsed = (System.currentTimeMillis() - start) / 1000.0
        detailsStore.put("BBRT", elapsed.toString())

        return detailsStore.getDetails()
    }

    private fun collectProviderDetails(context: Context, providers: List<DetailsFactory>): String {
        var errors = ""
        providers.forEach { provider ->
            try {
                val details = provider.collectDetails(context)
                for ((key, value) in details) {
                    detailsStore.put(key, value)
                }
            } catch (e: Throwable) {
                // Each failure is recorded as "name:exception:method:line,"
                errors += provider.name + ":" + e.javaClass.simpleName + ":" + e.stackTrace[0]?.methodName + ":" + e.stackTrace[0]?.lineNumber + ","
            }
        }

        return errors
    }

    fun start(context: Context) {
        // Hooks get onStart before the store is cleared and onReset is called.
        hooks.forEach { it.onStart() }
        reset(context)
    }

    fun reset(context: Context) {
        detailsStore.clear()
        hooks.forEach { it.onReset(context) }
    }
}
