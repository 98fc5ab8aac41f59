/*
 * Serializable key and translation pair; both default to empty strings.
 */
package de.bravivan.messenger.app.profile.data.model

import java.io.Serializable

data class ProfileElementTranslation(
        val key: String = "",
        val translation: String = ""
): Serializable
