/*
 * Reads Adjust event identifiers from configuration resources, one config key per event type. The
 * lookup happens again on every call, because nothing is cached here.
 */
package de.bravivan.messenger.tracking.adjust.domain

import config.AdjustConfigKeys
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import resources.ConfigResourcesWrapper

class AdjustEventIdProviderImpl(
    private val configResourcesWrapper: ConfigResourcesWrapper,
) : AdjustEventIdProvider {
    override fun getOrderEventId(): String =
        configResourcesWrapper.getString(key = AdjustConfigKeys.ORDER_EVENT_ID)

    override fun getTestFinishEventID(): String =
        configResourcesWrapper.getString(key = AdjustConfigKeys.TEST_FINISH_EVENT_ID)
}
