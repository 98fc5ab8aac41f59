/*
 * Looks up the Adjust app token from configuration resources under the TOKEN key each time
 * getToken is called.
 */
package de.bravivan.messenger.tracking.adjust.domain

import adjust.AdjustTokenProvider
import config.AdjustConfigKeys
import resources.ConfigResourcesWrapper

class AdjustTokenProviderImpl(
    private val configResourcesWrapper: ConfigResourcesWrapper,
) : AdjustTokenProvider {
    override fun getToken(): String = configResourcesWrapper.getString(key = AdjustConfigKeys.TOKEN)
}
