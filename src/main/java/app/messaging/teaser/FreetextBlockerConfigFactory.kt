package app.messaging.teaser

import app.teaser.MonetizationTeaserMapper
import de.bravivan.communication.contract.rights.domain.model.CommunicationRight
import de.bravivan.messaging.base.view.model.FreetextBlockerConfig

/**
 * Derives the free-text blocker from the free-text right: the blocker shows whenever the right is
 * not granted, with the teaser that the right's mitigation calls for.
 */
class FreetextBlockerConfigFactory(
    private val monetizationTeaserMapper: MonetizationTeaserMapper = MonetizationTeaserTypeFactory(),
) {
    /**
     * Blocker and teaser come from the same right, so they change together. With the default
     * mapper, an allowed right gives neither.
     */
    fun createConfig(freetextRight: CommunicationRight): FreetextBlockerConfig = FreetextBlockerConfig(
        monetizationTeaserType = monetizationTeaserMapper.toTeaserType(freetextRight),
        showBlocker = !freetextRight.isAllowed,
    )
}
