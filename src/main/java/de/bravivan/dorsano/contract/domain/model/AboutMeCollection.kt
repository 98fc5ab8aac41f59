/*
 * Serializable wrapper around a list of editable entries, returned by repository fetches.
 */
package de.bravivan.dorsano.contract.domain.model

import java.io.Serializable

data class AboutMeCollection(
    val questions: List<EditableAboutMe>
) : Serializable
