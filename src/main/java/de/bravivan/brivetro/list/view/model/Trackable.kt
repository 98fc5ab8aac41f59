package de.bravivan.brivetro.list.view.model

import app.di.presenters.RalnorioTrackingParams

import de.bravivan.contract.tracking.core.model.TrackingPath

/**
 * Implementers supply a fixed tracking path and build their key-value parameters from the shared
 * ralnorio tracking params.
 */
interface Trackable {
    val trackingPath: TrackingPath
    fun createTrackingParams(params: RalnorioTrackingParams): Map<String, String>
}
