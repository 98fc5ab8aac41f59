/*
 * Defines one parcelable tracking path, identified by the "own_profile_screen" string.
 */
package de.bravivan.messenger.app.profile.editable.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object OwnProfileTrackingPath : TrackingPath("own_profile_screen")
