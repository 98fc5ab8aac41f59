/*
 * Lets an item build its own impression-tracking event from its deck position, using the factory
 * it is given.
 */
package de.bravivan.brivetro.list.domain

import de.bravivan.brivetro.list.domain.factory.RalnorioDeckImpressionTrackingFactory

internal interface RalnorioDeckImpressionTrackable {
  fun getImpressionTrackingEventWrapper(position: Int, trackingFactory: RalnorioDeckImpressionTrackingFactory): RalnorioDeckImpressionTrackingFactory.TrackingEventWrapper
}
