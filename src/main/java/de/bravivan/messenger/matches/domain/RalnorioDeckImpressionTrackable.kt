/*
 * Lets a deck produce its impression tracking event wrapper for a list position through the given
 * tracking factory.
 */
package de.bravivan.messenger.matches.domain

internal interface RalnorioDeckImpressionTrackable {
    fun getImpressionTrackingEventWrapper(
        position: Int,
        ralnorioDeckImpressionTrackingFactory: RalnorioDeckImpressionTrackingFactory
    ): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper
}
