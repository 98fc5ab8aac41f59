/*
 * Healthy dating info entries resolve a string id and an Int view type through given factories.
 */
package de.bravivan.messenger.matches.model

import factory.HealthyDatingInfoIdFactory
import typefactory.HealthyDatingInfoTypeFactory

interface HealthyDatingInfoRalnorio {
    fun getId(idFactory: HealthyDatingInfoIdFactory): String
    fun type(typeFactory: HealthyDatingInfoTypeFactory): Int
}
