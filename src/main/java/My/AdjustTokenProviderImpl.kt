/*
 * Reads the Adjust app token from string resources on every access, without caching it.
 */
package My

import app.android.util.ResourceReader
import tracking.AdjustConfigKey

class AdjustTokenProviderImpl(
    private val configResourcesWrapper: ResourceReader
) : AdjustTokenProvider {

    override val token: String
        get() = configResourcesWrapper.getStringResource(AdjustConfigKey.token)
}
