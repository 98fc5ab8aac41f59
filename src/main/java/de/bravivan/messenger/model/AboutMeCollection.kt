/*
 * Serializable wrapper, so the whole list of EditableAboutMe entries can be passed as one value.
 */
package de.bravivan.messenger.model

import java.io.Serializable

data class AboutMeCollection(val questions: List<EditableAboutMe>) : Serializable
