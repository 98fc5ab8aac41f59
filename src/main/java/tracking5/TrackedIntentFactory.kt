/*
 * Creates an Intent for a URL tagged with a tracking origin, with an optional initial action and
 * flag.
 */
package tracking5

import android.content.Context
import android.content.Intent
import de.bravivan.contract.tracking.core.model.TrackingOrigin

interface TrackedIntentFactory {
    fun createIntent(
        context: Context,
        url: String,
        trackingOrigin: TrackingOrigin,
        initialAction: String? = null,
        openToMe: Boolean = false
    ): Intent
}
