package My

import app.android.util.ResourceReader
import de.bravivan.contract.tracking.adjust.domain.AdjustEventIdProvider
import tracking.AdjustConfigKey

/**
 * Each event id is read from a string resource, so ids change per build configuration without code
 * changes.
 */
class AdjustEventIdProviderImpl(
    private val configResourcesWrapper: ResourceReader,
) : AdjustEventIdProvider {

    override fun getOrderEventId(): String =
        configResourcesWrapper.getStringResource(AdjustConfigKey.orderEventId)

    override fun getRegistrationEventId(): String =
        configResourcesWrapper.getStringResource(AdjustConfigKey.registrationEventId)

    override fun getTestFinishEventId(): String =
        configResourcesWrapper.getStringResource(AdjustConfigKey.testFinishEventId)
}
