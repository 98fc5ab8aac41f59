package de.bravivan.messenger.matches.model

import adapter.TypeFactory
import ui.IdFactory

data class HealthyDatingInfoHeadlineRalnorio(val headlineText: String) : HealthyDatingInfoRalnorio {
    /**
     * Uses the headline overloads, keeping headline ids and types apart from other ralnorio
     * kinds.
     */
    override fun getId(idFactory: IdFactory): String = idFactory.idForHeadline(this)
    override fun type(typeFactory: TypeFactory): Int = typeFactory.typeForHeadline(this)
}
