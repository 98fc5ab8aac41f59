/*
 * Serializable set of smoking habits: non-smoker, irregular smoker and regular smoker.
 */
package de.bravivan.searchsettings.core.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
enum class Smoking {
    NONSMOKER,
    IRREGULARSMOKER,
    REGULARSMOKER;
}
