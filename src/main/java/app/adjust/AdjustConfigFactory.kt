/*
 * Builds an Adjust SDK configuration by passing the context, app token and environment string
 * through unchanged.
 */
package app.adjust

import android.content.Context
import com.adjust.sdk.AdjustConfig

class AdjustConfigFactory {

    fun createConfig(context: Context, adjustAppToken: String, adjustEnvironment: String): AdjustConfig {
        return AdjustConfig(
            context,
            adjustAppToken,
            adjustEnvironment,
        )
    }
}
