/*
 * A single parcelable tracking path object, built from a fixed string.
 */
package de.bravivan.messaging.reaction.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object ReactionTrackingPath : TrackingPath("reaction_with_comment")
