/*
 * Names the contact list screen's tracking path as a parcelable singleton.
 */
package de.bravivan.contacts.view.model.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object ContactListTrackingPath : TrackingPath("contact_list_screen")
