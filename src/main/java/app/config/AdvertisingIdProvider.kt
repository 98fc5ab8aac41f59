package app.config

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import strings.ValueProvider

/**
 * The device's advertising id for the AD-TRACKING-ID header. Empty when the user limited ad
 * tracking or Play services can't give one. Read once, off the main thread (the headers are
 * built on OkHttp's threads), and kept for the process.
 */
class AdvertisingIdProvider(private val context: Context) : ValueProvider {
    /**
     * Computed once, on first use. An empty result after a failure is kept too, and is never
     * retried.
     */
    private val advertisingId: String by lazy {
        // Any throw, including a call on the main thread, yields an empty id rather than failing
        // the request.
        runCatching {
            val info = AdvertisingIdClient.getAdvertisingIdInfo(context)
            if (info.isLimitAdTrackingEnabled) "" else info.id.orEmpty()
        }.getOrDefault("")
    }

    override fun value(): String = advertisingId
}
