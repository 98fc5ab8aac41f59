/*
 * Exposes the Adjust event ids for order, registration and test finish as string resources looked
 * up through the resource reader.
 */
package My

import app.android.util.ResourceReader
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import tracking.AdjustConfigKey

class AdjustEventIdProviderImpl(
    private val configResourcesWrapper: ResourceReader,
) : AdjustEventIdProvider {

    /**
     * Each getter reads the resource again on every access rather than caching it.
     */
    override val orderEventId: String get() =
        configResourcesWrapper.getStringResource(AdjustConfigKey.orderEventId)

    override val registrationEventId: String get() =
        configResourcesWrapper.getStringResource(AdjustConfigKey.registrationEventId)

    override val testFinishEventId: String get() =
        configResourcesWrapper.getStringResource(AdjustConfigKey.testFinishEventId)
}
