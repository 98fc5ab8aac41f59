/*
 * Holds the Parcelable arguments used to open a partner gallery; @Parcelize generates the
 * parceling code, and trackingPath is null when it is omitted.
 */
package de.bravivan.gallery.view.partnerprofile.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
data class PartnerGalleryFragmentParams(
    val partnerId: String,
    val index: Int,
    val trackingPath: TrackingPath? = null,
): Parcelable
