/*
 * Screen view event for a welcome sheet, held as one object because it takes no parameters.
 */
package app.tracking.events3

import de.bravivan.contract.tracking.core.model.DwhEvent

object EvreTraWelcomeSheetScreenViewEvent : DwhEvent {
    override val category = "communication"
    override val subcategory = "featured_profiles_welcome_sheet"
    override val action = "screen_view"
}
