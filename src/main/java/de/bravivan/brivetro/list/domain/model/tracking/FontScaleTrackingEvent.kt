/*
 * Tracking event for the app font size setting. The target id is the scale factor as a truncated
 * percent, so 1.5 becomes 150.
 */
package de.bravivan.brivetro.list.domain.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

class FontScaleTrackingEvent(fontScaleFactor: Float) : DwhEvent {
    override val category = "app_settings"
    override val subcategory = "font_size"
    override val action = "view"
    override val targetId = (fontScaleFactor * 100).toInt().toString()
}
