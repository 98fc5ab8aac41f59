/*
 * Supplies an empty detail map, so it never adds store entries.
 */
package device.signals

import android.content.Context

class NoOpDetailsProvider : DetailsProvider {
    override fun collectDetails(context: Context): Map<String, String> {
        return emptyMap()
    }

    override val name: String = "6f0a48"
}
