package personality.result

import de.bravivan.contract.tracking.core.model.GenericDwhEvent

/**
 * Copies the event with its element dimensions set: the element type ("click", "view") is sent as
 * the action, the element action as the target id and the two details as cd1 and cd2. Category and
 * subcategory are kept.
 */
internal fun GenericDwhEvent.copy(
    elementType: String? = null,
    elementAction: String? = null,
    elementDetail1: String? = null,
    elementDetail2: String? = null,
): GenericDwhEvent = copy(
    action = elementType,
    targetId = elementAction,
    cd1 = elementDetail1,
    cd2 = elementDetail2,
)
