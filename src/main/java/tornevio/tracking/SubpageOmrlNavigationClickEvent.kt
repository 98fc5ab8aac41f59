package tornevio.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Singleton DwhEvent for a click in subpage_omrl under category navigation. It sets no targetId or
 * cd1 of its own.
 */
object SubpageOmrlNavigationClickEvent: DwhEvent {
    override val category = "navigation"
    override val subcategory = "subpage_omrl"
    override val action = "click"
}
