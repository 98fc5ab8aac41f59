package de.bravivan.dorsano.edit.freetext.view.model.tracking

import de.bravivan.contract.tracking.core.model.DwhEvent

/**
 * Sent when the editor of the own profile's about-me statement is shown.
 */
object EditAboutMeStatementScreenViewTrackingEvent : DwhEvent {
    override val category = "own_profile"
    /**
     * Category and action match the photo gallery screen view; this subcategory tells them apart.
     */
    override val subcategory = "aboutme_statement"
    override val action = "screen_view"
}
