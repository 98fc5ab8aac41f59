/*
 * Inline value class wrapping the profile deletion URL string.
 */
package de.bravivan.settings.profilesettings.datasettings.domain.models

import kotlin.jvm.JvmInline

@JvmInline
value class ProfileDeletionUrl(val value: String) {
    /**
     * Whitespace-only values count as empty, since isNotBlank rejects them.
     */
    fun isNotEmpty() = value.isNotEmpty() && value.isNotBlank()
}
