/*
 * Tracking event in which the caller supplies action, category, subcategory and targetId; no field
 * has a fixed value.
 */
package tracking.events

import de.bravivan.contract.tracking.core.model.DwhEvent

class GenericDwhEvent(
    override val action: String,
    override val category: String,
    override val subcategory: String,
    override val targetId: String
) : DwhEvent
