/*
 * Contract for supplying a fully prepared AdjustConfig on request.
 */
package My

import com.adjust.sdk.AdjustConfig

interface AdjustConfigProvider {
    fun get(): AdjustConfig
}
