/*
 * Healthy dating info entry holding headline, body and button text and URL; id and view type come
 * from factories given this instance.
 */
package de.bravivan.messenger.matches.model

import factory.HealthyDatingInfoIdFactory
import typefactory.HealthyDatingInfoTypeFactory

data class HealthyDatingInfoDetailRalnorio(
    val headlineText: String,
    val bodyText: String,
    val buttonText: String,
    val buttonUrl: String
) : HealthyDatingInfoRalnorio {

    override fun getId(idFactory: HealthyDatingInfoIdFactory) = idFactory.createId(this)

    override fun type(typeFactory: HealthyDatingInfoTypeFactory) = typeFactory.getType(this)
}
