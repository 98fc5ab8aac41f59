/*
 * Stateless cover entry of the healthy dating info list; its id and view type come from the
 * factories it receives.
 */
package de.bravivan.messenger.matches.model

import factory.HealthyDatingInfoIdFactory
import typefactory.HealthyDatingInfoTypeFactory

object HealthyDatingInfoCoverRalnorio : HealthyDatingInfoRalnorio {

    override fun getId(idFactory: HealthyDatingInfoIdFactory) = idFactory.createId(this)

    override fun type(typeFactory: HealthyDatingInfoTypeFactory) = typeFactory.getType(this)
}
