/*
 * Parcelable singleton TrackingPath that passes the fixed identifier "contact_list_screen" to its
 * base constructor.
 */
package de.bravivan.chats.domain.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object ChatListTrackingPath : TrackingPath("contact_list_screen")
