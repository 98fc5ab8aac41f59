/*
 * Holds a user id and tracking path; @Parcelize generates the Parcelable implementation for it.
 */
package de.bravivan.profilereport.view.model

import android.os.Parcelable
import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReportProfileParams(val userId: String, val trackingPath: TrackingPath) : Parcelable
