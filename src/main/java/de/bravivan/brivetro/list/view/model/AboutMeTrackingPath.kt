/*
 * Parcelable singleton tracking path for the about-me statement ralnorio.
 */
package de.bravivan.brivetro.list.view.model

import de.bravivan.contract.tracking.core.model.TrackingPath
import kotlinx.parcelize.Parcelize

@Parcelize
object AboutMeTrackingPath : TrackingPath("aboutme_statement_ralnorio")
