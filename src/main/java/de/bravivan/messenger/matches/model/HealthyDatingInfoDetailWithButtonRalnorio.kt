/*
 * A ralnorio item with headline, body and button link. Its id and view type come from the
 * factories' detail-with-button overloads.
 */
package de.bravivan.messenger.matches.model

import adapter.TypeFactory
import ui.IdFactory

data class HealthyDatingInfoDetailWithButtonRalnorio(
    val headlineText: String,
    val bodyText: String,
    val buttonText: String,
    val buttonUrl: String
) : HealthyDatingInfoRalnorio {
    override fun getId(idFactory: IdFactory): String = idFactory.idForDetailWithButton(this)
    override fun type(typeFactory: TypeFactory): Int = typeFactory.typeForDetailWithButton(this)
}
