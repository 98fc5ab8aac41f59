/*
 * Detail item carrying headline, body, button text and button URL; it passes itself to the
 * factories' detail methods for its id and view type.
 */
package de.bravivan.brivetro.list.view.model.supercards

import idfactory.IdFactory
import typefactory.TypeFactory

data class HealthyDatingInfoDetailRalnorio(
    val headlineText: String,
    val bodyText: String,
    val buttonText: String,
    val buttonUrl: String
) : HealthyDatingInfoRalnorio {
    override fun getId(idFactory: IdFactory): String {
        return idFactory.detailId(this)
    }

    override fun type(typeFactory: TypeFactory): Int {
        return typeFactory.detailType(this)
    }
}
