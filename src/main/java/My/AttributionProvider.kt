/*
 * Attribution source offering a waiting read and an immediate, possibly null read.
 */
package My

import com.adjust.sdk.AdjustAttribution

interface AttributionProvider {
    suspend fun awaitAttribution(): AdjustAttribution?
    fun get(): AdjustAttribution?
}
